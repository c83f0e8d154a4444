/*
 * Shows HqFragment as the whole content of the window.
 */
package com.talriro.cooperationdhw.one.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.talriro.cooperationdhw.one.fragment.HqFragment;

/**
 * The quotes screen.
 */
public class HqItemActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is recreated, the fragment manager restores the existing HqFragment,
        // so replacing it again here would rebuild it for no reason.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new HqFragment()).commit();
        }
    }
}
