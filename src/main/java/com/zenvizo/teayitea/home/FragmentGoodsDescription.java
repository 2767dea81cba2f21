/*
 * Shows a product description in an X5WebView, loading either a web address or an HTML string.
 * setUrl remembers the value and loads it only when the web view is bound, and onViewCreated
 * replays the remembered value, so callers may set it before or after the view exists.
 * onDestroyView detaches, clears and destroys the web view and nulls the field, after which setUrl
 * only stores the value.
 */
package com.zenvizo.teayitea.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zenvizo.basefile.BaseFragment;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.X5WebView;
import com.zenvizo.utils.LogUtils;

public class FragmentGoodsDescription extends BaseFragment {
    @BindView(R.id.webview)
    X5WebView webview;
    @BindView(R.id.replacelay)
    LinearLayout replacelay;
    private String url;

    public FragmentGoodsDescription() {
    }


    @Override
    public void init() {
        LogUtils.d("oncreate  ->--------<-");
        webview.setNestedScrollingEnabled(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads a url or HTML that was set before the view existed. Later setUrl calls load directly.
        setUrl(url);
    }

    public void RelodeUrl(String url) {
        webview.loadUrl(url);
    }

    public void setUrl(String url) {
        this.url = url;
        if (!TextUtils.isEmpty(url) && webview != null) {
            //内容可能是网址 也可能是 HTML 富文本
            if(url.startsWith("http")){
                webview.loadUrl("" + url);
            }else{
                webview.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_goodsdescription;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        replacelay.removeView(webview);
        webview.clearCache(true);
        webview.destroy();
        // Nulling the field makes later setUrl calls skip loading through their null check.
        webview = null;
    }


}
