/*
 * Starts the app the way the launcher would. It finds the activity that answers MAIN with LAUNCHER
 * in this package and builds it through Robolectric's full create, start, resume and visible
 * steps. It then saves a picture of its screen.
 */
package com.zenvizo.teayitea;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/**
 * The start (README): the shop server stand-in on 127.0.0.1, then the manifest's launcher activity
 * as Android starts it, under Robolectric; what it shows is written to target/screens/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("shop server stand-in: " + Shop.server().getBaseUrl());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // The first match is taken; with no launcher activity in the manifest, get(0) throws.
        Class<? extends Activity> activityClass = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();
        Shop.waitFor(() -> true);
        // The file path is printed so the picture can be found after the run.
        File png = Shop.snapshot(activity, "start");
        System.out.println("screen: " + png.getAbsolutePath());
    }
}
