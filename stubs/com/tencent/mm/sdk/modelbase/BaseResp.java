// Stand-in for the WeChat SDK (a sign-in and share service, not rebuilt): WeChat's answer to the app's request.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
    public int errCode;
}
