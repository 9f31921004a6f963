/*
 * Describes a session-environment event. It always reports SESSION_ENV, and in fillExtra it adds
 * the last start time, the given config object under "cfg", a special-environment flag and
 * whatever EnvWriter writes into the same object.
 */
package com.tencent.stat.event;

import android.content.Context;

import com.tencent.stat.core.StatConfig;
import com.tencent.stat.core.util.EnvWriter;
import com.tencent.stat.core.util.StatUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * session的配置类事件
 */
public final class ConfigStatEvent extends BaseStatEvent {
    private JSONObject extraConfig = null;
    private EnvWriter envWriter = null;

    public ConfigStatEvent(Context context, int type, JSONObject content, StatConfig config) {
        super(context, type, config);
        envWriter = new EnvWriter(context);
        this.extraConfig = content;

    }

    @Override
    public final boolean fillExtra(JSONObject json) throws JSONException {
        if (sessionInfo != null) {
            // Repeats the "lst" value the base class already wrote; put replaces it with the same
            // number.
            json.put("lst", sessionInfo.getLastStartTime());
        }
        if (extraConfig != null) {
            json.put("cfg", extraConfig);
        }
        if (StatUtil.hasSpecialEnvironment(context)) {
            json.put("sp", 1);
        }
        envWriter.writeTo(json, null);
        return true;
    }

    @Override
    public final EventType getEventType() {
        return EventType.SESSION_ENV;
    }
}
