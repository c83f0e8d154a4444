package com.talriro.cooperationdhw.one.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * The collection screen, opened from home once logged in.
 */
public class MyCollection extends AppCompatActivity {
}
