package com.security.applock.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by the lock main screen; asks the system to start it again when it is killed.
 */
public class KeepLiveService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
