/*
 * Checks that WXEntryActivity can be started by its explicit component name, the way WeChat calls
 * back. The manifest must export it. Set up with wx_errCode -2, which the WXAPIFactory stub passes
 * to onResp, the activity must still be open and not finishing.
 */
package fm.jiecao.emotion.wxapi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Test
    public void weChatStartsTheCallbackActivityByName() {
        Intent intent = new Intent().setComponent(ComponentName.unflattenFromString("fm.jiecao.emotion/.wxapi.WXEntryActivity"))
                .putExtra("wx_errCode", -2);

        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertTrue(info.activityInfo.exported);

        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        assertFalse(activity.isFinishing());
    }
}
