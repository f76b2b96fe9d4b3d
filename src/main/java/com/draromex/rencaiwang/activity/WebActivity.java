package com.draromex.rencaiwang.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ToastUtils;
import com.draromex.rencaiwang.InitApplication;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.base.BaseBindingActivity;
import com.draromex.rencaiwang.databinding.ActivityWebBinding;
import com.draromex.rencaiwang.euum.SHARE_TYPE;
import com.draromex.rencaiwang.util.LogUtils;
import com.draromex.rencaiwang.util.WXShareUtils;
import com.draromex.rencaiwang.util.WebViewUtils;
import com.draromex.rencaiwang.util.WxShapeUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网页页面：显示标题并加载 url；页面通过 qyapp.openshare 打开底部的分享面板（微信好友 / 朋友圈 / 复制链接）。
 */
public class WebActivity extends BaseBindingActivity<ActivityWebBinding> {
    private String url = "";
    private String title = "";
    private String ghid = "";
    private String path = "";

    //分享内容
    private String shareTitle = "";
    private String shareDes = "";
    private String shareLink = "";
    private Bitmap shareBitmap;

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        ghid = getIntent().getStringExtra("ghid");
        path = getIntent().getStringExtra("path");
        getBinding().tvTitle.setText(title);
        getBinding().yczt.setVisibility(View.GONE);

        WebView webView = getBinding().basewebview;
        WebViewUtils.generalConfiguration(webView);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // 没有传标题时显示网页自己的标题
                if (TextUtils.isEmpty(title)) {
                    getBinding().tvTitle.setText(pageTitle);
                }
            }
        });
        webView.addJavascriptInterface(new JSInterface(), "qyapp");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void initListener() {
        getBinding().imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getBinding().tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //微信好友
        getBinding().haoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WxShapeUtil.init(InitApplication.getGlobalWXAPI())
                        .setShapeType(SHARE_TYPE.FRIENDS)
                        .setTitle(shareTitle)
                        .setDescription(shareDes)
                        .setUrl(shareLink)
                        .setBitmap(shareBitmap)
                        .builder().WXWebShare();
                getBinding().yczt.setVisibility(View.GONE);
            }
        });
        //朋友圈
        getBinding().quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WxShapeUtil.init(InitApplication.getGlobalWXAPI())
                        .setShapeType(SHARE_TYPE.CIRCLE_FRIENDS)
                        .setTitle(shareTitle)
                        .setDescription(shareDes)
                        .setUrl(shareLink)
                        .setBitmap(shareBitmap)
                        .builder().WXWebShare();
                getBinding().yczt.setVisibility(View.GONE);
            }
        });
        //复制链接
        getBinding().lianjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("Label", shareLink));
                ToastUtils.showShort("已复制到粘贴板");
                getBinding().yczt.setVisibility(View.GONE);
            }
        });
        getBinding().quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().yczt.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onBackPressed() {
        // 网页有上一页时先后退，否则关闭页面
        if (getBinding().basewebview.canGoBack()) {
            getBinding().basewebview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 显示分享面板，缩略图在子线程里准备好后再显示
     */
    private void showSharePanel(final String sTitle, final String des, final String link, final String thumb) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap;
                if (!TextUtils.isEmpty(thumb)) {
                    bitmap = WXShareUtils.getBitMBitmap(thumb);
                } else {
                    bitmap = WXShareUtils.readBitMap(InitApplication.mInitApplication, R.mipmap.ic_logo_wx);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        shareTitle = sTitle;
                        shareDes = des;
                        shareLink = link;
                        shareBitmap = bitmap;
                        getBinding().yczt.setVisibility(View.VISIBLE);
                    }
                });
            }
        }).start();
    }

    class JSInterface {

        @JavascriptInterface
        public void openshare(String strJson) {
            LogUtils.println("WebActivity.openshare = " + strJson);
            try {
                JSONObject json = new JSONObject(strJson);
                showSharePanel(json.getString("title"), json.getString("dsp"),
                        json.getString("link"), json.getString("thumb"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
