package com.talriro.cooperationdhw.one.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * The search screen.
 */
public class SearchActivity extends AppCompatActivity {
}
