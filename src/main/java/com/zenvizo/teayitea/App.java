package com.zenvizo.teayitea;

import android.app.Application;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.teayitea.bookmarks.ToastUtils;

/**
 * The application: opens the preferences, gives ToastUtils its context before any page starts and
 * gives the refresh lists their header and footer.
 */
public class App extends Application {
    public static boolean isDebugMode = BuildConfig.DEBUG;

    static {
        // Every refresh list's header and footer: without them the refresh layout's autoRefresh
        // and autoLoadMore never call the page's listener.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderWrapper(new ProgressBar(context)));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new RefreshFooterWrapper(new ProgressBar(context)));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SpfManager2.getInstance().initSpf(this);
        ToastUtils.getInstance().init(this);
    }
}
