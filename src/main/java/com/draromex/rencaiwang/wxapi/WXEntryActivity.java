/*
 * A plain stand-in: WeChat sign-in is not rebuilt here. It asks WeChat for a login through the
 * real SDK, and hands the openid of a successful answer to the web page as
 * MessageEvent(1002, openid); it sends nothing anywhere itself.
 */
package com.draromex.rencaiwang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.draromex.rencaiwang.config.Configure;
import com.draromex.rencaiwang.event.MessageEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录、分享的回调页。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    /**
     * 拉起微信授权登录
     */
    public static void loginWeixin(IWXAPI api) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        api.sendReq(req);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Configure.WX_APP_ID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new MessageEvent(1002, baseResp.openId));
        }
        finish();
    }
}
