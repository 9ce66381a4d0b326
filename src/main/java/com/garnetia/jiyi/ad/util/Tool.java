/*
 * Static helpers over SharedPreUtils and the platform: int values stored by key, a device
 * identifier with a fallback, and the package's version name.
 */
package com.garnetia.jiyi.ad.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class Tool {
    /**
     * Returns 0 for a key never set, so a counter starts from 0.
     */
    public static int getShareValue(String key) {
        return SharedPreUtils.getInstance().getInt(key, 0);
    }

    public static void setShareValue(String key, int value) {
        SharedPreUtils.getInstance().putInt(key, value);
    }

    /**
     * The device id; ANDROID_ID where the platform refuses it or has none.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId may return null, for example when the device has no telephony, and that
            // case falls through to ANDROID_ID.
            String imei = tm.getDeviceId();
            if (imei != null) {
                return imei;
            }
        } catch (SecurityException e) {
            Logger.outPut("Tool", "getIMEI: " + e.getMessage());
        }
        // Reached when the permission is missing or no id was returned.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The package's versionName, shown on the settings screen.
     */
    public static String getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Gives an empty string rather than null when the package lookup fails.
            return "";
        }
    }
}
