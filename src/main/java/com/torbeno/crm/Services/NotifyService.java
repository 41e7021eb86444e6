/*
 * Builds the ongoing notification for the tracking services' foreground start. On Android 8 and
 * later it first creates a low-importance channel.
 */
package com.torbeno.crm.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.torbeno.crm.R;

/**
 * The notification that the tracking services show while they run in the foreground.
 */
public class NotifyService {

    private static final String CHANNEL_ID = "tracking";

    public static Notification serviceNotify(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created on every call; registering an existing channel id again
            // changes nothing.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.tracking_channel), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        // Below Android 8 the channel id is ignored. The ongoing flag keeps the user from swiping
        // the notification away.
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.tracking_notification))
                .setSmallIcon(R.drawable.ic_launcher)
                .setOngoing(true)
                .build();
    }
}
