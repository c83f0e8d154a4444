/*
 * Sets the extra names BaseWebActivity reads: "url" holds the page to load and "title" holds the
 * screen title.
 */
package com.talriro.cooperationdhw.one.activity;

import com.talriro.cooperationdhw.one.base.BaseWebActivity;

/**
 * An article: its "url" extra in a WebView, under its "title".
 */
public class NewsDetailsActivity extends BaseWebActivity {

    public NewsDetailsActivity() {
        super("url", "title");
    }
}
