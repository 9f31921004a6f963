/*
 * Shared helpers over one private preferences file, "tencent_stat", which also holds the session
 * start time and machine id used elsewhere. They cover string checks, the Android ID, a persisted
 * event counter, network type and an environment bitmask.
 */
package com.tencent.stat.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import java.io.File;

public final class StatUtil {
    private StatUtil() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("tencent_stat", Context.MODE_PRIVATE);
    }

    public static boolean isValidString(String str) {
        // Unlike StringUtil.isNotEmpty, a whitespace-only string counts as invalid here.
        return str != null && str.trim().length() != 0;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 事件序号：每个事件加一
     */
    public static synchronized int getEventIndex(Context context) {
        SharedPreferences preferences = getPreferences(context);
        // The first call returns 1. apply writes to disk asynchronously, but the in-memory
        // preferences already hold the new value, so the next call sees it.
        int index = preferences.getInt("idx", 0) + 1;
        preferences.edit().putInt("idx", index).apply();
        return index;
    }

    /**
     * 当前网络的类型（1 为 Wi-Fi），没有网络时为 -1
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that exists but is not yet connected also gives -1; otherwise the result is
        // the ConnectivityManager type constant.
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    /**
     * 运行环境的标志位：1 可调试的应用，2 模拟器，4 已 root（checkRoot 时才查）
     */
    public static int getEnvironmentValue(Context context, boolean checkRoot) {
        // e.g. a debuggable app on an emulator gives 1|2 = 3, and a root check that finds su adds
        // 4, giving 7.
        int value = 0;
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            value |= 1;
        }
        if (Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish")) {
            value |= 2;
        }
        if (checkRoot && (new File("/system/bin/su").exists() || new File("/system/xbin/su").exists())) {
            value |= 4;
        }
        return value;
    }

    public static boolean hasSpecialEnvironment(Context context) {
        return getEnvironmentValue(context, true) != 0;
    }
}
