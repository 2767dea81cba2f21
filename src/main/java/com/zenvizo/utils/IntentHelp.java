/*
 * Starts other Activities with a shared opening animation. Callers take an IntentBuild from the
 * single IntentHelp, fill its Intent through getIntent, then call toOtherPage, which sets the
 * target class on that Intent and starts it.
 */
package com.zenvizo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenvizo.teayitea.R;

public class IntentHelp {
    private IntentBuild build=null;

    private static class SingleFactory{
        private static  IntentHelp intent = new IntentHelp();

    }

    public static IntentHelp getInstance(){
        return SingleFactory.intent;
    }

    private IntentHelp() {

    }

    public IntentBuild getIntentBuild(){
        // Each call makes a fresh builder, so extras never carry over, and the field keeps only
        // the latest one.
        build=new IntentBuild();
        return build;
    }

    public class IntentBuild{
        Intent intent=null;

        public IntentBuild(){
            intent = new Intent();
        }

        public Intent getIntent() {
            return intent;
        }

        public void toOtherPage(Context context, Class clazz, int requestCode) {
            this.intent.setClass(context, clazz);
            // The context must be an Activity, because it is cast before startActivityForResult.
            Activity activity = (Activity) context;
            activity.startActivityForResult(this.intent, requestCode);
            if (context instanceof Activity) {
                activity.overridePendingTransition(R.anim.acti_open_enter, R.anim.acti_open_exit);
            }
        }

        public void toOtherPage(Context context, Class clazz) {
            this.intent.setClass(context, clazz);
            context.startActivity(this.intent);
            // Only an Activity can override the transition, so other contexts open the page
            // without the animation.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.overridePendingTransition(R.anim.acti_open_enter, R.anim.acti_open_exit);
            }
        }
    }




}
