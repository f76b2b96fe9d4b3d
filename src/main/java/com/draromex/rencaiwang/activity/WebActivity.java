/*
 * Opens the url and title given in its Intent in a WebView and offers a share panel. initView
 * loads the page. initListener wires the back and close buttons, which both finish the activity,
 * and the panel buttons, each of which hides the panel view yczt after it acts. The WeChat share
 * uses the api stored in InitApplication, which is null until setGlobalWXAPI has been called.
 */
package com.draromex.rencaiwang.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ToastUtils;
import com.draromex.rencaiwang.InitApplication;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.base.BaseBindingActivity;
import com.draromex.rencaiwang.databinding.ActivityWebBinding;
import com.draromex.rencaiwang.euum.SHARE_TYPE;
import com.draromex.rencaiwang.util.WXShareUtils;
import com.draromex.rencaiwang.util.WebViewUtils;
import com.draromex.rencaiwang.util.WxShapeUtil;

/**
 * 网页页面：显示标题 title 并加载 url；底部分享面板把本页分享到微信好友 / 朋友圈，或复制链接。
 */
public class WebActivity extends BaseBindingActivity<ActivityWebBinding> {
    /**
     * Replaced in initView by the Intent extras; getStringExtra returns null when an extra is
     * absent.
     */
    private String url = "";
    private String title = "";

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        getBinding().tvTitle.setText(title);
        WebViewUtils.generalConfiguration(getBinding().basewebview);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
        // another app.
        getBinding().basewebview.setWebViewClient(new WebViewClient());
        getBinding().basewebview.loadUrl(url);
    }

    @Override
    protected void initListener() {
        View.OnClickListener finish = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        getBinding().imgBack.setOnClickListener(finish);
        getBinding().tvClose.setOnClickListener(finish);
        //微信好友 / 朋友圈
        View.OnClickListener wxShare = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both buttons: the haoyou button shares to friends, and any
                // other view, here quan, shares to the friends circle. The page is shared with its
                // title and url, and the app logo is used as the thumbnail.
                WxShapeUtil.init(InitApplication.getGlobalWXAPI())
                        .setShapeType(v == getBinding().haoyou ? SHARE_TYPE.FRIENDS : SHARE_TYPE.CIRCLE_FRIENDS)
                        .setTitle(title)
                        .setUrl(url)
                        .setBitmap(WXShareUtils.readBitMap(WebActivity.this, R.mipmap.ic_logo_wx))
                        .builder().WXWebShare();
                getBinding().yczt.setVisibility(View.GONE);
            }
        };
        getBinding().haoyou.setOnClickListener(wxShare);
        getBinding().quan.setOnClickListener(wxShare);
        //复制链接
        getBinding().lianjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the url as plain text; "Label" is only the clip's description.
                cm.setPrimaryClip(ClipData.newPlainText("Label", url));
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
}
