/*
 * The tick runnable reposts itself on a main-thread Handler, so each save, including its database
 * write, runs on the main thread, and the first tick comes one interval after creation. The
 * interval is read once in onCreate, so a changed setting takes effect only when the service is
 * created again. The listener callbacks do nothing; onDestroy stops both the timer and the
 * updates.
 */
package com.torbeno.crm.Services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import Models.DBModels.GPSDATA;
import Util.GPSTrackerNew;
import Util.Utils;

/**
 * Location tracking: every "Interval" ms (from the user's settings) stores the device's position
 * and battery level as a GPSDATA row, which Utils.gpsTrackerData sends on the next sync.
 */
public class GPService extends Service implements LocationListener {

    public static final String ACTION_GPS_SERVICE = "ACTION_GPS_SERVICE";
    private static final long DEFAULT_INTERVAL = 60 * 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long interval;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            savePosition();
            mHandler.postDelayed(this, interval);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(1, NotifyService.serviceNotify(getApplicationContext()));
        }
        // The interval is stored as an int. A missing or zero Interval both end as 60000 ms.
        interval = getSharedPreferences("getUserInfo", Context.MODE_PRIVATE).getInt("Interval", (int) DEFAULT_INTERVAL);
        if (interval <= 0) {
            interval = DEFAULT_INTERVAL;
        }
        // Asking for updates keeps the last known position fresh between two ticks.
        try {
            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            for (String provider : manager.getProviders(true)) {
                // Each provider enabled at this moment is asked with the same interval and no
                // minimum distance; providers turned on later are not added.
                manager.requestLocationUpdates(provider, interval, 0, this, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            Log.e("GPService", e.getMessage());
        }
        mHandler.postDelayed(tick, interval);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Sticky: if the system kills the process, the service is recreated, and onCreate runs
        // again and restarts the timer.
        return START_STICKY;
    }

    private void savePosition() {
        GPSTrackerNew gps = new GPSTrackerNew(this);
        // Nothing is stored when no provider is on or no provider has a last known fix.
        if (!gps.canGetLocation() || gps.getLocation() == null) {
            return;
        }
        // Registering a null receiver for the sticky battery broadcast returns its last value
        // without subscribing.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        GPSDATA data = new GPSDATA();
        data.setLAT(String.valueOf(gps.getLatitude()));
        data.setLON(String.valueOf(gps.getLongitude()));
        // The percentage uses integer division, so level 37 of scale 50 gives 74. A missing level
        // or scale stores null.
        data.setBATLEVEL(level < 0 || scale <= 0 ? null : level * 100 / scale);
        data.setCREDAT(Utils.curTime());
        data.save();
    }

    @Override
    public void onDestroy() {
        // Without removing the pending tick and the listener, rows would keep being written after
        // the service stops.
        mHandler.removeCallbacks(tick);
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
