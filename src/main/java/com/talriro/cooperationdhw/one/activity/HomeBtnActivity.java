/*
 * Sets the screen title from the launching intent's "title" extra and sets no content view of its
 * own.
 */
package com.talriro.cooperationdhw.one.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * A home button's screen, titled by its "title" extra.
 */
public class HomeBtnActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
    }
}
