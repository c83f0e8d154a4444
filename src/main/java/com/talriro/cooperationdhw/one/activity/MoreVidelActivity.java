/*
 * Sets the screen title from the launching intent's "titleName" extra and sets no content view
 * here.
 */
package com.talriro.cooperationdhw.one.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The video list of a channel, titled by its "titleName" extra.
 */
public class MoreVidelActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("titleName"));
    }
}
