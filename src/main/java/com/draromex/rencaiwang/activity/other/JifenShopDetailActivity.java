/*
 * Shows one points-shop item, fetched by the id passed in the intent, and lets the user redeem it
 * for delivery to the current default address. The detail fetch runs once from initData, while the
 * address fetch runs in every onResume, so returning from AddressSelectActivity picks up a new or
 * changed default. The default address id found there is kept in a field and sent with the redeem
 * request, and a successful redeem closes the screen. The item's description HTML is shown in a
 * WebView set up in initView.
 */
package com.draromex.rencaiwang.activity.other;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.base.BaseBindingActivity;
import com.draromex.rencaiwang.bean.AddressSelectBean;
import com.draromex.rencaiwang.bean.CommonBean;
import com.draromex.rencaiwang.bean.JifenDetailsBean;
import com.draromex.rencaiwang.databinding.ActivityJifenShopDetailBinding;
import com.draromex.rencaiwang.util.AppSharePreferenceMgr;
import com.draromex.rencaiwang.util.ImageUtils;
import com.draromex.rencaiwang.util.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 积分商城详情
 */
public class JifenShopDetailActivity extends BaseBindingActivity<ActivityJifenShopDetailBinding> {
    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        // This exit callback and the shared element named by str_shared pair with the enter
        // transform in AddressSelectActivity.
        setExitSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        // During the transition, shared elements are drawn in their own view hierarchy instead of
        // the window overlay.
        getWindow().setSharedElementsUseOverlay(false);
        super.onCreate(savedInstanceState);

    }

    String token = "";

    @Override

    protected void initView() {
        getBinding().actionToolbar.tvTitle.setText("商品详情");
        getBinding().actionToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read here, so requests made before initView runs would carry the empty token.
        token = (String) AppSharePreferenceMgr.get(this, "token", "");
        // The launching intent's "id" extra identifies the item for both the detail fetch and the
        // redeem request.
        id = getIntent().getStringExtra("id");

        initWebView();
    }

    @Override
    protected void initListener() {
        getBinding().llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JifenShopDetailActivity.this, AddressSelectActivity.class);
                // llAddress is the shared element, named by str_shared, that the container
                // transform grows into the address screen.
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(JifenShopDetailActivity.this, getBinding().llAddress, getString(R.string.str_shared));
                startActivity(intent, options.toBundle());
            }
        });
        getBinding().tvRedeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //兑换
                redeem();
            }
        });
    }

    String id = "";

    @Override
    protected void initData() {
        getDetails();
    }

    /**
     * onResume also runs on the first launch, so the first address fetch happens here rather than
     * in initData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //添加完地址返回刷新地址
        getAddressList();
    }

    private void getAddressList() {
        OkHttpUtils.get().url("https://api.shop.example/userapi/address").addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.println("getAddressList.onError=err:" + e.toString() + " id=" + id);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.println("getAddressList.onResponse=" + response + " id=" + id);
                try {
                    AddressSelectBean bean = JSON.parseObject(response, AddressSelectBean.class);
                    if (bean.getErrcode() == 0) {
                        List<AddressSelectBean.DataBean> data = bean.getData();
                        // Takes the first address whose is_default is "1". If none matches,
                        // address_id and the shown address keep their previous values. A null data
                        // list throws inside the loop, is caught below and changes nothing.
                        for (AddressSelectBean.DataBean address : data) {
                            //默认
                            if ("1".equals(address.getIs_default())) {
                                address_id = address.getId();
                                getBinding().tvAddress2.setText(address.getAddress());
                                break;
                            }
                        }
                    } else {
                        showToast("" + bean.getErrmsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getDetails() {
        OkHttpUtils.get().url("https://api.shop.example/api/getgooditem").addParams("id", id).addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.println("getDetails.onError=err:" + e.toString() + " id=" + id);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.println("getDetails.onResponse=" + response + " id=" + id);
                try {
                    JifenDetailsBean bean = JSON.parseObject(response, JifenDetailsBean.class);
                    if (bean.getErrcode() == 0) {
                        JifenDetailsBean.DataBean dataBean = bean.getData();
                        bindData(dataBean);
                    } else {
                        showToast("" + bean.getErrmsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void redeem() {
        // address_id is whatever the last address fetch found, and this request neither waits for
        // that fetch nor runs it again.
        OkHttpUtils.get().url("https://api.shop.example/userapi/duihuan").addParams("id", id).addParams("token", token).addParams("address_id", address_id).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.println("redeem.onError=err:" + e.toString() + " id=" + id);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.println("redeem.onResponse=" + response + " id=" + id);
                try {
                    CommonBean bean = JSON.parseObject(response, CommonBean.class);
                    if (bean.getErrcode() == 0) {
                        showToast("兑换成功");
                        finish();
                    } else {
                        showToast("" + bean.getErrmsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void bindData(JifenDetailsBean.DataBean bean) {
        // Stock is compared as the string "0". Only then is the button relabelled and disabled;
        // otherwise it keeps its layout text and stays enabled.
        if ("0".equals(bean.getNum())) {
            getBinding().tvRedeem.setText("已兑完");
            getBinding().tvRedeem.setEnabled(false);
        }
        ImageUtils.loadImage(this, bean.getCover(), getBinding().imgCover);
        getBinding().tvJifen.setText(bean.getScore());
        getBinding().tvTitle2.setText(bean.getTitle());
        getBinding().tvLimitedNumber.setText(bean.getTotal_num());
        // The description is loaded as an HTML string with no base URL, so relative links in it
        // have nothing to resolve against.
        getBinding().webDetail.loadDataWithBaseURL(null, bean.getContent(), "text/html", "utf-8", null);
    }

    /**
     * Null until an address fetch finds a default, and sent to the redeem request as it is.
     */
    private String address_id;

    /**
     * Called from initView, so the settings are in place before getDetails loads the description.
     */
    private void initWebView() {
        WebSettings webSettings = getBinding().webDetail.getSettings();
        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
//         开启 JavaScript 支持
        webSettings.setJavaScriptEnabled(true);
//         不阻塞网络图片
        webSettings.setBlockNetworkImage(false);
//        允许 https 页面加载 http 内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
//         支持 javascript 弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
//         加载图片
        webSettings.setLoadsImagesAutomatically(true);
//         设置页面布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
//         设置 webview 是否可以访问文件系统
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

    }
}
