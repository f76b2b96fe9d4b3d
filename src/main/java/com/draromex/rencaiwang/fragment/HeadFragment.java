/*
 * Hosts one web page in a WebView and lets that page drive the native app through a JavaScript
 * bridge named qyapp. The bridge covers payment, sharing, login, logout, push settings, tab
 * switching, opening detail screens and other pages. Bridge calls arrive off the main thread, so
 * they reach views either through runOnUiThread or by posting a numbered message to the
 * main-looper handler, which also receives page-load, network-state and payment results. The
 * WebView, its two clients, the network receiver and the EventBus subscription are set up in
 * initView and torn down in onDestroy, which nulls the WebView. File uploads keep the page's
 * chooser callback in a field until the image picker answers it.
 */
package com.draromex.rencaiwang.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.draromex.rencaiwang.InitApplication;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.activity.HomeDetailIndividualActivity;
import com.draromex.rencaiwang.activity.HomeDetailsActivity;
import com.draromex.rencaiwang.activity.MainActivity;
import com.draromex.rencaiwang.activity.WebActivity;
import com.draromex.rencaiwang.base.BackHandledFragment;
import com.draromex.rencaiwang.bean.BasicInformation;
import com.draromex.rencaiwang.bean.SignInBean;
import com.draromex.rencaiwang.config.Configure;
import com.draromex.rencaiwang.euum.SHARE_TYPE;
import com.draromex.rencaiwang.euum.UserRole;
import com.draromex.rencaiwang.event.MessageEvent;
import com.draromex.rencaiwang.jpush.TagAliasOperatorHelper;
import com.draromex.rencaiwang.util.AppSharePreferenceMgr;
import com.draromex.rencaiwang.util.FileUtils;
import com.draromex.rencaiwang.util.LogUtils;
import com.draromex.rencaiwang.util.SharePreferenceUtil;
import com.draromex.rencaiwang.util.WXShareUtils;
import com.draromex.rencaiwang.util.WxShapeUtil;
import com.draromex.rencaiwang.view.GlideEngine;
import com.draromex.rencaiwang.view.ImageCropEngine;
import com.draromex.rencaiwang.view.MeOnPermissionDescriptionListener;
import com.draromex.rencaiwang.wxapi.WXEntryActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Page fragment that the host MainActivity switches between; back presses go to the WebView
 * history first.
 */
public class HeadFragment extends BackHandledFragment {
    private RelativeLayout duanwang;  // 断网图片
    private RelativeLayout jiazai;   // 加载页面
    private WebView mywebview;  // 网页控件
    private WebSettings webSettings;  // 网页设置
    private MainActivity mainActivity;
    /**
     * Debounce window in milliseconds shared by the job-detail and resume-detail bridge calls.
     */
    private long interval = 1000;
    /**
     * One timestamp for both detail bridge calls, so a tap on either blocks the other for the same
     * window.
     */
    private long lastClickTime;//上次点击时间
    SmartRefreshLayout mSmartRefreshLayout;//刷新

    @Override
    public int initLayout() {
        return R.layout.web_fragment;
    }

    private int REQUEST_CODE = 1234;

    /**
     * Factory that stores the page address and tab position as arguments; initView reads them
     * back, so the fragment must be built through here rather than with a bare constructor.
     */
    public static Fragment getFragment(String url, int index) {
        HeadFragment fragment = new HeadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the address first and then posts message 2, because the handler reads jumpUrl when it
     * runs; going through the handler lets bridge threads trigger a load on the main thread.
     */
    public void tiaoZhuan(String url) {
        jumpUrl = url;
        handler.sendEmptyMessage(2);
    }

    SharePreferenceUtil mSharePreferenceUtil;
    private String url = "";
    private int index;

    /**
     * Reads the factory arguments and wires views, then registers the network receiver and the web
     * settings; webinit loads url, so url must be set before it runs.
     */
    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        url = bundle.getString("url");
        index = bundle.getInt("index");
        mSharePreferenceUtil = SharePreferenceUtil.getInstance(getActivity());
        // Paired with the unregister in onDestroy; without it the Event method never receives pay,
        // openid or reload events.
        EventBus.getDefault().register(this);
        view.setClickable(true);
        // The cast assumes the host is MainActivity; the tab-switch bridge calls and returnHome
        // rely on this reference.
        mainActivity = (MainActivity) getActivity();
        duanwang = view.findViewById(R.id.duanwang);
        jiazai = view.findViewById(R.id.jiazai);
        mywebview = view.findViewById(R.id.mywebview);
        mSmartRefreshLayout = view.findViewById(R.id.mSmartRefreshLayout);
        // Pull-to-refresh starts switched off; the refresh listener set in initData only matters
        // if it is enabled elsewhere.
        mSmartRefreshLayout.setEnableRefresh(false);
        // Pushes the WebView below the status bar so the page's top is not drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(mywebview);
        initReceiver();
        webinit();
    }

    /**
     * Runs after initView, so the WebView and refresh layout already exist when these listeners
     * are attached.
     */
    @Override
    public void initData() {
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads whatever page is current; message 10 from onPageFinished then
                // ends the refresh animation.
                mywebview.reload();
            }
        });
        mywebview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The hit test describes the element under the finger; for image types getExtra
                // holds the image address.
                final WebView.HitTestResult hitTestResult = mywebview.getHitTestResult();
                // 如果是图片类型或者是带有图片链接的类型
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 弹出保存图片的对话框
                    new AlertDialog.Builder(getActivity())
                            .setTitle("提示")
                            .setMessage("您确定保存图片到本地吗？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Read inside the click so the address comes from the same hit
                                    // test that qualified the long press.
                                    final String pic = hitTestResult.getExtra();
                                    Log.e("HeadFragment"," 获取到的图片地址为  ："+pic);
                                    // Captured once so the background thread and the UI-thread
                                    // save use the same activity reference.
                                    final Activity activity = getActivity();
                                    //获取图片
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Fetching the bitmap happens on a new thread because
                                            // it may go over the network, which the main thread
                                            // must not do.
                                            final Bitmap bitMBitmap = FileUtils.getBitMBitmap(activity,pic);

                                            //通知Activity的ui主线程  保存图片
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Saving is posted back to the UI thread after the
                                                    // fetch finishes, so it always sees the downloaded
                                                    // bitmap.
                                                    FileUtils.saveImageToGallery(activity,bitMBitmap);
                                                }
                                            });
                                        }
                                    }).start();

                                }
                            }).show();
                    // True consumes the long press for images; other hit types return false and
                    // keep the WebView's default behaviour.
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Reloads the original page address passed to the factory, not the last jump target.
     */
    public void shuaXin() {
        handler.sendEmptyMessage(1);
    }

    /**
     * Bound to the main looper, so bridge threads, the pay thread and the network receiver can all
     * post here and have the work run on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            System.out.println(".handleMessage msg.what" + "=" + msg.what);
            switch (msg.what) {
                // Message 1 reloads the factory address; message 2 loads the last address stored
                // by tiaoZhuan.
                case 1:
                    Log.d("CHOUMEIMEI", "url + " + url);
                    mywebview.loadUrl(url);
                    break;
                case 2:
                    mywebview.loadUrl(jumpUrl);
                    break;
                // Message 4 carries the map returned by the Alipay payV2 call from payRunnable.
                case 4:
                    // 支付宝支付
                    @SuppressWarnings ("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    PayResult payResult = new PayResult(result);
                    String resultStatus = payResult.getResultStatus();
                    // Only the status "9000" counts as success; a null map leaves resultStatus
                    // null, which also fails the comparison and shows the failure toast.
                    if (!TextUtils.equals("9000", resultStatus)) {
                        Toast.makeText(getContext(), "支付失败", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), "支付成功", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Message 8 comes from the network receiver when a mobile, wifi or ethernet
                // connection is available: hide the offline view and reload.
                case 8:
                    duanwang.setVisibility(View.GONE);
                    mywebview.reload();
                    break;
                // Message 9 shows the offline view, sent on lost connectivity or on host, connect
                // and timeout load errors.
                case 9:
                    duanwang.setVisibility(View.VISIBLE);
                    break;
                // Message 10 comes from onPageFinished: hide the loading overlay and stop any
                // running refresh.
                case 10:
                    jiazai.setVisibility(View.GONE);
                    mSmartRefreshLayout.finishRefresh();
                    break;
                default:
                    break;
            }
        }
    };

    private String jumpUrl;

    /**
     * Configures the WebView, defines and attaches the qyapp bridge, loads the first page and
     * installs the chrome and view clients.
     */
    private void webinit() {
        webSettings = mywebview.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // The page relies on JavaScript for every qyapp call, so this must stay on.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        // Compatibility mode lets an https page load some http subresources instead of blocking
        // them all.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setAllowContentAccess(true);
        // File access is allowed, but pages loaded from file URLs may not read other files or
        // other origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // Appends an app marker to the stock user agent so the server can tell this app from a
        // plain browser.
        webSettings.setUserAgentString(webSettings.getUserAgentString()+"rencaiwang2023_android2.0_20230525");
        // Removes the search-box bridge that older WebView versions register on their own.
        mywebview.removeJavascriptInterface("searchBoxJavaBridge_");
        // Every public method annotated with JavascriptInterface is callable from page script as
        // qyapp.name(argument) and runs on a WebView background thread, not the UI thread.
        class JSInterface {

            public JSInterface() {
            }

            /**
             * Expects a JSON object with appid, partnerid, prepayid, package, noncestr, timestamp
             * and sign; any missing key throws JSONException and no request is sent.
             */
            @JavascriptInterface
            public void wxPay(String strJson){
                Log.e("HeadFragment","微信支付执行");
                //第二个参数传null即可
                IWXAPI api = WXAPIFactory.createWXAPI(getContext(), null);
                api.registerApp("YOUR_WX_APP_ID");
                final PayReq request = new PayReq();
                try {
                    JSONObject json = new JSONObject(strJson);
                    String apppid = json.getString("appid");
                    String partnerid = json.getString("partnerid");
                    String prepayid = json.getString("prepayid");
                    String packageStr = json.getString("package");
                    String noncestr = json.getString("noncestr");
                    String timestamp = json.getString("timestamp");
                    String sign = json.getString("sign");

                    request.appId = apppid;
                    request.partnerId = partnerid;
                    request.prepayId = prepayid;
                    request.packageValue = packageStr;
                    request.nonceStr = noncestr;
                    request.timeStamp = timestamp;
                    request.sign = sign;



                    // The payment result is delivered outside this fragment; a later pay_sta event
                    // makes Event step the WebView back.
                    api.sendReq(request);//发送请求
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("HeadFragment.微信支付","错误信息"+e.getMessage());
                }
            }
            /**
             * The argument is expected to be the order string with one wrapping character at each
             * end, such as quotes; those two characters are cut off before use.
             */
            @JavascriptInterface
            public void aliPay(String strJson) {
                Log.e("HeadFragment","支付宝 js 回调");
                String orderInfo = strJson.substring(1, strJson.length() - 1);

                // The order is handed over through a field because payRunnable reads orderInfo
                // when its thread runs; it is set before the thread is started.
                HeadFragment.this.orderInfo = orderInfo;
                // payV2 blocks until the user finishes paying, so it runs on its own thread and
                // reports back through message 4.
                new Thread(payRunnable).start();
            }

            @JavascriptInterface
            public void opennewview(String strJson) {
                Log.e("Fragment.opennewview执行", "opennewview = " + strJson);
                try {
                    JSONObject json = new JSONObject(strJson);
                    String url = json.getString("url");
                    String title = json.getString("title");

                    Intent intent = new Intent(getContext(), WebActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title);

                    intent.putExtra("ghid", "YOUR_MINI_PROGRAM_GHID");
                    intent.putExtra("path", "/pages/index/index");

                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            @JavascriptInterface
            public void openxcx(String strJson) {
                Log.e("JS方法调用", "openxcx执行 = " + strJson);
                try {
                    JSONObject json = new JSONObject(strJson);
                    String path = json.getString("path");
                    String ghid = json.getString("ghid");
                    IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = ghid;  // 填小程序原始id
                    req.path = path;       //填小程序页面路径
                    req.miniprogramType = 0;//可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                } catch (JSONException e) {
                    Log.e("JS方法调用", "openxcx执行 = " + e.getMessage());
                    e.printStackTrace();
                }
            }

            @JavascriptInterface
            public void goback(String strJson) {
                LogUtils.e("HeadFragment.goback执行", "goback = " + strJson);

                try {
                    JSONObject json = new JSONObject(strJson);
                    if (json.getString("url").equals("back")){
                        // returnHome does its own runOnUiThread, so calling it from the bridge
                        // thread is fine.
                        returnHome();
                    }else if (json.getString("url").equals("reloadurl")){
                        Configure.webFlag=1;
                    }else {
                        Configure.webFlag=2;
                        Configure.JUMPURL=json.getString("url");
                        tiaoZhuan(Configure.JUMPURL);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("HeadFragment.goback执行", "goback = " + e.getMessage());
                    // Invalid JSON falls back to WebView history back, run on the UI thread
                    // because onBackPressed touches the WebView.
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            onBackPressed();
                        }
                    });
                }

            }

            @JavascriptInterface
            public void tab1(String strJson) {

                LogUtils.e("HeadFragment.gotab1 执行", "index = " + strJson);

                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        mainActivity.switchHomeMenu();
                    }
                });
            }

            @JavascriptInterface
            public void tab2(String strJson) {

                LogUtils.e("HeadFragment.gotab2 执行", "index = " + strJson);

                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        mainActivity.switchMessageMenu();
                    }
                });
            }

            @JavascriptInterface
            public void openshare(String strJson) {
                try {
                    JSONObject json = new JSONObject(strJson);
                    String title = json.getString("title");
                    String subTitle = json.getString("dsp");
                    String url = json.getString("link");
                    String image = json.getString("thumb");
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final Bitmap bit = TextUtils.isEmpty(image) ? WXShareUtils.readBitMap(InitApplication.mInitApplication, R.mipmap.ic_logo_wx)
                                    : WXShareUtils.getBitMBitmap(image);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showShareDialog(title, subTitle, url, bit);
                                }
                            });
                        }
                    }).start();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @JavascriptInterface
            public void gohome(String strJson) {

                LogUtils.e("HeadFragment.gohome执行", "gohome = " + strJson);

                returnHome();
            }

            /*
             * JSON  职位信息
             * */
            @JavascriptInterface
            public void zhiweiinfo(String strJson) {
                LogUtils.e("WebActivity.zhiweiinfo", "strJson = " + strJson);
                long curClickTime = System.currentTimeMillis();    // 获取当前时间
                if ((curClickTime - lastClickTime) > interval) {
                    String jobid;
                    try {
                        JSONObject json = new JSONObject(strJson);
                        jobid = json.getString("jobid");

                        Intent intent = new Intent(getActivity(), HomeDetailIndividualActivity.class);
                        intent.putExtra("jobid", jobid);

                        startActivity(intent);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.showLong("" + e.getMessage());
                    }
                    // Updated even when parsing fails, so a malformed call still starts a new
                    // debounce window.
                    lastClickTime = curClickTime;
                }
            }

            /*
             * JSON  简历信息
             * */
            @JavascriptInterface
            public void jianliinfo(String strJson) {
                LogUtils.e("WebActivity.jianliinfo", "strJson = " + strJson);
                long curClickTime = System.currentTimeMillis();    // 获取当前时间
                if ((curClickTime - lastClickTime) > interval) {
                    String applyid;
                    try {
                        JSONObject json = new JSONObject(strJson);
                        applyid = json.getString("applyid");

                        Intent intent = new Intent(getActivity(), HomeDetailsActivity.class);
                        intent.putExtra("applyid", applyid);

                        startActivity(intent);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.showLong("" + e.getMessage());
                    }
                    lastClickTime = curClickTime;
                }
            }

            @JavascriptInterface
            public void wxlogin(String strJson) {
                Log.e("HeadFragment", "JSInterface wxlogin strJson=" + strJson);

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WXEntryActivity.loginWeixin(InitApplication.getGlobalWXAPI());
                    }
                });
            }

            @JavascriptInterface
            public void recommend_push_switch(String userType) {
                Log.e("HeadFragment", "JSInterface recommend_push_switch type=" + userType);
            }

            @JavascriptInterface
            public void message_push_switch(String userType) {
                Log.e("HeadFragment", "JSInterface message_push_switch type=" + userType);

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if ("1".equals(userType)) {   // 恢复消息推送
                            JPushInterface.resumePush(requireContext());
                        } else if ("2".equals(userType)) {
                            // 关闭消息推送
                            JPushInterface.stopPush(requireContext());
                        }
                    }
                });
            }

            @JavascriptInterface
            public void login_success(String result) {
                LogUtils.e("HeadFragment", "login_success 执行 result=" + result);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            SignInBean responseBean = GsonUtils.fromJson(result, SignInBean.class);
                            getBasicInformation(responseBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showLong("解析H5返回数据错误！");
                        }
                    }
                });
            }

            @JavascriptInterface
            public void cleanCookie(String result) {
                LogUtils.e("HeadFragment", "cleanCookie 执行 result = " + result);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppSharePreferenceMgr.put(getActivity(), "isLogin", false);
                        CookieSyncManager mCookieSyncManager = CookieSyncManager.createInstance(getActivity());
                        CookieManager mCookieManager = CookieManager.getInstance();
                        mCookieManager.removeAllCookie();      // web cookie
                        InitApplication.clearCookieJar();   // okhttp cookie

                        // 显示主页面
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        // CLEAR_TOP closes activities above an existing MainActivity instead of
                        // stacking a new one on top of them.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
            }
        }
        // Added before loadUrl so the first page already sees qyapp.
        mywebview.addJavascriptInterface(new JSInterface(), "qyapp");
        mywebview.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.web_view_bg));
        mywebview.loadUrl(url);
        mywebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onReceivedTitle(WebView view, final String title) {
                super.onReceivedTitle(view, title);
            }

            // Asks the user per request; retain is false, so the choice is not remembered and the
            // next request prompts again.
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage(origin + " 请求获取您的位置，是否允许？")
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);
                            }
                        }).setCancelable(false).show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            // Shows the alert text as a toast and confirms at once, so page script does not wait
            // on a dialog; true tells the WebView the alert is handled.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                Log.e("弹窗", "走了这里？");
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                Log.e("WangJ", "运行方法 onShowFileChooser");
                mUploadCallbackAboveL = filePathCallback;
                takePhoto();
                return true;
            }
        });
        mywebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.println("THY 地址是：" + url);
                /** 当url是以tel:开头，说明该url是打电话的请求，则跳转到拨打电话界面
                 * Uri.parse(url) 将字符串解析为Uri对象*/
                if (url.startsWith("tel:")) {
                    // ACTION_DIAL only fills in the dialer; the user still has to place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // 别的站点的网页交给浏览器打开，本页的 qyapp 接口只留给本站网页
                Uri target = Uri.parse(url);
                // Compares against the host of the factory address. Example: a link to any host
                // other than the one in url opens the external browser; same-host links and
                // non-http schemes other than tel continue below.
                if (url.startsWith("http") && !TextUtils.equals(target.getHost(), Uri.parse(HeadFragment.this.url).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, target));
                    return true;
                }
                // 8.0以下用的
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.println("THY onPageFinished：" + url);
                TextUtils.isEmpty(url);
                handler.sendEmptyMessage(10);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT || errorCode == ERROR_TIMEOUT) {
                    handler.sendEmptyMessage(9);
                    ToastUtils.showLong("网页请求超时...");
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                errorResponse.getStatusCode();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
    }

    /**
     * 分享弹窗：微信好友 / 朋友圈 / 复制链接
     */
    private void showShareDialog(final String title, final String des, final String link, final Bitmap bit) {
        NiceDialog.init()
                .setLayoutId(R.layout.pupop_wx_share)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        View.OnClickListener wxShare = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The clicked view's id picks the target: the haoyou button shares
                                // to a friend, the other one shares to moments.
                                WxShapeUtil.init(InitApplication.getGlobalWXAPI())
                                        .setShapeType(v.getId() == R.id.haoyou ? SHARE_TYPE.FRIENDS : SHARE_TYPE.CIRCLE_FRIENDS)
                                        .setTitle(title)
                                        .setDescription(des)
                                        .setUrl(link)
                                        .setBitmap(bit)
                                        .builder().WXWebShare();
                                dialog.dismiss();
                            }
                        };
                        holder.setOnClickListener(R.id.haoyou, wxShare);
                        holder.setOnClickListener(R.id.quan, wxShare);
                        holder.setOnClickListener(R.id.lianjie, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                // Copies only the link, not the title or description.
                                cm.setPrimaryClip(ClipData.newPlainText("Label", link));
                                ToastUtils.showShort("已复制到粘贴板");
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.tvCancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setOutCancel(true)
                .setShowBottom(true)
                .show(getChildFragmentManager());
    }

    private ValueCallback<Uri> mUploadCallbackBelow;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;


    private Uri imageUri;

    /**
     * Bottom dialog letting the user take a photo or pick one from the album to answer the stored
     * file-chooser callback.
     */
    private void takePhoto() {
        NiceDialog.init()
                .setLayoutId(R.layout.pupop_takephoto)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.tvShooting, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                openCamera();//摄像头

                                dialog.dismissAllowingStateLoss();
                            }
                        });
                        holder.setOnClickListener(R.id.tvAlbum, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                enterAlbum();//相册

                                dialog.dismissAllowingStateLoss();
                            }
                        });
                        holder.setOnClickListener(R.id.tvCancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Answering null tells the WebView the choice was cancelled, so
                                // the page can open the chooser again later.
                                mUploadCallbackAboveL.onReceiveValue(null);

                                dialog.dismissAllowingStateLoss();
                            }
                        });
                    }
                })
                .setOutCancel(false)
                .setShowBottom(true)
                .show(getChildFragmentManager());
    }

    /**
     * 调摄像头
     */
    private void openCamera() {

        PictureSelector.create(getActivity())
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new ImageCropEngine(getActivity()))
                .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener()) // 权限描述说明提示
                .forResult(new MyResultCallback(this));
    }

    /**
     * 从相册里选择
     */
    private ArrayList<LocalMedia> selectedList = new ArrayList<>();

    /**
     * Opens the image gallery with at most one selection, cropping and previews enabled; the
     * result goes to MyResultCallback like the camera path.
     */
    private void enterAlbum() {
        PictureSelector.create(getActivity())
                // 进入相册
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new ImageCropEngine(getActivity()))
                .isPageStrategy(true)// 是否开启分页策略
                .isDisplayCamera(false)// 是否显示拍照按钮 true or false
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isPreviewAudio(false) // 是否可播放音频 true or false
                .isMaxSelectEnabledMask(true)// 选择数到了最大阈值列表是否启用蒙层效果
                .setMaxSelectNum(1)// 最大图片选择数量
                .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener()) // 权限描述说明提示
                .setSelectedData(selectedList)// 是否传入已选图片
                .isGif(false)
                .forResult(new MyResultCallback(this));
    }

    /**
     * With RESULT_OK, a data Uri becomes a one-element array, an empty data intent falls back to
     * imageUri, and any other result answers null; the field is cleared afterwards so a finished
     * callback is not reused.
     */
    private void chooseAbove(int resultCode, Intent data) {
        Log.e("WangJ", "返回调用方法--chooseAbove");
        if (Activity.RESULT_OK == resultCode) {
            updatePhotos();
            if (null != data) {
                Uri result = data.getData();
                if (null != result) {
                    Uri[] uris = new Uri[]{result};
                    Log.e("WangJ", "系统返回URI：" + result.toString());
                    mUploadCallbackAboveL.onReceiveValue(uris);
                } else {
                    mUploadCallbackAboveL.onReceiveValue(null);
                }
            } else {
                Log.e("WangJ", "自定义结果：" + imageUri.toString());
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});
            }
        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        mUploadCallbackAboveL = null;
    }

    /**
     * Broadcasts a media scan for imageUri so the gallery indexes the file.
     */
    private void updatePhotos() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(imageUri);
        // 通知媒体库扫描该文件
        getActivity().sendBroadcast(mediaScanIntent);
    }

    /**
     * Switches the host to the home tab on the UI thread, so bridge threads can call it directly.
     */
    private void returnHome() {
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                mainActivity.switchHomeMenu();
            }
        });
    }

    /**
     * Holds the cropped file path of the last picked image.
     */
    String realPath = "";

    /**
     * Receives the picker result and turns the first item's cropped file into the Uri array the
     * page's file input expects.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<HeadFragment> mWeakReference;

        public MyResultCallback(HeadFragment fragment) {
            mWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // An empty result list leaves the stored callback unanswered.
            if (result.size() > 0) {
                LocalMedia localMedia = result.get(0);
                // Uses the crop path, so it depends on the crop engine set on both picker paths
                // having produced a file.
                realPath = localMedia.getCutPath();


                if (mUploadCallbackAboveL != null) {
                    Uri uri = Uri.fromFile(new File(realPath));
                    if (null != uri) {
                        Uri[] uris = new Uri[]{uri};
                        mUploadCallbackAboveL.onReceiveValue(uris);
                    } else {
                        mUploadCallbackAboveL.onReceiveValue(null);
                    }
                } else {
                    // Reached when no chooser callback is pending, such as when the picker was
                    // opened without a page request.
                    Toast.makeText(getActivity(), "发生错误", Toast.LENGTH_SHORT).show();

                }


            }
        }

        @Override
        public void onCancel() {
            // Cancelling the picker answers null so the page's file input resets.
            mUploadCallbackAboveL.onReceiveValue(null);
        }
    }

    /**
     * Reads the three known keys from the Alipay result map; a null map or missing keys leave the
     * matching fields null.
     */
    public class PayResult {
        private String resultStatus;//    返回码
        private String result;//    返回结果
        private String memo;//    结果提示信息

        public PayResult(Map<String, String> rawResult) {
            if (rawResult == null) {
                return;
            }
            for (String key : rawResult.keySet()) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = rawResult.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    result = rawResult.get(key);
                } else if (TextUtils.equals(key, "memo")) {
                    memo = rawResult.get(key);
                }
            }
        }

        @Override
        public String toString() {
            return "resultStatus={" + resultStatus + "};memo={" + memo
                    + "};result={" + result + "}";
        }

        public String getResultStatus() {
            return resultStatus;
        }

        public String getMemo() {
            return memo;
        }

        public String getResult() {
            return result;
        }
    }

    String orderInfo;
    /**
     * Runs on the thread started by aliPay, reading orderInfo as it is at that moment, and posts
     * the result map as message 4.
     */
    Runnable payRunnable = new Runnable() {

        @Override
        public void run() {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(getActivity());
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderInfo, true);

            Message msg = new Message();
            msg.what = 4;
            msg.obj = result;
            handler.sendMessage(msg);
        }
    };

    /**
     * True means the WebView stepped back in its history; false lets the host activity handle back
     * itself.
     */
    @Override
    public boolean onBackPressed() {
        System.out.println("HeadFragment.onBackPressed mywebview.canGoBack()=" + mywebview.canGoBack());
        if (mywebview != null && mywebview.canGoBack()) {
            mywebview.goBack();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs on the main thread. The pay_sta message is checked first, so any event carrying that
     * message goes back regardless of type; type 1002 hands the openid to the page's obtainOpenId
     * function, and type 900 reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event.getMessage().equals("pay_sta")) {
            if (mywebview.canGoBack()) {
                mywebview.goBack();
            }
        } else if (event.getType() == 1002) {
            String openid = event.getMessage();
            LogUtils.println("Event openid=" + openid);
            // The openid is placed inside single quotes in a JavaScript object literal and run as
            // a javascript: URL.
            String js = "javascript:" + "obtainOpenId({'openid':'" + openid + "'}) ";
            mywebview.loadUrl(js);
        } else if (event.getType() == 900) {
            mywebview.reload();
        }
    }

    /**
     * Clients are removed before destroy so no page callback reaches the fragment while the
     * WebView is shutting down; the field is nulled so onBackPressed sees no WebView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("HeadFragment.onDestroy");
        if (mywebview != null) {
            mywebview.setWebChromeClient(null);
            mywebview.setWebViewClient(null);
            mywebview.clearCache(true);
            mywebview.clearHistory();
            mywebview.clearFormData();
            mywebview.destroy();
            mywebview = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // 网络监听注册在 Activity 上，页面销毁后需注销，避免回调访问已销毁的 WebView
        try {
            if (getActivity() != null) {
                // Unregistering a receiver that is not registered throws IllegalArgumentException,
                // which is caught so destruction still completes.
                getActivity().unregisterReceiver(netReceiver);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers on the activity rather than the fragment, listening for ethernet, wifi and
     * connectivity broadcasts; only the connectivity action is acted on in onReceive.
     */
    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
        intentFilter.addAction("android.net.ethernet.STATE_CHANGE");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        getActivity().registerReceiver(netReceiver, intentFilter);
    }

    /**
     * On a connectivity change, an available mobile, wifi or ethernet network posts message 8; no
     * active or unavailable network posts message 9; other network types post nothing.
     */
    BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                FragmentActivity activity = getActivity();
                // A null activity means the fragment is detached, so nothing is posted.
                if (activity != null) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connectivityManager != null) {
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        if (networkInfo != null && networkInfo.isAvailable()) {
                            String name = networkInfo.getTypeName();
                            int type = networkInfo.getType();
                            switch (type) {
                                case ConnectivityManager.TYPE_MOBILE:
                                    Log.d("THY", "4g");
                                    handler.sendEmptyMessage(8);
                                    break;
                                case ConnectivityManager.TYPE_WIFI:
                                    Log.d("THY", "wifi");
                                    handler.sendEmptyMessage(8);
                                    break;
                                case ConnectivityManager.TYPE_ETHERNET:
                                    Log.d("THY", "网线");
                                    handler.sendEmptyMessage(8);
                                    break;
                                default:
                                    break;
                            }

                        } else {
                            Log.d("THY", "无网络");
                            handler.sendEmptyMessage(9);
                        }
                    } else {
                        Log.d("THY", "无网络");
                        handler.sendEmptyMessage(9);
                    }
                }


            }
        }
    };

    /**
     * 获取个人基本资料
     */
    private void getBasicInformation(SignInBean mSignInBean) {
        OkHttpUtils
                .post()
                .url("https://api.jobsite.example/mapi/coresume/basic")
                .addParams("token", mSignInBean.getHr_token())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.println("getBasicInformation.onErrorerr:" + e.toString() + " id=" + id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.println("getBasicInformation.onResponse" + response + " id=" + id);
                        try {
                            BasicInformation mBasicInformation = JSON.parseObject(response, BasicInformation.class);
                            if (mBasicInformation.getCode() == 200) {
                                //把 token 存起来

                                AppSharePreferenceMgr.put(getActivity(), "token", mSignInBean.getHr_token());
                                mSharePreferenceUtil.setUserId(mSignInBean.getUid());
                                // hrtype 1 marks an individual user; any other value is stored as
                                // enterprise.
                                if (mSignInBean.getHrtype() == 1) {
                                    mSharePreferenceUtil.setUserType(UserRole.USER_INDIVIDUAL.code);
                                } else {
                                    mSharePreferenceUtil.setUserType(UserRole.USER_ENTERPRISE.code);
                                }
                                AppSharePreferenceMgr.put(getActivity(), "isLogin", true );
                                AppSharePreferenceMgr.put(getActivity(), "mobile", mBasicInformation.getMobile());
                                AppSharePreferenceMgr.put(getActivity(), "nickName", mBasicInformation.getNickname());
                                // 保存登陆用户信息
                                mSharePreferenceUtil.setBasicInformationJson(response);
                                //绑定别名
                                TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                                tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET;
                                tagAliasBean.isAliasAction = true;
                                tagAliasBean.alias = TagAliasOperatorHelper.getInstance().getInPutAlias(mSignInBean.getUid());// 通过uid 设置别名；
                                // The shared sequence number is increased before each alias
                                // request so every request uses a fresh number.
                                TagAliasOperatorHelper.sequence++;
                                TagAliasOperatorHelper.getInstance().handleAction(InitApplication.mInitApplication, TagAliasOperatorHelper.sequence, tagAliasBean);
                                // 显示主页面
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);

                                // Closes every open activity after the new main screen is
                                // requested.
                                ActivityUtils.finishAllActivities();
                            } else {
                                // Any code other than 200 only shows the server's error message
                                // and stores nothing.
                                ToastUtils.showLong(mBasicInformation.getErrmsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showLong("" + e.getMessage());
                        }
                    }
                });
    }
}
