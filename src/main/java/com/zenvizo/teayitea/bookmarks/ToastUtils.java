package com.zenvizo.teayitea.bookmarks;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts on the application context, so callers need no Context of their own.
 */
public class ToastUtils {
    private static ToastUtils toastUtils;
    private Context context;

    private ToastUtils() {
    }

    public static ToastUtils getInstance() {
        if (toastUtils == null) {
            toastUtils = new ToastUtils();
        }
        return toastUtils;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Toast makeText(String text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
