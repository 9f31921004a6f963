/*
 * Puts a string into a JSON object only if it is non-null and not all whitespace; otherwise the
 * key is left untouched.
 */
package com.tencent.stat.core.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtil {
    private JsonUtil() {
    }

    /**
     * 只放入有效的字符串
     */
    public static void putString(JSONObject json, String key, String value) throws JSONException {
        if (StatUtil.isValidString(value)) {
            json.put(key, value);
        }
    }
}
