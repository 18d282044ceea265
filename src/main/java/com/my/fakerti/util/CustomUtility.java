/*
 * Static helpers that read the app's version from the package manager, the device's IMEI, and the
 * screen size in pixels. The two version methods share getPackageInfo and return an empty string
 * when the app's own package info cannot be found.
 */
package com.my.fakerti.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

/**
 * 设备与应用信息。
 */
public class CustomUtility {

    /** 版本号 (versionCode) */
    public static String getPackageVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        // versionCode is an int, turned into a string so both version methods return the same
        // type.
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    /** 版本名 (versionName) */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /** 设备 IMEI，无权限时为 "" */
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without the phone-state permission this throws SecurityException, which is turned
            // into an empty string.
            return tm.getDeviceId();
        } catch (SecurityException e) {
            return "";
        }
    }

    /** 屏幕宽度 (px) */
    public static int getWindowWidth(Context context) {
        // Comes from the resources' display metrics, so it follows the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 屏幕高度 (px) */
    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Looks up this app's own package with no extra flags, so only basic fields such as
            // the version are filled in.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
