/*
 * Receives WeChat SDK callbacks delivered by intent and turns each response into one event on the
 * "wx_login" LiveEventBus channel. onCreate and onNewIntent both hand their intent to the SDK,
 * which calls back onResp. onResp posts the authorization code when errCode is 0 and an empty
 * string otherwise, then closes the activity. The api field is created in onCreate and detached in
 * onDestroy.
 */
package com.jm.wind.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jm.wind.R;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.log.Logger;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wx_app_id), true);
        api.registerApp(getResources().getString(R.string.wx_app_id));
        // handleIntent reads the incoming intent and calls back onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        api.detach();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to an existing instance are also passed to the SDK, so their responses
        // still reach onResp.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger.log("有回调回来");
        switch (baseResp.errCode) {
            case 0:
                // 成功
                SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                String code = authResp.code;
                // Subscribers can tell success from failure only by whether the posted string is
                // empty.
                LiveEventBus.get("wx_login", String.class).post(code);
                break;
            case -4:
                // 拒绝授权
                LiveEventBus.get("wx_login", String.class).post("");
                break;
            case -2:
                // 用户取消
                LiveEventBus.get("wx_login", String.class).post("");
                break;
            default:
                LiveEventBus.get("wx_login", String.class).post("");
                break;
        }
        // The activity closes after every response, whatever its code.
        finish();
    }
}
