/*
 * Decides on a repeating timer whether GPService should be running. onCreate reads the period from
 * the "getUserInfo" preferences and schedules TimeDisplayTimerTask. Each tick hands its work to
 * mHandler, rereads the tracking settings, and starts or stops GPService through the shared
 * mServiceIntent. onDestroy and onTaskRemoved both send a broadcast to
 * SensorRestarterBroadcastReceiver.
 */
package com.torbeno.crm.Services;

import Util.Utils;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class TimerService extends Service {

    /**
     * Default period in milliseconds: 10*60*1000 = 600000. onCreate replaces it with the stored
     * "tmrInterval" value when there is one, and the period then stays fixed for the life of the
     * timer.
     */
    private long notifyInterval = 10 * 60 * 1000; // 10 minutes

    private final String TAG = "TIMER_SERVICE";


    /**
     * Created with the service's fields, so it is bound to the main thread; each timer tick posts
     * its check here instead of running it on the Timer's own thread.
     */
    private Handler mHandler = new Handler();
    private Timer mTimer = null;
    Intent mServiceIntent;
    SharedPreferences preferences = null;
    SharedPreferences.Editor editor;
    int count = 0;

    String startTime;
    String endTime;
    String useGPS;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null)
            mTimer.cancel();

        Log.i(TAG, "onDestroy");

        Intent broadcastIntent = new Intent(getApplicationContext(),SensorRestarterBroadcastReceiver.class);
        sendBroadcast(broadcastIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {

        preferences = getSharedPreferences("getUserInfo", Context.MODE_PRIVATE);

        Log.i(TAG, "TIMER... BAŞLADI");
        notifyInterval = preferences.getLong("tmrInterval", notifyInterval);
        editor = preferences.edit();

        // Built once here and reused by every tick, both to start GPService and to stop it.
        mServiceIntent = new Intent(GPService.ACTION_GPS_SERVICE);
        mServiceIntent.setPackage(getApplicationContext().getPackageName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = NotifyService.serviceNotify(getApplicationContext());
            startForeground(2, notification);
        }

        // cancel if already existed
        if (mTimer != null) {
            mTimer.cancel();
        } else {
            // recreate new
            mTimer = new Timer();
        }
        // The first check runs at once (delay 0), then repeats every notifyInterval milliseconds.
        mTimer.scheduleAtFixedRate(new TimeDisplayTimerTask(), 0, notifyInterval);

    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Log.i(TAG, "onTaskRemoved");
        Intent broadcastIntent = new Intent(getApplicationContext(),SensorRestarterBroadcastReceiver.class);
        sendBroadcast(broadcastIntent);
    }

    class TimeDisplayTimerTask extends TimerTask {
        @Override
        public void run() {
            mHandler.post(new Runnable() {
                public void run() {
                    // Preferences are read again on every tick, so changes to these three values
                    // take effect on the next run without restarting the timer.
                    useGPS = preferences.getString("UseGpsTracker", "0");
                    startTime = preferences.getString("StartTime", "06:00");
                    endTime = preferences.getString("SendTime", "23:00");

                    boolean isRunning = Utils.isMyServiceRunning(getApplicationContext(), GPService.class);
                    boolean isGPSHoliday = Utils.GPSTrackerNotGetHoliday(startTime, endTime);

                    // Stopping depends only on the holiday check and not on UseGpsTracker, so a
                    // running GPService is left alone when the flag is "0" and the check returns
                    // false.
                    if (isRunning && isGPSHoliday) {
                        stopService(mServiceIntent);
                    }

                    // Starts GPService only when it is not already running, tracking is set to
                    // "1", and the holiday check returns false.
                    if (!isRunning && useGPS.equals("1") && !isGPSHoliday) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Notification notification = NotifyService.serviceNotify(getApplicationContext());
                            startForegroundService(mServiceIntent);
                            startForeground(1, notification);
                        } else {
                            startService(mServiceIntent);
                        }

                    }

                }

            });
        }

    }

}
