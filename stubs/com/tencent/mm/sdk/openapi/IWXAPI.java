// Stand-in for the WeChat SDK (a sign-in and share service, not rebuilt).
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
    /** Hands WeChat's intent on to the handler; false when it carries neither a request nor a response. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
