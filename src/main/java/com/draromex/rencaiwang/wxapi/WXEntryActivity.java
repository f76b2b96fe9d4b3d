package com.draromex.rencaiwang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.draromex.rencaiwang.config.Configure;
import com.draromex.rencaiwang.event.MessageEvent;
import com.draromex.rencaiwang.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

/**
 * 微信登录、分享的回调页。
 * A login answer carries a code; it is exchanged for the openid, which goes to the web page as
 * MessageEvent(1002, openid).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    /**
     * 拉起微信授权登录
     */
    public static void loginWeixin(IWXAPI api) {
        if (api == null || !api.isWXAppInstalled()) {
            ToastUtils.showLong("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "rencaiwang_wx_login";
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
        LogUtils.println("WXEntryActivity.onResp type=" + baseResp.getType() + " errCode=" + baseResp.errCode);
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                getOpenId(((SendAuth.Resp) baseResp).code);
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.showLong("已取消登录");
            } else {
                ToastUtils.showLong("微信登录失败");
            }
        }
        finish();
    }

    /**
     * 用授权 code 换取 openid
     */
    private static void getOpenId(String code) {
        OkHttpUtils.get()
                .url("https://api.weixin.qq.com/sns/oauth2/access_token")
                .addParams("appid", Configure.WX_APP_ID)
                .addParams("secret", Configure.WX_APP_SECRET)
                .addParams("code", code)
                .addParams("grant_type", "authorization_code")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.println("WXEntryActivity.getOpenId.onError:" + e.toString());
                        ToastUtils.showLong("微信登录失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.println("WXEntryActivity.getOpenId.onResponse=" + response);
                        try {
                            JSONObject json = JSON.parseObject(response);
                            String openid = json.getString("openid");
                            if (TextUtils.isEmpty(openid)) {
                                ToastUtils.showLong("微信登录失败：" + json.getString("errmsg"));
                            } else {
                                EventBus.getDefault().post(new MessageEvent(1002, openid));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showLong("微信登录失败");
                        }
                    }
                });
    }
}
