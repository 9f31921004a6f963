/*
 * Adds device facts to an event's JSON: OS level and release, model, maker, screen size, language,
 * time zone, network type, and optionally a thread name. JSONObject.put replaces any existing key
 * of the same name.
 */
package com.tencent.stat.core.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 把设备的环境写进事件
 */
public class EnvWriter {
    private final Context context;

    public EnvWriter(Context context) {
        this.context = context;
    }

    /**
     * @param thread 事件所说的线程，没有时为 null
     */
    public void writeTo(JSONObject json, Thread thread) throws JSONException {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        json.put("os", Build.VERSION.SDK_INT);
        // ov, md and mf are left out, not written empty, when the build value is null or blank.
        JsonUtil.putString(json, "ov", Build.VERSION.RELEASE);
        JsonUtil.putString(json, "md", Build.MODEL);
        JsonUtil.putString(json, "mf", Build.MANUFACTURER);
        // Formatted as width*height, e.g. 1080 and 2340 give "1080*2340".
        json.put("sr", metrics.widthPixels + "*" + metrics.heightPixels);
        json.put("lg", Locale.getDefault().getLanguage());
        json.put("tz", TimeZone.getDefault().getID());
        json.put("nt", StatUtil.getNetworkType(context));
        if (thread != null) {
            json.put("thn", thread.getName());
        }
    }
}
