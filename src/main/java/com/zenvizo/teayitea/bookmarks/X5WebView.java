package com.zenvizo.teayitea.bookmarks;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's web view for messages, product descriptions and policy pages. Links tapped in a page
 * open in this view rather than in the browser, and the pages' scripts run.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        init();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // A WebView with no client hands every link the page navigates to over to the browser.
        setWebViewClient(new WebViewClient());
        getSettings().setJavaScriptEnabled(true);
    }
}
