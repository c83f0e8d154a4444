package com.talriro.cooperationdhw.one.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * The browsing history screen, opened from home once logged in.
 */
public class SearchResultActivity extends AppCompatActivity {
}
