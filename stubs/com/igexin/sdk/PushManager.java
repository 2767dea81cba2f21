// Stand-in for PushManager of the Getui push SDK (com.igexin.sdk; no registry serves it). No Getui
// server is reached: it keeps the app's settings and registered services, and the device has no
// client id until one is registered, which only test code does (registerClientId).
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Class<?> pushService;
    private Class<?> intentService;
    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("getui_standin", Context.MODE_PRIVATE);
    }

    /** Getui starts only once the user has agreed to the privacy policy. */
    public void setPrivacyPolicyStrategy(Context context, boolean agreed) {
        prefs(context).edit().putBoolean("privacyAgreed", agreed).apply();
    }

    public void initialize(Context context, Class<?> pushService) {
        if (prefs(context).getBoolean("privacyAgreed", false)) {
            this.pushService = pushService;
        }
    }

    public void registerPushIntentService(Context context, Class<?> intentService) {
        this.intentService = intentService;
    }

    /** Plays the registration of this device with Getui: keeps the id and sends it to the intent service. */
    public void registerClientId(Context context, String clientId) {
        if (pushService == null) {
            return;
        }
        this.clientId = clientId;
        if (intentService != null) {
            context.startService(new Intent(context, intentService).putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
        }
    }

    /** Null until the device is registered. */
    public String getClientid(Context context) {
        return clientId;
    }

    public boolean isPushTurnedOn(Context context) {
        return prefs(context).getBoolean("pushOn", true);
    }

    public void turnOnPush(Context context) {
        prefs(context).edit().putBoolean("pushOn", true).apply();
    }

    public void turnOffPush(Context context) {
        prefs(context).edit().putBoolean("pushOn", false).apply();
    }

    /** Feedback can be sent only by a registered device; with no server it goes nowhere further. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return clientId != null;
    }
}
