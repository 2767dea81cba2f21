/*
 * Logs the SHA (SHA-1) digest of each signing certificate of a fixed package, Base64-encoded, so
 * the key hash can be read from the log. Nothing is returned, and a missing package or digest
 * algorithm ends the method silently.
 */
package com.zenvizo.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FacebookHashKeyUtils {

    public static void facebookHashKey(Context appContext){
        try {
            PackageInfo info = appContext.getPackageManager().getPackageInfo(
                    "com.zenvizo.teayitea",
                    PackageManager.GET_SIGNATURES);

            for (Signature signature : info.signatures) {
                // A new digest for each signature keeps the hashes separate.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // This only shows when LogUtils allows debug output.
                LogUtils.d("-------------------KeyHash:" + Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
    }
}
