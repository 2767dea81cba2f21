/*
 * Builds photo paths in an OnlineShop folder. On API 29 and above that folder is in the
 * app-specific pictures directory, and below that it is at the external storage root.
 */
package com.zenvizo.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;

public class PhotoPathManager {
    public static Uri getUri(Context context) {
        File dirpath;
        if (Build.VERSION.SDK_INT >= 29) {
            String path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            // The file is named after the current time in milliseconds, so calls made a
            // millisecond apart get distinct names.
            dirpath = new File(path + "/OnlineShop/" + System.currentTimeMillis() + ".jpg");
        } else {
            dirpath = new File(Environment.getExternalStorageDirectory(), "/OnlineShop/" + System.currentTimeMillis() + ".jpg");
        }

        // Only the folders are made here, and the .jpg file itself is not created.
        if (!dirpath.getParentFile().exists()) {
            dirpath.getParentFile().mkdirs();
        }

        return Uri.fromFile(dirpath);
    }

    /**
     * Returns the same folder that getUri uses, without creating it.
     */
    public static File getDirFile(Context context) {
        File dirpath;
        if (Build.VERSION.SDK_INT >= 29) {
            String path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            dirpath = new File(path + "/OnlineShop/");
        } else {
            dirpath = new File(Environment.getExternalStorageDirectory(), "/OnlineShop/");
        }

        return dirpath;
    }
}
