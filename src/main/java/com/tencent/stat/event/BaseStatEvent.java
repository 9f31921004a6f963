/*
 * Builds the common header of a statistics event and turns it into a JSON string. The constructor
 * gathers app key, version, device id, channel, session and an event index from the context, and a
 * non-null StatConfig can override the first three and set the important flag. toJson calls
 * fillParams, which writes the shared keys and then hands the same JSONObject to the subclass's
 * fillExtra for its own fields. The machine id is static, so every event in the process shares one
 * value.
 */
package com.tencent.stat.event;

import android.content.Context;
import android.net.ConnectivityManager;

import com.tencent.common.sdk.base.util.StringUtil;
import com.tencent.stat.core.AppInfo;
import com.tencent.stat.core.StatConfig;
import com.tencent.stat.core.StatManager;
import com.tencent.stat.core.util.JsonUtil;
import com.tencent.stat.core.util.SessionInfo;
import com.tencent.stat.core.util.StatUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件基类
 */
public abstract class BaseStatEvent {
    /**
     * Shared by all events; filled by the first constructor call and reused after that.
     */
    protected static String machineId = null;
    protected Context context = null;
    protected String appKey = null;
    protected int eventType;
    /**
     * Creation time in whole seconds since the epoch, written as "ts".
     */
    protected long timestamp;
    protected int index;
    protected SessionInfo sessionInfo = null;
    protected String channel = null;
    protected String appVersion = null;
    protected String deviceId = null;
    /**
     * Only changed when a StatConfig is given; written as "impt" = 1 when true.
     */
    protected boolean important = false;
    /**
     * Kept only when a non-null config is passed; otherwise it stays null and getConfig returns
     * null.
     */
    private StatConfig config = null;

    BaseStatEvent(Context context, int eventType, StatConfig config) {
        this.context = context;
        // Dividing by 1000 truncates, so a clock reading of 12999 ms gives 12.
        this.timestamp = System.currentTimeMillis() / 1000;
        this.eventType = eventType;
        this.appVersion = AppInfo.getAppVersion(context);
        this.deviceId = StatUtil.getDeviceId(context);
        this.appKey = AppInfo.getAppKey(context);

        // Each config value replaces the context default only when StatUtil.isValidString accepts
        // it, so an invalid key, version or device id in the config leaves the default in place.
        if (config != null) {
            this.config = config;

            if (StatUtil.isValidString(config.getAppKey())) {
                this.appKey = config.getAppKey();
            }

            if (StatUtil.isValidString(config.getAppVersion())) {
                this.appVersion = config.getAppVersion();
            }

            if (StatUtil.isValidString(config.getDeviceId())) {
                this.deviceId = config.getDeviceId();
            }

            this.important = config.isImportant();
        }
        this.channel = AppInfo.getChannel(context);
        this.sessionInfo = StatManager.getInstance(context).getSessionInfo(context);
        // getEventType is abstract and runs here, before the subclass constructor body, so an
        // override must not read subclass fields. A network detector event gets the negated type
        // value instead of an index from StatUtil.getEventIndex.
        if (getEventType() != EventType.NETWORK_DETECTOR) {
            this.index = StatUtil.getEventIndex(context);
        } else {
            this.index = -EventType.NETWORK_DETECTOR.getValue();
        }

        // 机器标识只取一次，取不到时记为 "0"
        if (!StringUtil.isNotEmpty(machineId)) {
            if (!StatUtil.isValidString(machineId = AppInfo.getMachineId(context))) {
                machineId = "0";
            }
        }
    }

    public abstract EventType getEventType();

    /**
     * 接口输出持久化
     *
     * @return JSON string
     */
    public final String toJson() {
        // Stays empty only if building or serializing the object throws. A failure inside
        // fillParams is swallowed there, so the string may hold just the keys written before it.
        String actionString = "";
        try {
            JSONObject jsonObject = new JSONObject();
            // Its boolean result is ignored, so the JSON is still returned when fillExtra returns
            // false.
            fillParams(jsonObject);
            actionString = jsonObject.toString();
        } catch (Throwable throwable) {
        }
        return actionString;
    }

    /**
     * 接口参数接入点填充
     */
    public abstract boolean fillExtra(JSONObject jsonObject) throws JSONException;

    /**
     * 填充参数
     */
    private boolean fillParams(JSONObject json) {
        boolean success = false;
        try {
            JsonUtil.putString(json, "ky", this.appKey);

            // "et" comes from the subclass's event type, while "ty" below is the int passed to the
            // constructor; the two can differ.
            json.put("et", getEventType().getValue());
            if (this.sessionInfo != null) {
                json.put("si", this.sessionInfo.getSessionId());
                JsonUtil.putString(json, "sk", this.sessionInfo.getSessionKey());
                int lastStartTime = this.sessionInfo.getLastStartTime();
                json.put("lst", lastStartTime);
                // "fsw" = 1 is added only when the session's last start time is 0 and the current
                // network is Wi-Fi.
                if (lastStartTime == 0) {
                    int netType = StatUtil.getNetworkType(context);
                    if (netType == ConnectivityManager.TYPE_WIFI) {
                        json.put("fsw", 1);
                    }
                }
            }
            JsonUtil.putString(json, "ch", this.channel);
            // Session environment events leave out "did" and "av".
            if (getEventType() != EventType.SESSION_ENV) {
                JsonUtil.putString(json, "did", this.deviceId);
                JsonUtil.putString(json, "av", this.appVersion);
            }
            if (this.important) {
                json.put("impt", 1);
            }
            JsonUtil.putString(json, "mid", machineId);
            json.put("idx", this.index);
            json.put("ty", this.eventType);
            json.put("ts", this.timestamp);
            json.put("env", StatUtil.getEnvironmentValue(context, false));
            // Runs last, so a subclass can overwrite any key written above, because JSONObject.put
            // replaces an existing key.
            success = fillExtra(json);
        } catch (Throwable throwable) {
        }
        return success;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final StatConfig getConfig() {
        return config;
    }

    public final Context getContext() {
        return context;
    }

    public final boolean isImportant() {
        return important;
    }
}
