/*
 * Reads app identity from the manifest's meta-data, the package's version name, and the machine id
 * kept in the shared stat preferences. Every call queries the package manager or preferences
 * afresh, with nothing cached. A failed lookup gives null rather than an exception.
 */
package com.tencent.stat.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.stat.core.util.StatUtil;

/**
 * 应用信息：来自应用的 manifest 与本地存储
 */
public final class AppInfo {
    private AppInfo() {
    }

    private static Bundle getMetaData(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData != null ? metaData : Bundle.EMPTY;
        } catch (PackageManager.NameNotFoundException e) {
            return Bundle.EMPTY;
        }
    }

    public static String getAppKey(Context context) {
        // getString also yields null when the manifest parsed the value as a number or boolean,
        // not only when the key is missing.
        return getMetaData(context).getString("TA_APPKEY");
    }

    public static String getChannel(Context context) {
        return getMetaData(context).getString("InstallChannel");
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 为本应用保存的机器标识，还没有时为 null
     */
    public static String getMachineId(Context context) {
        return StatUtil.getPreferences(context).getString("mid", null);
    }
}
