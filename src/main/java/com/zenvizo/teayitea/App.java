package com.zenvizo.teayitea;

import android.app.Application;

import com.zenvizo.data2.SpfManager2;
import com.zenvizo.teayitea.bookmarks.ToastUtils;

/**
 * The application: opens the preferences and gives ToastUtils its context before any page starts.
 */
public class App extends Application {
    public static boolean isDebugMode = BuildConfig.DEBUG;

    @Override
    public void onCreate() {
        super.onCreate();
        SpfManager2.getInstance().initSpf(this);
        ToastUtils.getInstance().init(this);
    }
}
