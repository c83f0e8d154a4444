/*
 * Loads the "detail_url" extra. Passing null as the title extra name makes BaseWebActivity leave
 * the default title in place.
 */
package com.talriro.cooperationdhw.one.activity;

import com.talriro.cooperationdhw.one.base.BaseWebActivity;

/**
 * A topic page: its "detail_url" extra in a WebView.
 */
public class SilverZtDetailActivity extends BaseWebActivity {

    public SilverZtDetailActivity() {
        super("detail_url", null);
    }
}
