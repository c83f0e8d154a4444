/*
 * Shows a short toast through App.context, so callers need no context of their own.
 */
package com.talriro.cooperationdhw.one.utils;

import android.widget.Toast;

import com.talriro.cooperationdhw.one.App;

public class ToastUtil {

    public static void show(String text) {
        Toast.makeText(App.context, text, Toast.LENGTH_SHORT).show();
    }
}
