// Stand-in for the WeChat SDK (a sign-in and share service, not rebuilt): WeChat's intent carries a response as
// the extra "wx_errCode", a request as the extra "wx_request".
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent.hasExtra("wx_errCode")) {
                    BaseResp resp = new BaseResp();
                    resp.errCode = intent.getIntExtra("wx_errCode", 0);
                    handler.onResp(resp);
                    return true;
                }
                if (intent.hasExtra("wx_request")) {
                    handler.onReq(new BaseReq());
                    return true;
                }
                return false;
            }
        };
    }
}
