/*
 * Shows a title and the content passed in the launching Intent inside an X5WebView, treating the
 * content either as a web address or as raw HTML. ButterKnife binds the views in onCreate before
 * init reads the extras, and onDestroy detaches and destroys the web view.
 */
package com.zenvizo.teayitea;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseActivity;
import com.zenvizo.teayitea.bookmarks.X5WebView;

/**
 * 网页加载
 */

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.parentlay)
    LinearLayout parentlay;
    @BindView(R.id.webview)
    X5WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        String mUrl = "";
        if (this.getIntent().hasExtra("url")) {
            mUrl = this.getIntent().getStringExtra("url");
        } else {
            this.finish();
        }
        if (this.getIntent().hasExtra("title")) {
            title.setText(this.getIntent().getStringExtra("title"));
        }
        // Text that starts with "http" (which covers "https") is loaded as a URL; anything else,
        // including an empty string, is rendered as HTML, so "<p>Hi</p>" appears as a page.
        if (!TextUtils.isEmpty(mUrl) && mUrl.startsWith("http")) {
            webview.loadUrl(mUrl);
        } else {
            webview.loadDataWithBaseURL(null, mUrl, "text/html", "UTF-8", null);
        }
    }

    /**
     * Loads the given address directly, without the "http" check that init applies.
     */
    public void RelodeUrl(String url) {
        webview.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is removed from its parent before it is destroyed, and clearCache(true)
        // also deletes its cached files on disk.
        parentlay.removeView(webview);
        webview.clearCache(true);
        webview.destroy();
        webview = null;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
