/*
 * Static checks on the running Android API level: five methods return true with no test, and four
 * return true only when Build.VERSION.SDK_INT is at least 20, 21, 24 or 26 respectively.
 */
package com.google.android.gms.common.util;

import android.os.Build;

public final class zzs {
    public static boolean zza() {
        return true;
    }

    public static boolean zzb() {
        return true;
    }

    public static boolean zzc() {
        return true;
    }

    public static boolean zzd() {
        return true;
    }

    public static boolean zze() {
        return true;
    }

    public static boolean zzf() {
        return Build.VERSION.SDK_INT >= 20;
    }

    public static boolean zzg() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static boolean zzh() {
        return Build.VERSION.SDK_INT >= 24;
    }

    public static boolean zzi() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
