package com.torbeno.crm.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Brings the timer service back after it was destroyed or its task removed, while location
 * tracking is still switched on.
 */
public class SensorRestarterBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only restarts when "UseGpsTracker" is "1"; a missing value counts as off. CheckServices
        // skips the start if the timer is already running.
        if (context.getSharedPreferences("getUserInfo", Context.MODE_PRIVATE).getString("UseGpsTracker", "0").equals("1")) {
            new CheckServices(context);
        }
    }
}
