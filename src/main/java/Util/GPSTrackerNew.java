/*
 * Reads the newest last known fix from the GPS and network providers once, in the constructor, and
 * keeps it. The getters never ask the system again, so a fresh position needs a new instance.
 * canGetLocation only says that a provider is on, so getLocation may still be null, and the
 * coordinate getters then return 0. showSettingsAlert lets the user turn a provider on from the
 * system settings.
 */
package Util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.torbeno.crm.R;

/**
 * The device's last known position, from the GPS or else the network provider.
 */
public class GPSTrackerNew {

    private final Context mContext;
    /**
     * Set when at least one of the two providers is enabled, whether or not that provider has a
     * fix.
     */
    private boolean canGetLocation = false;
    private Location location;

    public GPSTrackerNew(Context context) {
        mContext = context;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (manager.isProviderEnabled(provider)) {
                    canGetLocation = true;
                    Location last = manager.getLastKnownLocation(provider);
                    // Keeps the newer of the two fixes by timestamp. A null network fix never
                    // replaces a GPS fix, but the network fix fills the gap when GPS had none.
                    if (location == null || (last != null && last.getTime() > location.getTime())) {
                        location = last;
                    }
                }
            }
        } catch (SecurityException e) {
            // Without location permission the lookup throws, and the tracker then reports that it
            // cannot locate.
            canGetLocation = false;
        }
    }

    /** True when a location provider is switched on. */
    public boolean canGetLocation() {
        return canGetLocation;
    }

    public Location getLocation() {
        return location;
    }

    public double getLatitude() {
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }

    /** Offers to open the location settings. */
    public void showSettingsAlert() {
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.gps_settings_title)
                .setMessage(R.string.gps_settings_message)
                .setPositiveButton(R.string.gps_settings, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(R.string.dialog_no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();
    }
}
