/*
 * Subclasses pass, through the constructor, the names of the intent extras that hold the page
 * address and the title. onCreate reads both from the launching intent, builds a WebView that
 * fills the screen and loads the address into it.
 */
package com.talriro.cooperationdhw.one.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A screen that loads the page of one extra in a WebView, titled by another extra when it has one.
 */
public class BaseWebActivity extends AppCompatActivity {
    private final String urlExtra;
    private final String titleExtra;

    protected BaseWebActivity(String urlExtra, String titleExtra) {
        this.urlExtra = urlExtra;
        this.titleExtra = titleExtra;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null title extra name leaves the activity's default title as it is.
        if (titleExtra != null) {
            setTitle(getIntent().getStringExtra(titleExtra));
        }
        WebView webView = new WebView(this);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // Loading starts only after the WebView has become the content view.
        webView.loadUrl(getIntent().getStringExtra(urlExtra));
    }
}
