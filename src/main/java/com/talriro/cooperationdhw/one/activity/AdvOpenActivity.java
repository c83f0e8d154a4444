/*
 * Sets the extra names BaseWebActivity reads: "adv_url" holds the page address and "Content" holds
 * the screen title.
 */
package com.talriro.cooperationdhw.one.activity;

import com.talriro.cooperationdhw.one.base.BaseWebActivity;

/**
 * A page: its "adv_url" extra in a WebView, under its "Content".
 */
public class AdvOpenActivity extends BaseWebActivity {

    public AdvOpenActivity() {
        super("adv_url", "Content");
    }
}
