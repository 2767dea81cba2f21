/*
 * Writes debug logs under one tag, only when App.isDebugMode is true. The "" + msg step makes a
 * null message print as "null".
 */
package com.zenvizo.utils;

import android.util.Log;

import com.zenvizo.teayitea.App;

public class LogUtils {
    private static final String TAG = "onlineshoplog";

    public static void d(String msg) {
        if (App.isDebugMode) {
            Log.d(TAG, "" + msg);
        }
    }
}
