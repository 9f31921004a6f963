// Stand-in for the WeChat SDK (a sign-in and share service, not rebuilt): a request that WeChat sends the app.
package com.tencent.mm.sdk.modelbase;

public class BaseReq {
}
