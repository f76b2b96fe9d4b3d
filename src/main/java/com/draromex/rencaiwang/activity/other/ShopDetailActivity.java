/*
 * Shows the detail page for one catalogue item, picked by the "id" intent extra. initView finds
 * the views and wires the listeners, and initData gates everything on calendar permission.
 * getDetailData then posts to the info endpoint, stores djs, yuyue_sta and maxBuyNum, and hands
 * the payload to bindData. bindData renders the cover according to format and sets the buy
 * button's label. That label later decides what a tap on llBuy does: the "立即抢购" label leads
 * through generateOrders to a payment web page. The "预约提醒" label leads through chooseCalendar and
 * setCalendar to a calendar event and then requestReserve. Every request is tagged with TAG so
 * that onDestroy can cancel the ones still pending.
 */
package com.draromex.rencaiwang.activity.other;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.iwgang.countdownview.CountdownView;
import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.activity.ImagePreviewActivity;
import com.draromex.rencaiwang.activity.WebActivity;
import com.draromex.rencaiwang.base.BaseActivity;
import com.draromex.rencaiwang.bean.CommonBean;
import com.draromex.rencaiwang.bean.DetailsBean;
import com.draromex.rencaiwang.bean.GenerateOrder;
import com.draromex.rencaiwang.bean.RequestReserveBean;
import com.draromex.rencaiwang.config.Configure;
import com.draromex.rencaiwang.interfac.DebounceListener;
import com.draromex.rencaiwang.interfac.ImageScriptInterface;
import com.draromex.rencaiwang.util.AppSharePreferenceMgr;
import com.draromex.rencaiwang.util.CalendarUtils;
import com.draromex.rencaiwang.util.FileUtils;
import com.draromex.rencaiwang.util.LogUtils;
import com.draromex.rencaiwang.util.StringUtils;
import com.draromex.rencaiwang.util.WebViewUtils;
import com.draromex.rencaiwang.view.CustomJzvdStd;
import com.draromex.rencaiwang.view.MyWebViewClient;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yzq.zxinglibrary.encode.CodeCreator;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import okhttp3.Call;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Screen state is spread across the fields below. getDetailData and bindData write them, and the
 * click handlers, the countdown and onDestroy read them later. Any handler that runs before the
 * first successful response sees their defaults.
 */
public class ShopDetailActivity extends BaseActivity {


    /**
     * Both chooseCalendarFirst and chooseCalendar use this one request code, so a permission
     * result cannot tell which of them asked.
     */
    private static final int REQUEST_CODE_PERMISSION_CALENDAR = 10;

    private TextView tvBlockchainAddress;
    private TextView tvHash;
    private ImageView imgBig;
    private WebView contentWewView;
    private LinearLayout llContent;

    private TextView tvTag01;
    private TextView tvTag02;
    private TextView tvTag03;

    /**
     * Item identifier taken from the launching intent; it is sent as the "id" parameter of every
     * request on this screen.
     */
    private String id = "";

    private TextView tvTitle;


    private ImageView imageShare;

    private ImageView imgPay;
    private TextView tvName;
    private TextView tvLimitedNumber;
    private TextView tvTag;
    private TextView tvOnSaleTime;
    private TextView tvPrice;
    private TextView tvSortition;

    private LinearLayout llStarrySky;
    private LinearLayout llimgPay;

    private ImageView imgCover;
    private FrameLayout flCover;

    private static final String TAG = "ShopDetailActivity";

    private ImageView imgBack;

    private WebView mTopWebView;
    private CustomJzvdStd mVideoView;

    private ImageView imgBanQuan;
    private TextView tvCreator;
    private TextView tvIssuer;
    private LinearLayout llBanQuan;
    private ImageView tvReduce;
    private TextView tvBuyNumber;
    private ImageView tvAdd;
    private TextView btnBuy;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Read once in initView and used by requestSortition, getSortition and requestReserve;
     * generateOrders and getDetailData read the stored token again for each call.
     */
    String token;
    private LinearLayout llLastTime;
    private CountdownView mCountdownView;
    private LinearLayout llBuy;
    private LinearLayout llBlockchainAddress;
    private LinearLayout llHash;
    /**
     * Seconds until the sale opens, as reported by the server. It stays -1 until the first
     * response; a value above 0 means not yet on sale, which drives both the countdown in bindData
     * and the lottery checks in chouqian.
     */
    private int djs = -1;
    private LinearLayout llPrice;
    private LinearLayout llNumber;
    /**
     * Starts as "1" and is replaced by the server value in bindData; the async size callback in
     * dealWithViewHeight and onDestroy both switch on it.
     */
    String format = "1";
    /**
     * Server limit on quantity per order: it caps the plus button, and a value of 1 makes the buy
     * tap order immediately without showing the quantity picker.
     */
    private int maxBuyNum;
    boolean yuyue_sta;
    /**
     * Epoch milliseconds when the sale starts, computed in bindData as now plus djs seconds; it
     * stays 0 when there is no countdown or the device is below API 24, and setCalendar passes it
     * as both start and end of the event.
     */
    long reminderTime = 0;
    private String calenderTitle = "版藏预约";
    private String calenderDescription = "";
    /**
     * Null until the first successful detail response; showShareDialog and setCalendar check for
     * that before use.
     */
    DetailsBean.DataBean mDataBean;
    /**
     * Set only when the item has no HTML content; it is the single image opened by the imgBig
     * preview.
     */
    String content_src;


    @Override
    public void initView() {
        // The returned view is not kept.
        findViewById(R.id.actionBarView);

        // Falls back to an empty string when no token has been stored.
        token = (String) AppSharePreferenceMgr.get(this, "token", "");

        imgBack = findViewById(R.id.imgBack);
        tvTitle = findViewById(R.id.tvTitle);
        imageShare = findViewById(R.id.imageShare);
        mTopWebView = findViewById(R.id.mTopWebView);
        mSmartRefreshLayout = findViewById(R.id.mSmartRefreshLayout);

        imgCover = findViewById(R.id.imgCover);
        tvName = findViewById(R.id.tvName);
        tvLimitedNumber = findViewById(R.id.tvLimitedNumber);
        tvTag = findViewById(R.id.tvTag);

        tvOnSaleTime = findViewById(R.id.tvOnSaleTime);
        tvPrice = findViewById(R.id.tvPrice);
        tvSortition = findViewById(R.id.tvSortition);
        llStarrySky = findViewById(R.id.llStarrySky);
        tvBlockchainAddress = findViewById(R.id.tvBlockchainAddress);

        tvHash = findViewById(R.id.tvHash);
        imgBig = findViewById(R.id.imgBig);
        contentWewView = findViewById(R.id.contentWewView);
        llContent = findViewById(R.id.llContent);

        tvTag01 = findViewById(R.id.tvTag01);
        tvTag02 = findViewById(R.id.tvTag02);
        tvTag03 = findViewById(R.id.tvTag03);

        imgPay = findViewById(R.id.imgPay);
        flCover = findViewById(R.id.flCover);
        llimgPay = findViewById(R.id.llimgPay);
        llBanQuan = findViewById(R.id.llBanQuan);
        imgBanQuan = findViewById(R.id.imgBanQuan);
        tvCreator = findViewById(R.id.tvCreator);
        tvIssuer = findViewById(R.id.tvIssuer);

        btnBuy = findViewById(R.id.btnBuy);
        llLastTime = findViewById(R.id.llLastTime);
        mCountdownView = findViewById(R.id.mCountdownView);

        llBuy = findViewById(R.id.llBuy);
        llBlockchainAddress = findViewById(R.id.llBlockchainAddress);
        llHash = findViewById(R.id.llHash);
        mVideoView = findViewById(R.id.mVideoView);
        llPrice = findViewById(R.id.llPrice);
        llNumber = findViewById(R.id.llNumber);
        tvReduce = findViewById(R.id.tvReduce);
        tvBuyNumber = findViewById(R.id.tvBuyNumber);
        tvAdd = findViewById(R.id.tvAdd);
        findViewById(R.id.imgQy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpWebView("http://digital.market.example", getString(R.string.qy_jjpt));

            }
        });


        // The title is shown at once, before any network data arrives; the id is what every later
        // request depends on.
        id = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);

        // Listeners are attached only after all findViewById calls above, since they reference
        // those fields directly.
        initListener();

        initLocalVideo();

        // WebView settings must be in place before bindData loads any page into mTopWebView or
        // contentWewView.
        initWebView();

    }

    private void initListener() {

        //返回
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 关闭加载更多
        mSmartRefreshLayout.setEnableLoadMore(false);
        // 刷新监听
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reruns the whole detail load; both network callbacks call
                // finishRefresh so the spinner stops on success and on failure.
                getDetailData();
            }
        });

        llBlockchainAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Copies exactly what bindData put into the address field, trimmed of surrounding
                // spaces.
                ClipboardUtils.copyText(tvBlockchainAddress.getText().toString().trim());
                showToast("已复制剪切版");
            }
        });

        llHash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClipboardUtils.copyText(tvHash.getText().toString().trim());
                showToast("已复制剪切版");
            }
        });

        // The action depends on the button's current text rather than on a separate state field,
        // so any label set in bindData or requestReserve that matches neither branch makes the tap
        // do nothing.
        llBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnBuy.getText().toString().trim().equals("立即抢购")) {
                    // With a limit of 1 there is nothing to choose, so the order is placed for one
                    // unit straight away.
                    if (maxBuyNum == 1) {
                        generateOrders(maxBuyNum);
                    } else {
                        // Two-tap flow for larger limits. The first tap swaps the price row for
                        // the quantity picker, and the second tap orders the picked amount. For
                        // example, with maxBuyNum 3, one tap shows the picker, and after two taps
                        // on plus, the next buy tap orders 3.
                        if (llNumber.getVisibility() == View.VISIBLE) {
                            // tvBuyNumber holds only digits written by the plus and minus
                            // handlers, kept between 1 and maxBuyNum.
                            int num = Integer.parseInt(tvBuyNumber.getText().toString().trim());
                            generateOrders(num);
                        } else {

                            llPrice.setVisibility(View.GONE);
                            llNumber.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (btnBuy.getText().toString().trim().equals("预约提醒")) {
                    chooseCalendar();
                }
            }
        });

        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(tvBuyNumber.getText().toString().trim());
                // Floor of 1: pressing minus at 1 rewrites "1" rather than going to 0.
                if (num <= 1) {
                    tvBuyNumber.setText("1");
                } else
                    tvBuyNumber.setText((num - 1) + "");
            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(tvBuyNumber.getText().toString().trim());
                // Ceiling of maxBuyNum: with a limit of 5, pressing plus at 5 keeps "5" and shows
                // "最多只能购买5个".
                if (num >= maxBuyNum) {
                    tvBuyNumber.setText(maxBuyNum + "");
                    showToast("最多只能购买" + maxBuyNum + "个");
                } else
                    tvBuyNumber.setText((num + 1) + "");
            }
        });

        tvSortition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSortition();
            }
        });
        // When the sale countdown reaches zero the details are reloaded; the fresh djs is then 0
        // or less, so bindData switches the button to "立即抢购".
        mCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                getDetailData();
            }
        });


        imageShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });

        // Opens the full-screen preview with a one-element list holding content_src, starting at
        // index 0.
        imgBig.setOnClickListener(new DebounceListener() {
            @Override
            protected void onClick() {
                ArrayList<String> list = new ArrayList<>();
                list.add(content_src);
                Intent mIntent = new Intent();
                mIntent.putStringArrayListExtra("imageList", list);
                // 设置参数
                mIntent.putExtra("position", 0);
                // 设置类
                mIntent.setClass(ShopDetailActivity.this, ImagePreviewActivity.class);
                startActivity(mIntent);
            }
        });
        tvTag01.setOnClickListener(new DebounceListener() {
            @Override
            protected void onClick() {
                // Reads mDataBean directly; the tag is only made visible by bindData when the item
                // has a non-empty external link.
                jumpWebView(mDataBean.getEx_link(), "");
            }
        });
        tvTag02.setOnClickListener(new DebounceListener() {
            @Override
            protected void onClick() {
                // Like tvTag01, this tag becomes visible only once bindData has found non-empty
                // ex_data.
                showEnableDialog(mDataBean.getEx_data());
            }
        });
    }


    /**
     * Renders the item's extra HTML in a dialog WebView with a transparent background. The null
     * base URL means relative links in the HTML have no origin to resolve against.
     */
    private void showEnableDialog(String ex_data) {
        NiceDialog.init()
                .setLayoutId(R.layout.pupop_funeng)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog baseNiceDialog) {
                        WebView mWebView = holder.getView(R.id.mWebView);
                        WebViewUtils.generalConfiguration(mWebView);
                        mWebView.setBackgroundColor(ContextCompat.getColor(ShopDetailActivity.this, R.color.transparent));
                        mWebView.loadDataWithBaseURL(null, ex_data,
                                "text/html", "utf-8", null);
                    }
                })
                .setMargin(getResources().getDimensionPixelSize(R.dimen.dp_5))
                .show(getSupportFragmentManager());
    }

    /**
     * 分享弹窗
     */
    private void showShareDialog() {
        // The dialog needs the title, share image and id from the loaded item, so it is refused
        // until getDetailData has succeeded once.
        if (mDataBean == null) {
            showToast("获取数据错误");
            return;
        }
        NiceDialog.init()
                .setLayoutId(R.layout.pupop_share)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog baseNiceDialog) {
                        View flShare = holder.getView(R.id.flShare);
                        ImageView imageShare = holder.getView(R.id.imageShareShop);

                        Glide.with(ShopDetailActivity.this).load(mDataBean.getShare_img())
                                .error(R.mipmap.ic_placeholder)
                                .placeholder(R.mipmap.ic_placeholder)
                                .into((ImageView) holder.getView(R.id.shareImg));
                        holder.setText(R.id.tvName, mDataBean.getTitle());
                        // The QR code encodes the web detail page for this item's id at 400 by 400
                        // pixels; if encoding returns null the image view keeps whatever the
                        // layout gives it.
                        String shareApp = "https://api.market.example/#/pages/detail/detail?id=" + mDataBean.getId();
                        Bitmap qrCode = CodeCreator.createQRCode(shareApp, 400, 400, null);
                        if (qrCode != null) {
                            imageShare.setImageBitmap(qrCode);
                        }

                        holder.setOnClickListener(R.id.rvCancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.tvSave, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Saving renders the flShare container, which holds the share
                                // image, name and QR code, into one bitmap and writes that to the
                                // gallery, then closes the dialog.
                                Bitmap bitmap = ConvertUtils.view2Bitmap(flShare);
                                FileUtils.saveImageToGallery(ShopDetailActivity.this, bitmap);
                                baseNiceDialog.dismiss();
                            }
                        });
                    }
                })
                .setMargin(getResources().getDimensionPixelSize(R.dimen.dp_5))
                .show(getSupportFragmentManager());
    }


    @Override
    public void initData() {
        // The first detail load is gated on calendar permission: with it granted the data loads at
        // once, otherwise loading waits for the permission result.
        chooseCalendarFirst();
    }

    /**
     * ==========  日历权限请求 start ===============
     */

    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_CALENDAR)
    public void chooseCalendarFirst() {
        // Both read and write access are needed; hasPermissions is true only when every entry in
        // the array is granted.
        String[] perms = {Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            Log.i(TAG, "choosePhoto　已经授权通过需要执行");
            getDetailData();

        } else {
            // The rationale text is shown by EasyPermissions if needed, and the answer arrives in
            // onRequestPermissionsResult under request code 10.
            Log.i(TAG, "choosePhoto　请求权限");
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "请开起读写日历权限，才可以正常使用提醒功能！",
                    REQUEST_CODE_PERMISSION_CALENDAR, perms);
        }
    }

    /**
     * Request Permissions Result
     *
     * @param requestCode  requestCode
     * @param permissions  permissions
     * @param grantResults grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // chooseCalendarFirst and chooseCalendar share request code 10, so any grant here reloads
        // the details and any denial closes the screen. Only the first entry of grantResults is
        // checked; an empty one, from an interrupted request, counts as a denial.
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_CALENDAR:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//同意了日历权限
                    getDetailData();
                } else {
                    showToast("请开起读写日历权限，才可以正常使用提醒功能！");
                    finish();
                }
                break;
        }
    }


    /**
     * ==========  日历权限请求 end ===============
     */

    private void requestSortition() {
        // Joins the lottery for this item. A response with errcode 0 turns the lottery button into
        // a disabled "已参与抽签" label; any other code shows the server message. Network errors are
        // only printed.
        OkHttpUtils.post().url("https://api.market.example/userapi/roll")
                .tag(TAG)
                .addParams("id", id)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        System.out.println("requestSortition.onErrorerr:" + e.toString() + " id=" + id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // fastjson maps the raw response onto CommonBean; only errcode and errmsg
                        // are read.
                        CommonBean bean = JSON.parseObject(response, CommonBean.class);
                        if (bean.getErrcode() == 0) {
                            tvSortition.setText("已参与抽签");
                            tvSortition.setEnabled(false);
                            showToast("参与抽签成功");
                        } else {
                            showToast("" + bean.getErrmsg());
                        }
                    }
                });
    }

    /**
     * Queries the lottery data for this item; the response is only logged and does not change any
     * view.
     */
    private void getSortition() {
        OkHttpUtils.post().url("https://api.market.example/userapi/rolldata")
                .tag(TAG)
                .addParams("id", id)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.println("getSortition.onErrorerr:" + e.toString() + " id=" + id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.println("getSortition.onResponse" + response + " id=" + id);
                    }
                });
    }

    /**
     * Records the reservation on the server. It is reached only from setCalendar's success
     * callback, so the server learns of it only after the local calendar event was written.
     */
    private void requestReserve() {

        OkHttpUtils.post().url("https://api.market.example/userapi/yuyue")
                .tag(TAG)
                .addParams("id", id)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.println("generateOrders.onErrorerr:" + e.toString() + " id=" + id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.println("generateOrders.onResponse" + response);
                        RequestReserveBean bean = JSON.parseObject(response, RequestReserveBean.class);


                        if (bean.getErrcode() == 0) {
                            showToast("预约提醒成功");
                            // "已预约提醒" matches neither branch of the llBuy handler, so further taps
                            // are ignored until a reload sets a different label.
                            btnBuy.setText("已预约提醒");
                        } else {
                            showToast("" + bean.getErrmsg());
                        }
                    }
                });
    }

    /**
     * Places an order for the given quantity. On errcode 0 it opens the payment page, built from
     * Configure.payUrl followed by the order id, and closes this screen. For example, order id 42
     * opens payUrl + "42".
     */
    private void generateOrders(int number) {
        String token = (String) AppSharePreferenceMgr.get(this, "token", "");
        OkHttpUtils.post().url("https://api.market.example/userapi/buy")
                .tag(TAG)
                .addParams("id", id)
                .addParams("buy_num", number + "")
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.println("generateOrders.onErrorerr:" + e.toString() + " id=" + id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.println("generateOrders.onResponse" + response + " id=" + id);
                        GenerateOrder order = JSON.parseObject(response, GenerateOrder.class);

                        if (order.getErrcode() == 0) {
                            int order_id = order.getOrder_id();

                            String url = Configure.payUrl + order_id;
                            jumpWebView(url, getString(R.string.text_zfzx));

                            // Finishing here means returning from the payment page does not land
                            // back on this detail screen.
                            finish();
                        } else {
                            showToast("" + order.getErrmsg());
                        }
                    }
                });
    }

    /**
     * Every web destination from this screen goes through WebActivity with the same fixed "ghid"
     * and "path" extras alongside the url and title.
     */
    private void jumpWebView(String url, String title) {
        Intent intent = new Intent(ShopDetailActivity.this, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("ghid", "YOUR_MINI_PROGRAM_GHID");
        intent.putExtra("path", "/pages/index/index");
        startActivity(intent);
    }


    /**
     * Loads the item details. djs, yuyue_sta and maxBuyNum are stored before bindData runs because
     * bindData and chouqian read them instead of taking them as arguments.
     */
    private void getDetailData() {
        String token = (String) AppSharePreferenceMgr.get(this, "token", "");
        OkHttpUtils.post().url("https://api.market.example/api/getinfo")
                .tag(TAG)
                .addParams("id", id)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mSmartRefreshLayout.finishRefresh();
                        LogUtils.println("getDetailData.onErrorerr:" + e.toString() + " id=" + id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        mSmartRefreshLayout.finishRefresh();
                        LogUtils.println("getDetailData.onResponse" + response + " id=" + id);

                        // A malformed body raises fastjson's JSONException, which is reported with
                        // a toast instead of ending the callback with an exception.
                        try {
                            DetailsBean bean = JSON.parseObject(response, DetailsBean.class);

                            // Only errcode 0 updates the screen; any other code leaves the
                            // previous data and fields untouched and shows the server message.
                            if (bean.getErrcode() == 0) {
                                djs = bean.getDjs();

                                yuyue_sta = bean.isYuyue_sta();
                                maxBuyNum = bean.getBuy_num();
                                bindData(bean.getData());
                            } else {
                                showToast("" + bean.getErrmsg());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast("后端返回json格式有误");
                        }


                    }
                });
    }


    /**
     * Copies one item's data into the views and keeps it in mDataBean for the click handlers.
     * Visibility changes are mostly one-way: sections shown here are not hidden again if a refresh
     * returns empty values.
     */
    private void bindData(DetailsBean.DataBean mDataBean) {
        this.mDataBean = mDataBean;
        mDataBean.getBlack_bg();
        if (!TextUtils.isEmpty(mDataBean.getEx_link())) {
            tvTag01.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mDataBean.getEx_data())) {
            tvTag02.setVisibility(View.VISIBLE);
        }


        // format must be assigned before dealWithViewHeight starts, because its async callback
        // switches on the field rather than on a captured value.
        format = mDataBean.getFormat();
        System.out.println("ShopDetailActivity.bindData format=" + format);
        // The cover URL is used for sizing in every format, including video and model, so those
        // views take the cover's aspect ratio.
        dealWithViewHeight(mDataBean.getCover());
        // Format "1" and "2" both show an image in imgCover: "1" loads the cover with a framed
        // background, and "2" loads the asset URL. "3" swaps the image for the video player, and
        // "4" hides the cover frame and shows the model page in mTopWebView. Any other value
        // leaves the cover area as laid out.
        switch (format) {
            case "1": //图片
                flCover.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_rectangle_stroke_10));
                Glide.with(this).load(mDataBean.getCover())
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_placeholder)
                        .into(imgCover);
                break;
            case "2":
                Glide.with(this).load(mDataBean.getAsset_url())
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_placeholder)
                        .into(imgCover);
                break;
            case "3"://视频
                mVideoView.setVisibility(View.VISIBLE);
                imgCover.setVisibility(View.GONE);
                playVideo(mDataBean.getAsset_url());
                break;
            case "4":
                flCover.setVisibility(View.GONE);
                mTopWebView.setVisibility(View.VISIBLE);
                // The asset URL is appended as the image query parameter exactly as received from
                // the server.
                mTopWebView.loadUrl("https://api.market.example/model/index.html?type=model&rate=0.56&image=" + mDataBean.getAsset_url());

                break;
        }
        // The payment image row is shown only when a pay image URL is present and hidden
        // otherwise.
        String pay_img = mDataBean.getPay_img();
        if (TextUtils.isEmpty(mDataBean.getPay_img())) {
            llimgPay.setVisibility(View.GONE);
        } else {
            llimgPay.setVisibility(View.VISIBLE);
            Glide.with(this).load(pay_img)
                    .placeholder(R.mipmap.ic_placeholder)
                    .error(R.mipmap.ic_placeholder)
                    .into(imgPay);
        }
        tvName.setText(mDataBean.getTitle());
        tvLimitedNumber.setText(mDataBean.getTotal_num());
        String tag_a = mDataBean.getTag_a();

        // The single text tag is hidden for an empty or null tag_a, so no empty chip is drawn.
        if (TextUtils.isEmpty(tag_a)) {
            tvTag.setVisibility(View.GONE);
        } else {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(tag_a);
        }


        tvBlockchainAddress.setText(mDataBean.getCreate_addr());
        tvHash.setText(mDataBean.getTx_hash());

        // Two ways to show the description. With no HTML content, the section falls back to one
        // large image from content_src, or is hidden when that is empty too. Otherwise the HTML is
        // rendered in contentWewView.
        String content = mDataBean.getContent();
        if (TextUtils.isEmpty(content)) {
            llContent.setVisibility(View.GONE);
            content_src = mDataBean.getContent_src();

            if (TextUtils.isEmpty(content_src)) {
                imgBig.setVisibility(View.GONE);
            } else {
                imgBig.setVisibility(View.VISIBLE);
                // SIZE_ORIGINAL loads the full-resolution image so a tall picture is not
                // downscaled to the view size. RGB_565 uses 2 bytes per pixel instead of 4, which
                // halves the memory for such large bitmaps. The disk cache keeps it for later
                // opens.
                RequestOptions requestOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_placeholder)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .format(DecodeFormat.PREFER_RGB_565);

                Glide.with(this).setDefaultRequestOptions(requestOptions).load(content_src).into(imgBig);
            }
        } else {
            LogUtils.println("content 1===> " + content);

            // The content is passed through StringUtils.replaceLast with "<br/>" before it is
            // loaded, and the same processed string is scanned for image URLs below.
            String str = StringUtils.replaceLast(content, "<br/>");
            llContent.setVisibility(View.VISIBLE);

            LogUtils.println("content 2===> " + str);
            contentWewView.loadDataWithBaseURL(null, str, "text/html", "utf-8", null);

            // The image URLs found in the HTML go to ImageScriptInterface, which is exposed to
            // page scripts as "imagelistener"; MyWebViewClient is the client that handles this
            // WebView's page events.
            String[] image_str_list = StringUtils.returnImageUrlsFromHtml(str);
            contentWewView.setWebViewClient(new MyWebViewClient());
            contentWewView.addJavascriptInterface(new ImageScriptInterface(ShopDetailActivity.this, image_str_list), "imagelistener");
        }


        //版权
        String bq_img = mDataBean.getBq_img();
        if (!TextUtils.isEmpty(bq_img)) {
            llBanQuan.setVisibility(View.VISIBLE);
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.ic_placeholder)
                    .error(R.mipmap.ic_placeholder)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .format(DecodeFormat.PREFER_RGB_565);
            Glide.with(this).setDefaultRequestOptions(requestOptions).load(bq_img).into(imgBanQuan);

        }


        // Creator and issuer names are filled only when the server includes those objects;
        // otherwise the labels keep their previous text.
        DetailsBean.DataBean.ArtistBean artist = mDataBean.getArtist();
        if (artist != null) {

            tvCreator.setText(artist.getName());
        }

        DetailsBean.DataBean.ProducerBean producer = mDataBean.getProducer();
        if (producer != null) {
            tvIssuer.setText(producer.getName());
        }

        tvPrice.setText(mDataBean.getPrice() + "");

        // chouqian reads djs, which getDetailData has already updated for this response.
        chouqian(mDataBean);

        // Sold-out takes priority over the countdown: with sold_out "1" the button says "已售罄"
        // whatever djs is.
        if ("1".equals(mDataBean.getSold_out())) {
            btnBuy.setText("已售罄");
            tvOnSaleTime.setText("已售罄");
        } else {
            // A positive djs means the sale has not started. For example, djs 90 gives 90000 ms
            // for the countdown view, and reminderTime becomes the current time plus 90000.
            if (djs > 0) {
                String sale_date = mDataBean.getSale_date();

                tvOnSaleTime.setText(sale_date + " 开售");
                long djsMillis = djs * 1000L;
                llLastTime.setVisibility(View.VISIBLE);
                mCountdownView.start(djsMillis);

                //保存时间日期
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    calenderDescription = "记得购买版藏“" + mDataBean.getTitle() + "”商品哦!";
                    reminderTime = System.currentTimeMillis() + djsMillis;
                    // yuyue_sta from the server means a reservation already exists, so the button
                    // shows the done label instead of inviting another one.
                    if (yuyue_sta) {

                        btnBuy.setText("已预约提醒");
                    } else {

                        btnBuy.setText("预约提醒");
                    }
                } else {
                    btnBuy.setText("开售时间");
                }
            } else {
                // djs of 0 or less, including the initial -1 if the server omitted it, is treated
                // as on sale now.
                btnBuy.setText("立即抢购");
                tvOnSaleTime.setText("抢购中");
            }
        }

    }


    /**
     * Resizes the video player or the model WebView to the cover image's aspect ratio. Glide
     * downloads the cover to a file, ImageUtils reads its pixel size, and the height is width
     * times image height over image width. For example, a 1080-pixel-wide view and an 800 by 600
     * cover give 1080 * 600 / 800 = 810. The multiplication and division are done in int before
     * the result is widened to float.
     */
    private void dealWithViewHeight(String url) {

        Glide.with(this).downloadOnly()
                .load(url)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        System.out.println("ShopDetailActivity.onLoadFailed 下载失败");
                        // Returning false lets Glide go on with its normal failure handling; the
                        // views simply keep their layout height.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        // Layout changes must be made on the main thread, so the measurement and
                        // resize are posted there from the Glide callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                int[] size = ImageUtils.getSize(resource);
                                // Formats other than "3" and "4" are not resized; image covers
                                // keep their layout-defined size.
                                switch (format) {
                                    case "3"://视频
                                        float px2dpHeight = (mVideoView.getWidth() * size[1]) / size[0];
                                        FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) px2dpHeight);

                                        System.out.println("ShopDetailActivity.run w=" + size[0] + " h=" + size[1] + " px2dpHeight=" + px2dpHeight + " mTopWebView.getWidth()=" + mVideoView.getWidth());
                                        mVideoView.setLayoutParams(mLayoutParams);
                                        break;
                                    case "4":
                                        px2dpHeight = (mTopWebView.getWidth() * size[1]) / size[0];
                                        mLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) px2dpHeight);

                                        System.out.println("ShopDetailActivity.run 444 w=" + size[0] + " h=" + size[1] + " px2dpHeight=" + px2dpHeight);
                                        mTopWebView.setLayoutParams(mLayoutParams);
                                        break;
                                }
                            }
                        });
                        // False means the listener does not consume the result, so Glide completes
                        // the preload as usual.
                        return false;
                    }
                }).preload();
    }

    /**
     * Sets up the lottery button. It appears only when prize_sta is "1" and the sale has not
     * started. When roll_sta is also "1", a winner sees a disabled "您已中签" label, and any other
     * user triggers getSortition. In the remaining cases the button keeps its layout text.
     */
    private void chouqian(DetailsBean.DataBean mDataBean) {
        if ("1".equals(mDataBean.getPrize_sta())) {
            if (djs > 0) {
                tvSortition.setVisibility(View.VISIBLE);

                String roll_sta = mDataBean.getRoll_sta();
                if ("1".equals(roll_sta)) {

                    if (mDataBean.isWinner_sta()) {
                        tvSortition.setText("您已中签");
                        tvSortition.setEnabled(false);
                    } else {
                        getSortition();
                    }
                }
            }

        }
    }

    /**
     * 预约   日历权限请求
     */

    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_CALENDAR)
    public void chooseCalendar() {
        // Reached from the "预约提醒" button; with permission already granted it goes straight to
        // writing the calendar event.
        String[] perms = {Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            Log.i(TAG, "choosePhoto　已经授权通过需要执行");
            setCalendar();

        } else {
            Log.i(TAG, "choosePhoto　请求权限");
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "请开起读写日历权限，才可以正常使用提醒功能！",
                    REQUEST_CODE_PERMISSION_CALENDAR, perms);
        }
    }


    /**
     * Writes a reminder event at reminderTime into the device calendar and, only if that succeeds,
     * reports the reservation to the server through requestReserve. A failure shows the status
     * returned by CalendarUtils.
     */
    private void setCalendar() {
        if (mDataBean == null) {
            showToast("获取数据错误");
            return;
        }
        // The description is rebuilt here from the current title, so it stays correct even if
        // bindData did not run its API 24 branch.
        calenderDescription = "记得购买版藏“" + mDataBean.getTitle() + "”商品哦!";


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            CalendarUtils.addCalendarEventRemind(this, calenderTitle, calenderDescription, reminderTime, reminderTime, 5, new CalendarUtils.onCalendarRemindListener() {
                @Override
                public void onFailed(CalendarUtils.onCalendarRemindListener.Status status) {

                    showToast("预约提醒失败：" + status);
                }

                @Override
                public void onSuccess() {
                    requestReserve();
                }
            });
        } else {
            showToast("低于Android7.1机型暂不支持提醒功能");
        }
    }

    /**
     * Wraps the single URL in a one-entry LinkedHashMap labelled "高清", as JZDataSource expects a
     * map of quality names to URLs. The video loops, uses the placeholder as its poster and starts
     * playing at once.
     */
    private void playVideo(String url) {
        LinkedHashMap<String, String> videoMapUrl = new LinkedHashMap<>();
        videoMapUrl.put("高清", url);

        JZDataSource jzDataSource = new JZDataSource(videoMapUrl, "");
        jzDataSource.looping = true;

        mVideoView.setUp(jzDataSource, Jzvd.SCREEN_NORMAL);

        Glide.with(this).load(R.mipmap.ic_placeholder)
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_placeholder)
                .into(mVideoView.posterImageView);
        mVideoView.startVideo();
    }


    /**
     * 初始化本地视频播放
     */
    private void initLocalVideo() {
        // This is a static Jzvd setting, so the adapter display type applies to every player
        // created afterwards, not only this screen's.
        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);

    }


    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        // mTopWebView hosts the model viewer page, so JavaScript is enabled and mixed http and
        // https content is allowed. File URLs are kept from reading other files or other origins.
        WebSettings webSettings = mTopWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);  //允许加载混合内容
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持自动打开窗口
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片-解决图片不显示
        webSettings.setAllowContentAccess(true);//允许WebView访问Content Provider数据
        webSettings.setAllowFileAccess(true);//启用或禁止WebView访问文件数据
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        mTopWebView.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        // Touches on the model page would otherwise be taken by the scrolling parent and the
        // refresh layout. Asking the parent not to intercept keeps drag gestures in the WebView.
        // Returning false still lets the WebView handle the event itself.
        mTopWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //请求 父容器 不要拦截 子容器
                mTopWebView.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });


        // The description WebView gets the same script and mixed-content settings.
        WebSettings contentSettings = contentWewView.getSettings();


        contentSettings.setJavaScriptEnabled(true);
        contentSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);  //允许加载混合内容
        contentSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持自动打开窗口
        contentSettings.setLoadsImagesAutomatically(true);//支持自动加载图片-解决图片不显示


        // NARROW_COLUMNS lets the WebView narrow text columns to fit the screen width where
        // possible.
        contentSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        contentSettings.setAllowContentAccess(true);//允许WebView访问Content Provider数据
        contentSettings.setAllowFileAccess(true);//启用或禁止WebView访问文件数据
        contentSettings.setAllowFileAccessFromFileURLs(false);
        contentSettings.setAllowUniversalAccessFromFileURLs(false);

    }

    /**
     * Cancelling by TAG stops pending requests from this screen, so their callbacks do not touch
     * views after the activity is gone. Video players are released only when the item was a video,
     * the one format that started playback.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放资源
        OkHttpUtils.getInstance().cancelTag(TAG);

        if (format.equals("3")) {
            Jzvd.releaseAllVideos();
        }

    }


    @Override
    public int initLayout() {
        // Layout inflated by BaseActivity for this screen; every findViewById in initView refers
        // to ids in it.
        return R.layout.activity_shop_details;
    }
}
