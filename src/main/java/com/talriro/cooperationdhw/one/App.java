/*
 * Publishes the Application as a static context once onCreate runs; anything that reads
 * App.context before then gets null.
 */
package com.talriro.cooperationdhw.one;

import android.app.Application;
import android.content.Context;

/**
 * Hands its context to the helpers that take none (ToastUtil, LoginUtils).
 */
public class App extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
