/*
 * Holds one shared list of open pages, which callers fill with AddActivity and trim with
 * removeActivity. ExitPages finishes and forgets them all, while recreateAllActivity recreates
 * them and keeps the list.
 */
package com.zenvizo.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open pages so they can all be closed (log out, exit) or recreated (language change).
 */
public class AppExitHelp {
    private static AppExitHelp appExitHelp;
    private final List<Activity> activities = new ArrayList<>();

    public static AppExitHelp getInstance() {
        if (appExitHelp == null) {
            appExitHelp = new AppExitHelp();
        }
        return appExitHelp;
    }

    public void AddActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes one occurrence only, so a page added twice stays listed once.
        activities.remove(activity);
    }

    public void ExitPages() {
        // Loops over a copy, so a removeActivity call made during finish or recreate cannot break
        // the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public void recreateAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.recreate();
        }
    }
}
