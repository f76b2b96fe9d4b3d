/*
 * Drives MainActivity's member-centre page under Robolectric. Each test signs in, opens the mine
 * tab, and finds the page's fragment and its WebView. It then plays the page's part by calling the
 * qyapp bridge, the WebViewClient and the WebChromeClient directly. Results are read from what the
 * app leaves behind: started intents, toasts, dialogs, preferences, cookies, the pager position,
 * and the WeChat requests captured in wxSent. recordWeChat clears wxSent before each activity is
 * built, so index 0 holds the first WeChat request a test makes; WebActivityTest reuses both. Each
 * test builds its own activity and destroys it afterwards, so only static state such as wxSent and
 * Configure.JUMPURL can outlive a test.
 */
package com.draromex.rencaiwang.web;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.draromex.rencaiwang.AppHarness;
import com.draromex.rencaiwang.InitApplication;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.activity.HomeDetailIndividualActivity;
import com.draromex.rencaiwang.activity.HomeDetailsActivity;
import com.draromex.rencaiwang.activity.MainActivity;
import com.draromex.rencaiwang.activity.WebActivity;
import com.draromex.rencaiwang.config.Configure;
import com.draromex.rencaiwang.util.AppSharePreferenceMgr;
import com.draromex.rencaiwang.util.SharePreferenceUtil;
import com.draromex.rencaiwang.wxapi.WXEntryActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import cn.jpush.android.api.JPushInterface;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web member centre (HeadFragment as MainActivity's mine page) and its `qyapp` bridge. */
public class HeadFragmentTest extends AppHarness {
    /** What the app hands to WeChat through the global api (no WeChat app on this device). */
    static final List<BaseReq> wxSent = new ArrayList<>();
    /**
     * Set afresh in openMinePage before every test: page is the fragment tagged f2, and web is the
     * WebView inside that fragment's view.
     */
    ActivityController<MainActivity> controller;
    MainActivity main;
    Fragment page;
    WebView web;

    /** An IWXAPI that records each request, put where SplashActivity puts the real one. */
    static void recordWeChat() {
        // Cleared here so that a request left by an earlier test, in this class or in
        // WebActivityTest, cannot sit at index 0.
        wxSent.clear();
        // The proxy answers every IWXAPI call. It keeps sendReq requests in the order they are
        // sent, returns false from each boolean method and null from the rest, so sendReq reports
        // failure to its caller even though the request was recorded.
        InitApplication.setGlobalWXAPI((IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                new Class[]{IWXAPI.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        if (method.getName().equals("sendReq")) {
                            wxSent.add((BaseReq) args[0]);
                        }
                        return method.getReturnType() == boolean.class ? false : null;
                    }
                }));
    }

    @Before
    public void openMinePage() throws Exception {
        // Signs in and installs the WeChat recorder before MainActivity is built, so both are in
        // place when the page first loads.
        signIn("tok-qiye");
        recordWeChat();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Clicking the mine tab and idling lets the pager create and attach the page. ViewPager2
        // tags its fragments with f plus the item id, so f2 is the item with id 2.
        main.findViewById(R.id.rlMine).performClick();
        idle();
        page = main.getSupportFragmentManager().findFragmentByTag("f2");
        web = page.getView().findViewById(R.id.mywebview);
    }

    @After
    public void closeMain() {
        // Destroyed after each test so that every test starts from a newly built activity and
        // fragment.
        controller.destroy();
    }

    private Intent next() {
        // Takes the oldest started intent not yet read, or null when none is left. Successive
        // calls walk the activity starts in order, and a null proves nothing was started since the
        // last call.
        return shadowOf(main).getNextStartedActivity();
    }

    private boolean isLogin() {
        // Reads the stored login flag; it gives false when the flag was never written.
        return (Boolean) AppSharePreferenceMgr.get(app, "isLogin", false);
    }

    /**
     * Wraps a toast check as a condition for waitUntil, used for toasts that appear only after a
     * server reply rather than at once.
     */
    private static Callable<Boolean> toastIs(final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(latestToast());
            }
        };
    }

    /**
     * Waits for a dialog that has been created and is showing, then returns it. Tests call
     * ShadowDialog.reset between two dialogs so that an earlier one, still the latest, cannot
     * stand in for the new one.
     */
    private static Dialog dialogShowing() throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void pageLoadsWithBridgeFollowsNetworkAndHandlesTelAlertAndBack() throws Exception {
        // The page first loads Configure.MENCENTER_URL and keeps the loading view visible until
        // the client is told the page finished.
        assertEquals(Configure.MENCENTER_URL, shadowOf(web).getLastLoadedUrl());
        View loading = page.getView().findViewById(R.id.jiazai);
        assertEquals(View.VISIBLE, loading.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, Configure.MENCENTER_URL);
        idle();
        assertEquals(View.GONE, loading.getVisibility());

        // Losing the network shows the offline view. Getting it back hides that view and reloads
        // the page exactly once, counted from the reloads made before the reconnect.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        View offline = page.getView().findViewById(R.id.duanwang);
        shadowOf(cm).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(View.VISIBLE, offline.getVisibility());
        int reloads = shadowOf(web).getReloadInvocations();
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(View.GONE, offline.getVisibility());
        assertEquals(reloads + 1, shadowOf(web).getReloadInvocations());

        // A tel: link is taken out of the WebView (true) and turned into an ACTION_DIAL intent for
        // the same number, which opens the dialer rather than placing the call.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4001234567"));
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:4001234567"), dial.getData());

        // The receiver does nothing. The alert is expected to be handled (true), with its text
        // shown as a toast instead of a dialog.
        JsResult result = new JsResult(new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult result) {
            }
        });
        assertTrue(shadowOf(web).getWebChromeClient().onJsAlert(web, Configure.MENCENTER_URL, "请先完善简历", result));
        assertEquals("请先完善简历", latestToast());

        // Back moves through the WebView's history while it can go back, and the activity stays.
        // With no history left, the same back press finishes MainActivity.
        shadowOf(web).setCanGoBack(true);
        main.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(main.isFinishing());
        shadowOf(web).setCanGoBack(false);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void loginStoresSessionSetsPushAliasAndReopensMain() throws Exception {
        // The flag is cleared first, so the wait below ends only once the login call has stored a
        // new session.
        AppSharePreferenceMgr.put(app, "isLogin", false);
        // The bridge payload carries only token, uid and hrtype. The nickname and the
        // basic-information JSON checked below are not in it, so they must come from the server's
        // reply for that token.
        callQyapp(web, "login_success", "{\"hr_token\":\"tok-geren\",\"uid\":\"2001\",\"hrtype\":1}");
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return isLogin();
            }
        });
        SharePreferenceUtil prefs = SharePreferenceUtil.getInstance(app);
        assertEquals("tok-geren", AppSharePreferenceMgr.get(app, "token", ""));
        assertEquals("李明", AppSharePreferenceMgr.get(app, "nickName", ""));
        assertEquals("2001", prefs.getUserId());
        assertEquals(1, prefs.getUserType());
        assertTrue(prefs.getBasicInformationJson().contains("\"eduArr\""));
        // The push alias set for the user is the uid, read back from the jpush_standin
        // preferences.
        assertEquals("2001", app.getSharedPreferences("jpush_standin", 0).getString("alias", null));
        // After login MainActivity is started again with FLAG_ACTIVITY_CLEAR_TOP, which drops any
        // activities above it in the task.
        Intent intent = next();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void loginRefusedOrUnreadableShowsWhy() throws Exception {
        AppSharePreferenceMgr.put(app, "isLogin", false);
        // A token the server refuses produces the toast below only after the reply arrives, hence
        // the wait. A payload that is not JSON toasts at once, without a wait.
        callQyapp(web, "login_success", "{\"hr_token\":\"tok-gone\",\"uid\":\"9\",\"hrtype\":2}");
        waitUntil(toastIs("登录已失效，请重新登录"));
        callQyapp(web, "login_success", "not json");
        assertEquals("解析H5返回数据错误！", latestToast());
        // Neither failure sets the login flag or starts an activity.
        assertFalse(isLogin());
        assertNull(next());
    }

    @Test
    public void logoutClearsLoginAndCookiesAndReopensMain() throws Exception {
        // A session cookie goes into both the WebView's CookieManager and OkHttp's cookie jar, so
        // cleanCookie has to empty two separate stores.
        signIn("tok-qiye");
        CookieManager.getInstance().setCookie(Configure.MENCENTER_URL, "sid=1");
        HttpUrl api = HttpUrl.parse("https://api.jobs.example/mapi/");
        CookieJar jar = OkHttpUtils.getInstance().getOkHttpClient().cookieJar();
        jar.saveFromResponse(api, Collections.singletonList(Cookie.parse(api, "sid=1")));
        callQyapp(web, "cleanCookie", "");
        assertFalse(isLogin());
        // CookieManager answers null when no cookie is left for the URL.
        assertNull(CookieManager.getInstance().getCookie(Configure.MENCENTER_URL));
        assertTrue(jar.loadForRequest(api).isEmpty());
        Intent intent = next();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void pageNavigatesTabsScreensAndUrls() throws Exception {
        ViewPager2 pager = main.findViewById(R.id.viewPager2);
        // tab2 selects pager item 1 and tab1 selects item 0. Starting from item 1, gohome and
        // goback with url back both return to item 0.
        callQyapp(web, "tab2", "");
        assertEquals(1, pager.getCurrentItem());
        callQyapp(web, "tab1", "");
        assertEquals(0, pager.getCurrentItem());
        callQyapp(web, "tab2", "");
        callQyapp(web, "gohome", "");
        assertEquals(0, pager.getCurrentItem());
        callQyapp(web, "tab2", "");
        callQyapp(web, "goback", "{\"url\":\"back\"}");
        assertEquals(0, pager.getCurrentItem());

        // Any other goback url is kept in Configure.JUMPURL and loaded into this same WebView
        // rather than opening a new screen.
        callQyapp(web, "goback", "{\"url\":\"https://api.jobs.example/mhrapp/#/vip\"}");
        assertEquals("https://api.jobs.example/mhrapp/#/vip", Configure.JUMPURL);
        assertEquals(Configure.JUMPURL, shadowOf(web).getLastLoadedUrl());

        // opennewview opens WebActivity with the url and title passed as extras; WebActivityTest
        // checks that screen itself.
        callQyapp(web, "opennewview", "{\"url\":\"https://api.jobs.example/mhrapp/#/rule\",\"title\":\"规则\"}");
        Intent intent = next();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://api.jobs.example/mhrapp/#/rule", intent.getStringExtra("url"));
        assertEquals("规则", intent.getStringExtra("title"));

        // zhiweiinfo and jianliinfo open the job detail and resume detail screens, passing the id
        // from the payload.
        callQyapp(web, "zhiweiinfo", "{\"jobid\":\"31\"}");
        intent = next();
        assertEquals(HomeDetailIndividualActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("31", intent.getStringExtra("jobid"));
        // Called right after the job screen opened, jianliinfo starts nothing. After 1.1 s of real
        // time (Thread.sleep, not the looper's clock) the same call opens the resume screen, so
        // opens closer together than that pause are dropped.
        callQyapp(web, "jianliinfo", "{\"applyid\":\"7\"}");
        assertNull(next());
        Thread.sleep(1100);
        callQyapp(web, "jianliinfo", "{\"applyid\":\"7\"}");
        intent = next();
        assertEquals(HomeDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("7", intent.getStringExtra("applyid"));
    }

    @Test
    public void payWeChatAndPushCallsReachTheirServices() throws Exception {
        // message_push_switch 2 stops JPush and 1 resumes it, as JPushInterface.isPushStopped
        // shows.
        callQyapp(web, "message_push_switch", "2");
        assertTrue(JPushInterface.isPushStopped(app));
        callQyapp(web, "message_push_switch", "1");
        assertFalse(JPushInterface.isPushStopped(app));

        // wxlogin sends an auth request with the snsapi_userinfo scope. It is the first recorded
        // request because wxSent starts each test empty.
        callQyapp(web, "wxlogin", "{}");
        assertEquals("snsapi_userinfo", ((SendAuth.Req) wxSent.get(0)).scope);
        // WeChat's answer comes back through WXEntryActivity. An auth response with an openId
        // makes it finish and load obtainOpenId into the page; the expected URL includes a
        // trailing space.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.openId = "o-2001";
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        assertEquals("javascript:obtainOpenId({'openid':'o-2001'}) ", shadowOf(web).getLastLoadedUrl());

        // wxPay and openxcx use WeChat's own SDK, which refuses as on a device without WeChat.
        callQyapp(web, "wxPay", "{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pp\",\"package\":\"Sign=WXPay\","
                + "\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}");
        callQyapp(web, "wxPay", "{\"appid\":\"wx1\"}");
        callQyapp(web, "openxcx", "{\"path\":\"/pages/index/index\",\"ghid\":\"gh_1\"}");
        // Of the three calls above, exactly two end in a logged sendReq failure from the SDK.
        int refused = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            refused += item.msg.startsWith("sendReq failed") ? 1 : 0;
        }
        assertEquals(2, refused);

        // The Alipay order arrives as a quoted JSON string. The payment attempt fails, and the
        // failure toast appears later, hence the wait.
        callQyapp(web, "aliPay", "\"app_id=1&biz_content=%7B%22out_trade_no%22%3A%221%22%7D\"");
        waitUntil(toastIs("支付失败"));
    }

    @Test
    public void alipayTellsPaidFromFailedByTheResultStatus() throws Exception {
        // The fragment's private handler field is read by reflection so that payment results can
        // be delivered to it without the Alipay SDK.
        Field field = page.getClass().getDeclaredField("handler");
        field.setAccessible(true);
        Handler handler = (Handler) field.get(page);
        Map<String, String> result = new HashMap<>();
        // Each map goes to the handler as message 4. A resultStatus of 6001 gives the failure
        // toast, and 9000 gives the success toast.
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        handler.obtainMessage(4, result).sendToTarget();
        assertEquals("支付失败", latestToast());
        result.put("resultStatus", "9000");
        result.put("result", "");
        handler.obtainMessage(4, result).sendToTarget();
        assertEquals("支付成功", latestToast());
    }

    @Test
    public void linksToOtherSitesOpenInTheBrowserAwayFromTheBridge() throws Exception {
        // A URL on the app's own site stays in the WebView (false, and nothing is started). A link
        // to another host is kept out of the WebView that carries the bridge and handed to the
        // system as ACTION_VIEW (true).
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://api.jobs.example/mhrapp/#/vip"));
        assertNull(next());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://news.example/a"));
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://news.example/a"), view.getData());
    }

    @Test
    public void aPageGetsTheLocationOnlyWhenTheUserAllows() throws Exception {
        final List<Boolean> answers = new ArrayList<>();
        GeolocationPermissions.Callback callback = new GeolocationPermissions.Callback() {
            @Override
            public void invoke(String origin, boolean allow, boolean retain) {
                answers.add(allow);
            }
        };
        // Nothing is answered while the prompt is only showing. The negative button answers false,
        // and the positive button on a second prompt answers true, so answers holds both in that
        // order.
        shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://api.jobs.example/", callback);
        assertTrue(answers.isEmpty());
        ((AlertDialog) dialogShowing()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://api.jobs.example/", callback);
        ((AlertDialog) dialogShowing()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Arrays.asList(false, true), answers);
    }

    @Test
    public void shareGoesToWeChatOrCopiesTheLink() throws Exception {
        // The thumb is empty, yet the request sent below still carries thumbData.
        String share = "{\"title\":\"招聘会\",\"dsp\":\"好工作\",\"link\":\"https://api.jobs.example/mhrapp/#/s\",\"thumb\":\"\"}";
        // openshare shows a share dialog. Its haoyou button sends a SendMessageToWX request to a
        // chat session, with title as the title, dsp as the description and link as the page URL,
        // and then closes the dialog.
        callQyapp(web, "openshare", share);
        dialogShowing().findViewById(R.id.haoyou).performClick();
        idle();
        SendMessageToWX.Req req = (SendMessageToWX.Req) wxSent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("招聘会", req.message.title);
        assertEquals("好工作", req.message.description);
        assertEquals("https://api.jobs.example/mhrapp/#/s", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertNotNull(req.message.thumbData);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The reset makes dialogShowing wait for the new share dialog. There, lianjie puts the
        // link on the clipboard and shows a toast.
        ShadowDialog.reset();
        callQyapp(web, "openshare", share);
        dialogShowing().findViewById(R.id.lianjie).performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://api.jobs.example/mhrapp/#/s", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到粘贴板", latestToast());
    }

    @Test
    public void longPressOnImageSavesItToTheGallery() throws Exception {
        // The image URL is served by the test server, so the download after confirming has
        // something to fetch.
        server.route("/upload/photo.png", new StandInServer.Route() {
            @Override
            public Object handle(StandInServer.Request request) {
                return "image";
            }
        });
        // A long press acts on an image hit by consuming the press (true) and asking for
        // confirmation before anything is saved.
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE,
                "https://api.jobs.example/upload/photo.png"));
        assertTrue(shadowOf(web).getOnLongClickListener().onLongClick(web));
        AlertDialog ask = (AlertDialog) dialogShowing();
        assertEquals("您确定保存图片到本地吗？", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Saving finishes after the click returns, so the test waits for the first insert, which
        // must go to the external images collection.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !shadowOf(app.getContentResolver()).getInsertStatements().isEmpty();
            }
        });
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    @Test
    public void fileChooserCancelsOrHandsBackTheCroppedImage() throws Exception {
        final List<Uri[]> answers = new ArrayList<>();
        ValueCallback<Uri[]> callback = new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                answers.add(value);
            }
        };
        // Cancelling the chooser dialog hands the page null exactly once.
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, callback, null));
        dialogShowing().findViewById(R.id.tvCancel).performClick();
        assertEquals(1, answers.size());
        assertNull(answers.get(0));

        ShadowDialog.reset();
        // The second chooser goes to the album picker. Its result is delivered straight to the
        // listener the page set on SelectorProviders, and the crop path returns to the page as a
        // file Uri.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, callback, null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the picker ignores taps in its first 0.6 s
        dialogShowing().findViewById(R.id.tvAlbum).performClick();
        idle();
        LocalMedia picked = new LocalMedia();
        picked.setCutPath("/storage/emulated/0/Pictures/crop.jpg");
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(Collections.singletonList(picked)));
        // Index 1 is the second value handed back, after the null from the cancel.
        assertEquals(Uri.parse("file:///storage/emulated/0/Pictures/crop.jpg"), answers.get(1)[0]);
    }
}
