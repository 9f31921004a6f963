/*
 * Checks the JSON that ConfigStatEvent writes under Robolectric: the key each value goes under,
 * the defaults when content and config are null, the idx that rises from one event to the next,
 * and the fsw flag for a first start on Wi-Fi. Every test builds its events through event(), which
 * parses toJson() back into a JSONObject. onWifi() makes the shadow ConnectivityManager report a
 * connected Wi-Fi network before the next event is built.
 */
package com.tencent.stat.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.tencent.stat.core.StatConfig;
import com.tencent.stat.core.util.StatUtil;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ConfigStatEventTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a ConfigStatEvent of type 9 and parses its JSON text, so each field can be checked by
     * key. The "ty" assertion below expects that 9 back.
     */
    private JSONObject event(JSONObject content, StatConfig config) throws Exception {
        return new JSONObject(new ConfigStatEvent(context, 9, content, config).toJson());
    }

    private void onWifi() {
        // Only events built after this call see Wi-Fi. Before it, the first test expects no fsw
        // key; after it, it expects fsw=1.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void anEventHoldsEachValueUnderItsOwnKey() throws Exception {
        StatConfig config = new StatConfig();
        config.setAppKey("config-key");
        config.setImportant(true);

        JSONObject json = event(new JSONObject().put("a", 1), config);

        assertEquals("config-key", json.getString("ky"));
        assertEquals(EventType.SESSION_ENV.getValue(), json.getInt("et"));
        assertEquals(9, json.getInt("ty"));
        assertEquals("jiecao", json.getString("ch"));
        // No lastStartTime preference is stored in this test, so lst is 0. The last test stores
        // 100 and expects lst to be 100.
        assertEquals(0, json.getInt("lst"));
        assertEquals(1, json.getInt("impt"));
        assertEquals("0", json.getString("mid"));
        assertEquals(1, json.getJSONObject("cfg").getInt("a"));
        // These keys are checked only for presence, not for their values.
        for (String key : new String[] {"si", "sk", "ts", "env", "os", "md", "sr", "nt"}) {
            assertTrue(key, json.has(key));
        }
        assertFalse(json.has("av"));
        // With null content and null config, the next event's idx must be exactly one above the
        // first's, and ky falls back to YOUR_TA_APPKEY.
        JSONObject next = event(null, null);
        assertEquals(json.getInt("idx") + 1, next.getInt("idx"));
        assertEquals("YOUR_TA_APPKEY", next.getString("ky"));
    }

    @Test
    public void theFirstStartOnWifiIsFlagged() throws Exception {
        assertFalse(event(null, null).has("fsw"));
        onWifi();
        assertEquals(1, event(null, null).getInt("fsw"));
    }

    @Test
    public void aLaterStartOnWifiIsNotFlagged() throws Exception {
        // commit() writes the preference before the event reads it. A stored start time of 100
        // marks an earlier start, so even on Wi-Fi no fsw is expected.
        StatUtil.getPreferences(context).edit().putInt("lastStartTime", 100).commit();
        onWifi();
        JSONObject json = event(null, null);
        assertEquals(100, json.getInt("lst"));
        assertFalse(json.has("fsw"));
    }
}
