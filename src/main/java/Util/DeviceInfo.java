/*
 * Static helpers that read app and device identifiers from the package manager, secure settings,
 * build constants and the Firebase instance token. Most getters also store their result in a
 * matching static field, which the next call overwrites. getDeviceID returns the text "error"
 * instead of throwing when the settings lookup fails.
 */
package Util;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.google.firebase.iid.FirebaseInstanceId;

public class DeviceInfo {
    private static String AppVersion;
    private static String DeviceID;
    private static String DeviceVersion;
    private static String DeviceSerial;
    private static String DeviceModel;
    private static String FirebaseToken;

    public static String getAppVersion(Activity activity) {
        PackageInfo pInfo = null;
        try {
            // Looks up this app's own package; the 0 flag asks for no extra package details.
            pInfo = activity.getApplicationContext().getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        AppVersion = pInfo.versionName;
        return AppVersion;
    }

    public static String getDeviceID(Activity activity) {
        try {
            // Reads the device's ANDROID_ID value from secure settings through the app's content
            // resolver.
            return Settings.Secure.getString(activity.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ex) {
            return "error";
        }
    }

    public static String getDeviceVersion() {
        DeviceVersion = Build.VERSION.RELEASE;
        return DeviceVersion;
    }

    public static String getDeviceSerial() {
        DeviceSerial = Build.SERIAL;
        return DeviceSerial;
    }

    public static String getDeviceModel() {
        DeviceModel = Build.MODEL;
        return DeviceModel;
    }

    public static String getFirebaseToken() {
        // Returns whatever token the instance holds when called, which may be null if none has
        // been issued yet.
        FirebaseToken = FirebaseInstanceId.getInstance().getToken();
        return FirebaseToken;
    }
}
