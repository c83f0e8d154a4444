package com.talriro.cooperationdhw.one.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Stand-in for the login screen: the sign-in service is not rebuilt, so this screen signs no one in.
 */
public class LoginActivity extends AppCompatActivity {
}
