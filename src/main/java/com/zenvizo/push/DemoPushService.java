package com.zenvizo.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Custom push service class that LoginActivity hands to PushManager.initialize.
 */
public class DemoPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
