/*
 * Shows the details of one owned collection item, loaded from the server by its id, and lets the
 * user act on it: save its image, copy its chain fields, put it up for resale, or take it down.
 * getData posts the id and session token, then fills the views from the response. It also keeps
 * the parsed record in bean and its image location in imageUri, which the click handlers read
 * later. A successful resale or takedown calls getData again, so the action buttons switch to
 * match the item's new sale state. All three requests share the TAG tag, so onDestroy can cancel
 * them together.
 */
package com.draromex.rencaiwang.activity.other.collection;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.activity.IndividualWorksActivity;
import com.draromex.rencaiwang.base.BaseBindingActivity;
import com.draromex.rencaiwang.bean.CollectionDetailsBean;
import com.draromex.rencaiwang.bean.CommonBean;
import com.draromex.rencaiwang.databinding.ActivityMyCollectionDetailsBinding;
import com.draromex.rencaiwang.interfac.DebounceListener;
import com.draromex.rencaiwang.util.AppSharePreferenceMgr;
import com.draromex.rencaiwang.util.FileUtils;
import com.draromex.rencaiwang.util.ImageUtils;
import com.draromex.rencaiwang.util.LogUtils;
import com.draromex.rencaiwang.util.WebViewUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 描述：我的藏品
 */
public class MyCollectionDetailsActivity extends BaseBindingActivity<ActivityMyCollectionDetailsBinding> {


    /**
     * Session token read from preferences in initView. It is sent with the detail, takedown and
     * resale requests, and falls back to an empty string when none is stored.
     */
    String token = "";
    /**
     * Image location from the last successful detail response. The save action reads it on a
     * worker thread, so it stays empty until getData has succeeded once.
     */
    String imageUri = "";
    /**
     * Item id taken from the launching intent's "id" extra; it is null if the extra is absent. The
     * same value identifies the item in every request this screen sends.
     */
    String id = "";
    /**
     * Detail record from the last successful response, null before that. It is replaced on every
     * refresh after a resale or takedown.
     */
    CollectionDetailsBean.NftinfoBean bean;
    /**
     * Looked up with findViewById rather than through the binding. getData makes them visible only
     * when the matching content is present.
     */
    private TextView tvTag01, tvTag02, tvTag03;

    @Override
    protected void initView() {
        getBinding().actionToolbar.tvTitle.setText("藏品详情");
        getBinding().actionToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getData reads token and id, so both must be assigned before the first fetch runs.
        token = (String) AppSharePreferenceMgr.get(this, "token", "");
        id = getIntent().getStringExtra("id");

        tvTag01 = findViewById(R.id.tvTag01);
        tvTag02 = findViewById(R.id.tvTag02);
        tvTag03 = findViewById(R.id.tvTag03);
    }

    @Override
    protected void initListener() {


        getBinding().tvSavePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is saved until the positive button is pressed. The negative button has a
                // null listener, so it only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(MyCollectionDetailsActivity.this).setTitle("提示").setMessage("您确定保存图片到本地吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //点击了"确定"之后才保存
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The bitmap is produced off the main thread. Only the
                                        // gallery save is posted back through runOnUiThread, using
                                        // the bitmap captured by this closure.
                                        Bitmap bitmap = FileUtils.getBitMBitmap(MyCollectionDetailsActivity.this,
                                                imageUri);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                FileUtils.saveImageToGallery(MyCollectionDetailsActivity.this, bitmap);
                                            }
                                        });
                                    }
                                }).start();
                            }
                        });
                builder.show();

            }
        });

        getBinding().tvIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts IndividualWorksActivity with this screen's item id passed as the "userid"
                // extra.
                Intent intent = new Intent(mActivity, IndividualWorksActivity.class);
                intent.putExtra("userid", id);
                startActivity(intent);
            }
        });

        //区块链地址
        getBinding().llBlockchainAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the trimmed text currently shown in the view, not the bean field, so it
                // is whatever getData last displayed.
                ClipboardUtils.copyText(getBinding().tvBlockchainAddress.getText().toString().trim());
                showToast("已复制剪切版");
            }
        });

        getBinding().llCollectionAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copyText(getBinding().tvCollectionAddress.getText().toString().trim());
                showToast("已复制剪切版");
            }
        });

        //藏品地址
        getBinding().llCollectionAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copyText(getBinding().tvCollectionAddress.getText().toString().trim());
                showToast("已复制剪切版");
            }
        });
        //区块链哈希
        getBinding().llHash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the address rows: copies the displayed hash text and shows a
                // toast.
                ClipboardUtils.copyText(getBinding().tvHash.getText().toString().trim());
                showToast("已复制剪切版");
            }
        });

        //转售
        getBinding().tvResale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog collects a price and a password, and on confirm it calls
                // availableNowRequest.
                showZhuanshouDialog();
            }
        });

        getBinding().tvTakeDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MyCollectionDetailsActivity.this).setTitle("提示").setMessage("您确定下架此藏品吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Runs only after the confirmation dialog is accepted; takeDown
                                // then refreshes the screen on success.
                                takeDown();
                            }
                        });
                builder.show();

            }
        });


        // DebounceListener subclasses override a no-argument onClick. This tag opens the record's
        // external link with an empty title, and getData shows it only when that link is
        // non-empty.
        tvTag01.setOnClickListener(new DebounceListener() {
            @Override
            protected void onClick() {
                jumpWebView(bean.getNft_info().getEx_link(), "");
            }
        });


        tvTag02.setOnClickListener(new DebounceListener() {
            @Override
            protected void onClick() {
                // Renders the record's extra HTML in a dialog. The tag is shown only when that
                // HTML is non-empty.
                showEnableDialog(bean.getNft_info().getEx_data());
            }
        });


    }

    /**
     * webview显示h5数据
     *
     * @param html The HTML.
     */
    private void showEnableDialog(String html) {
        // NiceDialog inflates the layout and calls convertView to bind it. There the WebView gets
        // the shared configuration and a transparent background, so the dialog layout shows
        // through. loadDataWithBaseURL with a null base URL renders the string as inline UTF-8
        // HTML rather than fetching a page.
        NiceDialog.init()
                .setLayoutId(R.layout.pupop_funeng)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog baseNiceDialog) {


                        WebView mWebView = holder.getView(R.id.mWebView);
                        WebViewUtils.generalConfiguration(mWebView);
                        mWebView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
                        mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);


                    }
                })
                .setMargin(getResources().getDimensionPixelSize(R.dimen.dp_5))
                .show(getSupportFragmentManager());
    }

    @Override
    protected void initData() {

        // The screen loads its content only through this fetch; later refreshes reuse getData.
        getData();
    }

    //藏品详情
    private void getData() {
        // Form POST carrying id and token. The TAG tag lets onDestroy cancel it if the screen
        // closes first.
        OkHttpUtils
                .post()
                .url("https://api.collection.example/userapi/nftinfo")
                .tag(TAG)
                .addParams("id", id)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // A failure is only printed, so the views keep whatever they showed
                        // before.
                        System.out.println("getData.onErrorerr:" + e.toString() + " id=" + i);
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        LogUtils.println("getData.onResponse" + response);


                        // An errcode of 0 means success. Any other code shows errmsg as a toast,
                        // and the + "" turns a null message into the text "null".
                        CollectionDetailsBean jsonBean = JSON.parseObject(response, CollectionDetailsBean.class);


                        if (jsonBean.getErrcode() == 0) {

                            bean = jsonBean.getNftinfo();

                            imageUri = bean.getUri();
                            ImageUtils.loadImage(MyCollectionDetailsActivity.this, bean.getUri(), getBinding().imgCover);
                            // Shows the item's number out of the maximum, e.g. no 3 and max_no 100
                            // give "3 - 100".
                            getBinding().tvNumber.setText(bean.getNo() + " - " + bean.getMax_no());

                            getBinding().tvTitle3.setText(bean.getName());

                            // The holder name comes from the locally stored nickname, not from the
                            // response.
                            String nickName = (String) AppSharePreferenceMgr.get(MyCollectionDetailsActivity.this, "nickName", "");
                            getBinding().tvCollectionHolder.setText(nickName);


                            getBinding().tvBlockchainAddress.setText(bean.getOwner());
                            getBinding().tvBlockchainOwnership.setText(bean.getClass_id());
                            getBinding().tvCollectionAddress.setText(bean.getNft_id());
                            getBinding().tvHash.setText(bean.getTx_hash());

                            final String updateTime;

                            if (!TextUtils.isEmpty(bean.getUpdate_time())) {
                                // update_time is a string of Unix seconds, multiplied by 1000 to
                                // get the milliseconds TimeUtils expects. For example, "5" becomes
                                // 5000 ms before formatting. An empty or null value shows the
                                // placeholder text instead.
                                updateTime = TimeUtils.date2String(TimeUtils.millis2Date(Long.parseLong(bean.getUpdate_time()) * 1000), "yyyy-MM-dd HH:mm:ss");
                            } else {
                                updateTime = "暂无";
                            }
                            getBinding().tvUpdateTime.setText(updateTime);

                            //"0"时可转售、加印，否则可下架
                            if ("0".equals(bean.getOnsale())) {
                                getBinding().tvResale.setVisibility(View.VISIBLE);
                                getBinding().tvIncrease.setVisibility(View.VISIBLE);
                                getBinding().tvTakeDown.setVisibility(View.GONE);
                            } else {
                                getBinding().tvResale.setVisibility(View.GONE);
                                getBinding().tvIncrease.setVisibility(View.GONE);
                                getBinding().tvTakeDown.setVisibility(View.VISIBLE);
                            }


                            CollectionDetailsBean.NftinfoBean.NftInfoBean nftInfoBean = bean.getNft_info();
                            // The tags are only ever switched to visible here, never hidden again.
                            // A refresh therefore leaves a tag visible once it has been shown.
                            if (nftInfoBean != null) {

                                if (!TextUtils.isEmpty(nftInfoBean.getEx_link())) {
                                    tvTag01.setVisibility(View.VISIBLE);
                                }

                                if (!TextUtils.isEmpty(nftInfoBean.getEx_data())) {
                                    tvTag02.setVisibility(View.VISIBLE);
                                }
                            }


                        } else {
                            showToast(jsonBean.getErrmsg() + "");
                        }
                    }
                });
    }


    /**
     * Sends a GET with token and id. On errcode 0 it toasts and re-runs getData so the buttons
     * reflect the new sale state. A parse exception is caught and printed, leaving the screen
     * unchanged.
     */
    private void takeDown() {
        OkHttpUtils.get()
                .url("https://api.collection.example/userapi/xiajia")
                .tag(TAG)
                .addParams("token", token)
                .addParams("id", id)

                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.println("availableNowRequest.onErrorerr:" + e.toString() + " id=" + id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.println("availableNowRequest.onResponse" + response + " id=" + id);
                        try {

                            CommonBean commonBean = JSON.parseObject(response, CommonBean.class);
                            if (commonBean.getErrcode() == 0) {
                                showToast("下架成功");
                                // The refresh swaps the takedown button for the resale and
                                // increase buttons when the server now reports onsale as "0".
                                getData();
                            } else {
                                showToast(commonBean.getErrmsg() + "");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                    }
                });

    }


    //转售 接口
    private void availableNowRequest(String price, String sellPwd) {
        // Sends a form POST with the price exactly as the trimmed text typed in the dialog, not a
        // parsed number, along with the entered password.
        OkHttpUtils.post()
                .url("https://api.collection.example/userapi/sell")
                .tag(TAG)
                .addParams("token", token)
                .addParams("id", id)
                .addParams("price", price)
                .addParams("password", sellPwd)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.println("availableNowRequest.onErrorerr:" + e.toString() + " id=" + id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.println("availableNowRequest.onResponse" + response + " id=" + id);
                        try {

                            CommonBean commonBean = JSON.parseObject(response, CommonBean.class);
                            if (commonBean.getErrcode() == 0) {
                                showToast("转售成功");
                                // Same refresh as after a takedown; the new onsale value decides
                                // which buttons appear.
                                getData();


                            } else {
                                showToast(commonBean.getErrmsg() + "");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                    }
                });

    }

    //售卖价格+支付密码
    private void showZhuanshouDialog() {
        // Builds the resale dialog. The price field updates an income preview as the user types,
        // and the OK button sends the request and closes the dialog.
        NiceDialog.init()
                .setLayoutId(R.layout.pupop_zhuanshou)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog baseNiceDialog) {

                        EditText edSellPrice = holder.getView(R.id.edSellPrice);
                        EditText etPas = holder.getView(R.id.etPas);
                        final TextView tvIncome = holder.getView(R.id.tvIncome);

                        // Allows digits and a decimal point, but not a sign.
                        edSellPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        edSellPrice.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                // The preview is 95 percent of the typed price, formatted to two
                                // decimals. For example, "100" gives 95.00, and "12.5" gives
                                // 11.875, shown as 11.88. Clearing the field leaves the previous
                                // preview text in place.
                                final String content = editable.toString();

                                if (!TextUtils.isEmpty(content)) {
                                    final double mDouble;
                                    try {
                                        // Input such as "." does not parse, so the method returns
                                        // and the preview keeps its last value.
                                        mDouble = Float.parseFloat(content);
                                    } catch (NumberFormatException e) {
                                        // 输入尚不完整（如只有"."）时不计算
                                        return;
                                    }
                                    String mFormat = NumberUtils.format(mDouble * 0.95, 2);
                                    tvIncome.setText("预计收入：" + mFormat);
                                }

                            }
                        });


                        // Checks the price first and then the password; each must only be
                        // non-empty after trimming. The price is not checked numerically here.
                        holder.setOnClickListener(R.id.tvOk, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                final String sellPrice = edSellPrice.getText().toString().trim();
                                if (TextUtils.isEmpty(sellPrice)) {
                                    showToast("售卖价格不能为空");
                                    return;
                                }

                                final String pas = etPas.getText().toString().trim();
                                if (TextUtils.isEmpty(pas)) {
                                    showToast("输入的密码不能为空");
                                    return;
                                }


                                // The dialog's fields are read here, before the dialog is
                                // dismissed on the next step.
                                availableNowRequest(sellPrice, pas);


                                // The dialog closes as soon as the request is sent, before any
                                // response. The result is reported only by toast.
                                baseNiceDialog.dismiss();

                            }
                        });

                    }
                })
                .setMargin(getResources().getDimensionPixelSize(R.dimen.dp_10))
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any in-flight detail, takedown or resale call that was started with this
        // screen's tag.
        OkHttpUtils.getInstance().cancelTag(TAG);
    }

}
