package com.torbeno.crm.Services;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import Util.Utils;

/**
 * Starts and stops the background location tracking: TimerService, which starts and stops
 * GPService as the tracking settings say.
 */
public class CheckServices {

    /**
     * Does nothing; use it for the stop methods without starting anything.
     */
    public CheckServices() {
    }

    /** Starts the timer service unless it runs already. */
    public CheckServices(Context context) {
        if (!Utils.isMyServiceRunning(context, TimerService.class)) {
            Intent intent = new Intent(context, TimerService.class);
            // From Android O a background app must use startForegroundService, and the service
            // then has to call startForeground soon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }
    }

    public void stopTimerService(Context context) {
        context.stopService(new Intent(context, TimerService.class));
    }

    public void stopAllServices(Context context) {
        stopTimerService(context);
        // The package is set because implicit service intents are rejected from Android 5 on.
        context.stopService(new Intent(GPService.ACTION_GPS_SERVICE).setPackage(context.getPackageName()));
    }
}
