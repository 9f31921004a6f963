/*
 * Runs the app's pieces once and prints what they give. It downloads from the server named by the
 * ad.url system property, calls ifShow before and after getAdd, and builds the JSON of a
 * SESSION_ENV ConfigStatEvent. Finally it starts WXEntryActivity from an intent shaped like
 * WeChat's callback. Nothing is asserted, so the run fails only on an exception.
 */
package fm.jiecao.emotion;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import com.tencent.stat.event.ConfigStatEvent;
import com.tencent.stat.event.EventType;
import fm.jiecao.adlibrary.JiecaoAd;
import fm.jiecao.adlibrary.JiecaoAdTest;
import fm.jiecao.emotion.wxapi.WXEntryActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The example: the app in its host, against the ad server that -Dad.url names. Run: mvn test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JiecaoAdTest.download(context, System.getProperty("ad.url"), JiecaoAd.TYPE_EMOTION);
        System.out.println("ifShow: " + JiecaoAd.ifShow(context));
        System.out.println("getAdd: " + JiecaoAd.getAdd(context));
        // getAdd records lastSeen in between, so this second ifShow can differ from the first.
        System.out.println("ifShow: " + JiecaoAd.ifShow(context));

        JSONObject content = new JSONObject().put("ad", JiecaoAd.TYPE_EMOTION);
        System.out.println("event: " + new ConfigStatEvent(context, EventType.SESSION_ENV.getValue(), content, null).toJson());

        // The WXAPIFactory stub reads a wx_errCode extra as a response and hands it to the
        // activity's onResp.
        Intent intent = new Intent().setComponent(ComponentName.unflattenFromString("fm.jiecao.emotion/.wxapi.WXEntryActivity"))
                .putExtra("wx_errCode", 0);
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        System.out.println("started: " + activity.getComponentName().flattenToShortString());
    }
}
