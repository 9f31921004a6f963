/*
 * Keeps one manager per application context, held weakly, and lazily starts one session per
 * manager. The session's start time in seconds is also its id. That time is stored so the next
 * session can report it as the previous start.
 */
package com.tencent.stat.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.stat.core.util.SessionInfo;
import com.tencent.stat.core.util.StatUtil;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * 每个应用一个，保存本次启动的 session
 */
public final class StatManager {
    private static final Map<Context, StatManager> instances = new WeakHashMap<Context, StatManager>();
    private SessionInfo sessionInfo = null;

    private StatManager() {
    }

    public static synchronized StatManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        StatManager manager = instances.get(app);
        if (manager == null) {
            manager = new StatManager();
            instances.put(app, manager);
        }
        return manager;
    }

    /**
     * 本次启动的 session：第一次取时开始，记下上一次启动的时间
     */
    public synchronized SessionInfo getSessionInfo(Context context) {
        if (sessionInfo == null) {
            SharedPreferences preferences = StatUtil.getPreferences(context);
            int now = (int) (System.currentTimeMillis() / 1000);
            // The stored value is read before it is overwritten below, so it is the previous
            // start, or 0 on first run; e.g. stored 500 and now 900 give id 900 and last start
            // 500.
            sessionInfo = new SessionInfo(now, UUID.randomUUID().toString(), preferences.getInt("lastStartTime", 0));
            preferences.edit().putInt("lastStartTime", now).apply();
        }
        return sessionInfo;
    }
}
