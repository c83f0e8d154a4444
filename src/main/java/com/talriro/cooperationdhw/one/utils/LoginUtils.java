/*
 * Reads the private "login" preferences through App.context, so it must not be called before
 * App.onCreate. Login counts as true when the token key exists, whatever its value.
 */
package com.talriro.cooperationdhw.one.utils;

import android.content.Context;

import com.talriro.cooperationdhw.one.App;

/**
 * Logged in only while a login token is stored. The sign-in service is not rebuilt here
 * (LoginActivity is a stand-in), so nothing in the app stores one.
 */
public class LoginUtils {
    public static final String PREFS = "login";
    public static final String TOKEN = "token";

    public static boolean isLogin() {
        return App.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).contains(TOKEN);
    }
}
