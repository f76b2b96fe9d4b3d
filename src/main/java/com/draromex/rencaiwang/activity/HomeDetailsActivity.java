/*
 * Shows one talent record, chosen by the "applyid" intent extra, and lets the viewer act on it.
 * getDetail posts that id with the session token. On success, setDetails fills the views and
 * stores the record, its user id and its favorite id in fields that later taps read. Only after
 * that first response do the VIP-info, works and savecom requests go out, because two of them send
 * the user id that setDetails stores. Several views also serve as state: the favorite button's
 * text picks between adding and removing, and the contact line's text picks between opening the
 * VIP page, fetching a virtual number and dialing. The interview button looks up the viewer's job
 * list and starts the invitation screen with request code 100; a result of 101 plays a tick
 * animation.
 */
package com.draromex.rencaiwang.activity;

import android.animation.Animator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.draromex.rencaiwang.InitApplication;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.adapter.HomeWorkExperienceAdapter;
import com.draromex.rencaiwang.base.BaseBindingActivity;
import com.draromex.rencaiwang.bean.CollectionBean;
import com.draromex.rencaiwang.bean.CommonBean;
import com.draromex.rencaiwang.bean.DetailsTwo;
import com.draromex.rencaiwang.bean.HomeDetailsBean;
import com.draromex.rencaiwang.bean.HomeTagBean;
import com.draromex.rencaiwang.bean.IndividualWorksBean;
import com.draromex.rencaiwang.bean.JobListBean;
import com.draromex.rencaiwang.bean.PhoneForYZMBean;
import com.draromex.rencaiwang.bean.SendYZMBean;
import com.draromex.rencaiwang.bean.VipInfoBean;
import com.draromex.rencaiwang.config.Configure;
import com.draromex.rencaiwang.databinding.ActivityHomeDetailsBinding;
import com.draromex.rencaiwang.euum.SHARE_TYPE;
import com.draromex.rencaiwang.event.MessageEvent;
import com.draromex.rencaiwang.util.ImageUtils;
import com.draromex.rencaiwang.util.LogUtils;
import com.draromex.rencaiwang.util.NiceDialogUtils;
import com.draromex.rencaiwang.util.WXShareUtils;
import com.draromex.rencaiwang.util.WxShapeUtil;
import com.draromex.rencaiwang.view.tickview.TickView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 人才详情
 */
public class HomeDetailsActivity extends BaseBindingActivity<ActivityHomeDetailsBinding> {

    /**
     * Adapter for the work-history list. It is attached in initView and filled by setDetails from
     * the record's experience array.
     */
    HomeWorkExperienceAdapter homeWorkExperienceAdapter;
    /**
     * Starts as the record's favlog value, and after a successful add it holds the id that
     * collection receives. collectionCancel sends this value as "fid". A zero value at load time
     * makes the button read "收藏".
     */
    int favlog;
    /**
     * Request id sent with nearly every call in this class. initView replaces the empty default
     * with the intent extra, which is null if the launching code put none.
     */
    String applyid = "";

    /**
     * Record from the last successful getDetail. The share button, the job matching and the
     * invitation extras read the name, position, head image and pos list from it.
     */
    HomeDetailsBean.DataDTO mbeanData;
    /**
     * Set by setDetails. It is sent as "userid" to the works request and as "touserid" to savecom,
     * and it is passed on to the chat and works screens.
     */
    String userid;
    /**
     * Written by the share thread before the dialog is built. The share buttons read it when
     * tapped, so each dialog uses the image loaded just before it appeared.
     */
    Bitmap bit = null;
    /**
     * Number that the phone icon dials. It is set from the record's mobile when the number is
     * shown openly, or from a successful virtual-number response; otherwise it stays empty.
     */
    private String strCallPhone = "";

    /**
     * Wires the back button and the work-history list, reads the record id and configures the
     * resume WebView; the network loads start from initData.
     */
    @Override
    public void initView() {

        getBinding().imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        applyid = getIntent().getStringExtra("applyid");

        homeWorkExperienceAdapter = new HomeWorkExperienceAdapter();
        getBinding().rvWorkExperience.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvWorkExperience.setAdapter(homeWorkExperienceAdapter);

        initWebView();
    }

    @Override
    protected void initListener() {
        // The chat screen gets the name and expected position read back from the text views that
        // setDetails filled, plus the stored user id and record id.
        getBinding().btnCommunication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strExpectedPosition = getBinding().tvExpectedPosition.getText().toString();
                String name = getBinding().tvName.getText().toString();
                ChatDetailsActivity.startActivity(mActivity, "" + userid, name, strExpectedPosition, applyid);
            }
        });

        getBinding().btnInterview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invitation always begins with the job-list lookup; the matching and the
                // launch of the invitation screen happen in its response.
                getJobList();
            }
        });

        getBinding().tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button text is the only record of favorite state. setDetails, collection and
                // collectionCancel rewrite it and this branch reads it back, so the label strings
                // here and in those methods must stay identical.
                String strCollection = getBinding().tvRight.getText().toString().trim();

                if (strCollection.equals("收藏")) {
                    collection(applyid);
                } else {
                    collectionCancel();
                }


            }
        });


        getBinding().imgPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The icon is visible only when setDetails found the viewer to be VIP. If the line
                // shows the virtual-number tip, a loading dialog opens and getVirtualPhone fetches
                // a number; it dismisses that dialog on success and on error. Any other non-empty
                // text counts as a shown number, and strCallPhone is dialed.
                String strMobile = getBinding().tvContactInformation.getText().toString().trim();

                if (!TextUtils.isEmpty(strMobile)) {
                    if (strMobile.equals(getString(R.string.text_xunihao_tip))) {
                        NiceDialogUtils.showLoadingDialog(HomeDetailsActivity.this);
                        getVirtualPhone();
                    } else {
                        callPhone(strCallPhone);

                    }
                }
            }
        });

        getBinding().tvContactInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the text: the open-VIP prompt opens the VIP page, the virtual-number tip
                // fetches a number just as the icon does, and a shown number does nothing here.
                String strMobile = getBinding().tvContactInformation.getText().toString().trim();
                if (getString(R.string.text_open_vip).equals(strMobile)) {
                    jumpWebView(Configure.VIP_URL, "");
                } else if (getString(R.string.text_xunihao_tip).equals(strMobile)) {
                    NiceDialogUtils.showLoadingDialog(HomeDetailsActivity.this);
                    getVirtualPhone();
                }
            }
        });


        getBinding().tvQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever getVipInfo put in the QQ row. The WeChat handler below does the
                // same for its row.
                String strCopy = getBinding().tvQQ.getText().toString().trim();
                ClipboardUtils.copyText(strCopy);
                showToast("已复制剪切版");
            }
        });

        getBinding().tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strCopy = getBinding().tvWx.getText().toString().trim();
                ClipboardUtils.copyText(strCopy);
                showToast("已复制剪切版");
            }
        });

        // This row is visible only when getIndividualWorks found at least one item. The works
        // screen gets the stored user id.
        getBinding().llIndividualWorks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, IndividualWorksActivity.class);
                intent.putExtra("userid", userid);
                startActivity(intent);
            }
        });


        // The favorite animation stays hidden except while it plays. collection makes it visible
        // and starts it, and this end callback hides it again.
        getBinding().mLottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                getBinding().mLottie.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });


        getBinding().imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads mbeanData, which is set only after getDetail succeeds; until then the tap
                // does nothing. With truename X and posname Y, the title is "示例招聘_X求职Y" and
                // the description is "[求职]Y-示例招聘".
                if (mbeanData == null) return;
                String title = "示例招聘" + "_" + mbeanData.getTruename() + "求职" + mbeanData.getPosname();
                String imageUrl = mbeanData.getHeadimg();
                String description = "[求职]" + mbeanData.getPosname() + "-" + "示例招聘";
                // The share link is a fixed page with the record id appended as its "id" query
                // value.
                String url = "https://api.jobs.example/mhrapp/#/jobDetails?id=" + applyid;

                showShareDialog(title, description, url, imageUrl);

            }
        });


    }

    /**
     * Loads the share image on a new thread, then builds and shows a bottom-sheet dialog on the UI
     * thread. An empty picture URL falls back to a bundled logo read through the application
     * context. Each tap starts a new thread and overwrites the shared bitmap field.
     */
    private void showShareDialog(final String title, final String des, final String link, String picture) {

        new Thread(new Runnable() {
            @Override
            public void run() {

                if (!TextUtils.isEmpty(picture)) {
                    bit = WXShareUtils.getBitMBitmap(picture);
                } else {
                    bit = WXShareUtils.readBitMap(InitApplication.mInitApplication, R.mipmap.ic_logo_wx);
                }

                // Views and fragment transactions belong to the main thread, so the dialog is
                // built and shown there, and only after the bitmap field has been set.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        NiceDialog.init().setLayoutId(R.layout.pupop_wx_share)
                                .setConvertListener(new ViewConvertListener() {
                                    @Override
                                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {


                                        // There are three actions (share to friends, share to the
                                        // circle, copy the link), and each one dismisses the
                                        // dialog after it runs.
                                        LinearLayout haoyou = holder.getView(R.id.haoyou);
                                        LinearLayout quan = holder.getView(R.id.quan);
                                        LinearLayout lianjie = holder.getView(R.id.lianjie);


                                        haoyou.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The friends share sends the title, description,
                                                // link and the bitmap loaded for this dialog.
                                                WxShapeUtil.init(InitApplication.getGlobalWXAPI())
                                                        .setShapeType(SHARE_TYPE.FRIENDS)
                                                        .setTitle(title)
                                                        .setDescription(des)
                                                        .setUrl(link)
                                                        .setBitmap(bit)
                                                        .builder().WXWebShare();

                                                dialog.dismiss();
                                            }
                                        });


                                        quan.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Same fields as the friends share; only the share
                                                // type differs.
                                                WxShapeUtil.init(InitApplication.getGlobalWXAPI())
                                                        .setShapeType(SHARE_TYPE.CIRCLE_FRIENDS)
                                                        .setTitle(title)
                                                        .setDescription(des)
                                                        .setUrl(link)
                                                        .setBitmap(bit)
                                                        .builder().WXWebShare();
                                                dialog.dismiss();
                                            }


                                        });


                                        lianjie.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                //获取剪贴板管理器：
                                                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                                // 创建普通字符型ClipData
                                                ClipData mClipData = ClipData.newPlainText("Label", link);
                                                // 将ClipData内容放到系统剪贴板里。
                                                cm.setPrimaryClip(mClipData);


                                                // The toast confirms the copy after the clip is
                                                // placed on the system clipboard.
                                                ToastUtils.showShort("已复制到粘贴板");
                                                dialog.dismiss();
                                            }

                                        });


                                        // Cancel only closes the sheet.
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
                                .show(getSupportFragmentManager());
                    }
                });

            }
        }).start();

    }

    /**
     * Only the detail request starts here. The VIP, works and savecom requests are chained from
     * its success.
     */
    @Override
    public void initData() {
        getDetail();
    }


    /**
     * Tagged with TAG so that onDestroy can cancel it while it is still in flight.
     */
    private void getDetail() {
        OkHttpUtils
                .post()
                .url("https://api.jobs.example/mapi/cohome/applyinfo")
                .tag(TAG)
                .addParams("id", applyid)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception ex, int id) {
                        LogUtils.println("getDetail.onErrorerr:" + ex.toString() + " id=" + id);
                        ToastUtils.showLong(ex.getMessage());
                    }

                    @Override
                    public void onResponse(String json, int id) {
                        LogUtils.println("getDetail.onResponse" + json + " id=" + id);
                        try {
                            // Branches: code 200 with errcode 0 fills the page; code 200 with any
                            // other errcode shows the message; a non-200 code with errcode 40002
                            // shows the message and calls reLogin; anything else shows the
                            // message. The root view is made visible, and the shimmer hidden, only
                            // on the success branch. An exception while parsing or filling views
                            // is caught and its message toasted.
                            HomeDetailsBean homeDetailsBean = JSON.parseObject(json, HomeDetailsBean.class);
                            if (homeDetailsBean.getCode() == 200) {
                                if (homeDetailsBean.getErrcode() == 0) {
                                    // setDetails has to run before the works and savecom requests,
                                    // because it sets the userid field that both of them send.
                                    setDetails(json, homeDetailsBean.getData(), homeDetailsBean.getRes_token());
                                    getVipInfo(homeDetailsBean.getData());
                                    getIndividualWorks();
                                    getSaveCom();
                                    getBinding().llRootView.setVisibility(View.VISIBLE);
                                    getBinding().mShimmerframe.shimmerViewContainer.setVisibility(View.GONE);
                                } else {
                                    showToast("" + homeDetailsBean.getMsg());
                                }
                            } else if (homeDetailsBean.getErrcode() == 40002) {
                                showToast("" + homeDetailsBean.getMsg());
                                reLogin();
                            } else {
                                showToast("" + homeDetailsBean.getMsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showLong("" + e.getMessage());
                        }

                    }
                });

    }

    /**
     * Copies one record into the views and fields. The raw JSON is passed in as well so that the
     * labels can be parsed a second time when the server sends them as an object instead of a
     * list.
     */
    private void setDetails(String json, HomeDetailsBean.DataDTO data, HomeDetailsBean.DataResToken res_token) {
        mbeanData = data;

        userid = data.getUserid();

        favlog = data.getFavlog();
        // Zero means no favorite yet. Any other value is kept in favlog as the id that a later
        // cancel sends.
        if (favlog == 0) {
            getBinding().tvRight.setText("收藏");
        } else {
            getBinding().tvRight.setText("取消收藏");
        }

        getBinding().tvName.setText(data.getTruename());
        // Only the string "1" shows the badge; any other value, including a missing one, hides it.
        if ("1".equals(data.getAdmin_sta())) {
            getBinding().imgRenZheng.setVisibility(View.VISIBLE);
        } else {
            getBinding().imgRenZheng.setVisibility(View.GONE);
        }
        ImageUtils.loadImage(mActivity, data.getHeadimg(), getBinding().imgHead);

        String strGender;
        // The comparison is null-safe: only "0" gives 男, and any other value, including a missing
        // one, gives 女.
        if ("0".equals(data.getGender())) {//0-男 1-女
            strGender = "男";
        } else {
            strGender = "女";
        }
        // Education sits in the middle only when present. For example, gender "0", xueli "本科" and
        // jingyan "3年" give "男|本科|3年", and an empty xueli gives "男|3年".
        String strTag = strGender;
        if (!TextUtils.isEmpty(data.getXueli())) {
            strTag = strTag + "|" + data.getXueli() + "|" + data.getJingyan();
        } else {
            strTag = strTag + "|" + data.getJingyan();
        }
        getBinding().tvTag.setText(strTag);
        getBinding().tvJiGuan.setText("籍贯：" + data.getHomecity_name());
        String lastupdate = data.getLastupdate();
        getBinding().tvPublishTime.setText("发布：" + lastupdate);
        getBinding().tvDateBirth.setText("出生年月：" + data.getBirthday());
        getBinding().tvBrowse.setText("浏览：" + data.getHits() + "次");

        getBinding().tvExpectedPosition.setText(data.getPosname());
        getBinding().tvExpectedSalary.setText(data.getSalary());
        getBinding().tvExpectedAreas.setText(data.getAreaname());
        getBinding().tvWorkingMode.setText(data.getWork_type());
        getBinding().tvCurrentArea.setText(data.getHomecity_name());


        //1-号码隐藏，通过虚拟号联系
        String strHideSta = data.getHide_sta();
        // Phone visibility follows res_token's isvip being "yes". For a VIP, hide_sta "1" shows
        // the virtual-number tip and leaves strCallPhone as it was, while any other value shows
        // the mobile and stores it for dialing. A non-VIP sees the open-VIP prompt with no icon.
        // The click handlers compare against exactly these texts.
        if ("yes".equals(res_token.getIsvip())) {
            ((ActivityHomeDetailsBinding) getBinding()).imgPhone.setVisibility(View.VISIBLE);
            if ("1".equals(strHideSta)) {
                ((ActivityHomeDetailsBinding) getBinding()).tvContactInformation.setText(R.string.text_xunihao_tip);
            } else {
                strCallPhone = data.getMobile();
                ((ActivityHomeDetailsBinding) getBinding()).tvContactInformation.setText(data.getMobile());
            }
        } else {
            ((ActivityHomeDetailsBinding) getBinding()).tvContactInformation.setText(R.string.text_open_vip);
            ((ActivityHomeDetailsBinding) getBinding()).imgPhone.setVisibility(View.GONE);
        }


        // A missing apply_data leaves the WebView untouched. An empty resume becomes "暂无", and the
        // text is loaded as HTML with a null base URL.
        HomeDetailsBean.DataDTO.ApplyDataDTO applyDataDTO = data.getApply_data();
        if (applyDataDTO != null) {
            String resume = applyDataDTO.getResume();
            if (TextUtils.isEmpty(resume)) {
                resume = "暂无";
            }
            getBinding().tvIntroduction.loadDataWithBaseURL(null, resume, "text/html", "utf-8", null);
        }


        // The section header and list are shown only for a non-empty array. setNewData replaces
        // the adapter's contents.
        List<HomeDetailsBean.DataDTO.ExpArrDTO> exp_arr = data.getExp_arr();
        if (exp_arr != null && exp_arr.size() > 0) {
            getBinding().llWorkExperience.setVisibility(View.VISIBLE);
            getBinding().rvWorkExperience.setVisibility(View.VISIBLE);
            homeWorkExperienceAdapter.setNewData(exp_arr);
        } else {
            getBinding().llWorkExperience.setVisibility(View.GONE);
            getBinding().rvWorkExperience.setVisibility(View.GONE);
        }


        // Starts from the bean's label list, which is rebuilt below when the raw "mytag" value is
        // an object.
        List<String> mytag = data.getMytag();
        try {
            // mytag 不是 JSON 对象时这里抛异常，保留原有标签列表
            JSONObject dataJOHome = JSON.parseObject(json).getJSONObject("data");
            JSONObject myTagJO = dataJOHome.getJSONObject("mytag");
            // The list is cleared only after the object lookup succeeds, so a list-shaped value
            // keeps the bean's labels. An exception thrown after this point leaves whatever had
            // been added before it.
            mytag.clear();
            // The object form is parsed again with Gson into DetailsTwo. The eleven getters get_$0
            // through get_$10 are appended in that order, and empty ones are skipped. For example,
            // if only get_$0 and get_$3 return text, the list becomes those two strings in that
            // order.
            DetailsTwo.DataDTO.MytagDTO mytagDTO = new Gson().fromJson(json, DetailsTwo.class).getData().getMytag();
            if (!TextUtils.isEmpty(mytagDTO.get_$0())) {
                mytag.add(mytagDTO.get_$0());
            }
            if (!TextUtils.isEmpty(mytagDTO.get_$1())) {
                mytag.add(mytagDTO.get_$1());
            }
            if (!TextUtils.isEmpty(mytagDTO.get_$2())) {
                mytag.add(mytagDTO.get_$2());
            }
            if (!TextUtils.isEmpty(mytagDTO.get_$3())) {
                mytag.add(mytagDTO.get_$3());
            }
            if (!TextUtils.isEmpty(mytagDTO.get_$4())) {
                mytag.add(mytagDTO.get_$4());
            }
            if (!TextUtils.isEmpty(mytagDTO.get_$5())) {
                mytag.add(mytagDTO.get_$5());
            }
            if (!TextUtils.isEmpty(mytagDTO.get_$6())) {
                mytag.add(mytagDTO.get_$6());
            }
            if (!TextUtils.isEmpty(mytagDTO.get_$7())) {
                mytag.add(mytagDTO.get_$7());
            }
            if (!TextUtils.isEmpty(mytagDTO.get_$8())) {
                mytag.add(mytagDTO.get_$8());
            }
            if (!TextUtils.isEmpty(mytagDTO.get_$9())) {
                mytag.add(mytagDTO.get_$9());
            }
            if (!TextUtils.isEmpty(mytagDTO.get_$10())) {
                mytag.add(mytagDTO.get_$10());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // A null or empty list hides the label title, the flow layout and the divider. Otherwise
        // each label gets a view inflated from item_tag.
        if (mytag != null && mytag.size() > 0) {
            TagAdapter tagAdapter = new TagAdapter<String>(mytag) {
                @Override
                public View getView(FlowLayout parent, int position, String bean) {
                    View view = LayoutInflater.from(mActivity).inflate(R.layout.item_tag, parent, false);
                    TextView tvTagName = view.findViewById(R.id.tvTagName);
                    // A null entry still gets a tag view, with the layout's default text.
                    if (bean != null) {
                        tvTagName.setText(bean);
                    }
                    return view;
                }
            };
            getBinding().rvPersonalLabel.setAdapter(tagAdapter);
        } else {
            getBinding().tvLableTip.setVisibility(View.GONE);
            getBinding().rvPersonalLabel.setVisibility(View.GONE);
            getBinding().tvLableLine.setVisibility(View.GONE);
        }

    }


    /**
     * Asks for a virtual number for this record. Both callbacks first dismiss the loading dialog
     * that the caller opened. Failures are only logged or toasted, and the contact line keeps the
     * tip text, so another tap tries again.
     */
    private void getVirtualPhone() {
        OkHttpUtils
                .post()
                .url("https://api.jobs.example/mapi/token/wxcodechkf")
                .addParams("applyid", applyid)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception ex, int id) {
                        NiceDialogUtils.dismissNiceDialog();
                        LogUtils.println("getVirtualPhone.onErrorerr:" + ex.toString());
                    }

                    @Override
                    public void onResponse(String result, int id) {
                        NiceDialogUtils.dismissNiceDialog();
                        LogUtils.println("getVirtualPhone.onResponse=" + result);
                        try {
                            PhoneForYZMBean phoneForYZMBean = JSON.parseObject(result, PhoneForYZMBean.class);
                            // Code 200 with a mobile stores it for dialing and shows it with the
                            // extension. For example, mobile M and change E display as "M 转 E".
                            // That text no longer equals the tip, so the next icon tap dials M
                            // directly.
                            if (phoneForYZMBean.getCode() == 200) {
                                if (!TextUtils.isEmpty(phoneForYZMBean.getMobile())) {
                                    strCallPhone = phoneForYZMBean.getMobile();
                                    getBinding().tvContactInformation.setText(phoneForYZMBean.getMobile() + " 转 " + phoneForYZMBean.getChange());

                                } else {
                                    // Code 200 with an empty mobile only shows this toast;
                                    // strCallPhone and the tip text stay unchanged.
                                    ToastUtils.showLong("获取虚拟号码为空，请联系管理员!");
                                }

                            } else {
                                ToastUtils.showLong("" + phoneForYZMBean.getMsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }


    private void getSendYZM() {
        OkHttpUtils
                .post()
                .url("https://api.jobs.example/mapi/token/wxcode")
                .addParams("applyid", applyid)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception ex, int id) {
                        LogUtils.println("getSendYZM.onErrorerr:" + ex.toString());
                    }

                    @Override
                    public void onResponse(String result, int id) {

                        LogUtils.println("getSendYZM.onResponse=" + result);

                        try {
                            SendYZMBean sendYZMBean = JSON.parseObject(result, SendYZMBean.class);
                            if (sendYZMBean.getCode() == 200) {
                                showRZDialog(sendYZMBean.getId());
                            } else {
                                ToastUtils.showLong("" + sendYZMBean.getMsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    private void showRZDialog(final int yzmId) {
        NiceDialog.init().setLayoutId(R.layout.pupop_rz_xunihao)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {

                        EditText editYZM = holder.getView(R.id.editYZM);

                        holder.setOnClickListener(R.id.tvVerifyNow, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String strYZM = editYZM.getText().toString().trim();
                                if (TextUtils.isEmpty(strYZM)) {
                                    ToastUtils.showLong("验证码不能为空!");
                                } else {
                                    yzmBaseNiceDialog = dialog;
                                    NiceDialogUtils.showLoadingDialog(HomeDetailsActivity.this);
                                    getPhoneForYZM(strYZM, yzmId);
                                }
                            }
                        });


                    }
                })
                .setMargin(getResources().getDimensionPixelSize(R.dimen.dp_15))
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

    private BaseNiceDialog yzmBaseNiceDialog;

    private void getPhoneForYZM(String strYZM, int yzmId) {
        OkHttpUtils
                .post()
                .url("https://api.jobs.example/mapi/token/wxcodechk")
                .addParams("id", "" + yzmId)
                .addParams("code", strYZM)
                .addParams("applyid", applyid)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception ex, int id) {
                        NiceDialogUtils.dismissNiceDialog();
                        LogUtils.println("getPhoneForYZM.onErrorerr:" + ex.toString());
                    }

                    @Override
                    public void onResponse(String result, int id) {

                        NiceDialogUtils.dismissNiceDialog();
                        LogUtils.println("getPhoneForYZM.onResponse=" + result);

                        try {
                            PhoneForYZMBean phoneForYZMBean = JSON.parseObject(result, PhoneForYZMBean.class);
                            if (phoneForYZMBean.getCode() == 200) {
                                yzmBaseNiceDialog.dismissAllowingStateLoss();
                                if (!TextUtils.isEmpty(phoneForYZMBean.getMobile())) {
                                    ToastUtils.showLong("" + phoneForYZMBean.getMsg());
                                    strCallPhone = phoneForYZMBean.getMobile();
                                    getBinding().tvContactInformation.setText(phoneForYZMBean.getMobile() + "转" + phoneForYZMBean.getChange());
                                } else {
                                    ToastUtils.showLong("获取虚拟号码为空，请联系管理员!");
                                }

                            } else {
                                ToastUtils.showLong("" + phoneForYZMBean.getMsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }


    /**
     * Fetches the viewer's job list so that the invitation can be pre-filled with a matching
     * position. Page 1 with pageSize 9999 asks for the whole list in one request. Success here is
     * signalled by errcode 200, not by code.
     */
    private void getJobList() {
        OkHttpUtils
                .post()
                .url("https://api.jobs.example/mapi/coresume/joblist")
                .addParams("page", "1")
                .addParams("pageSize", "9999")
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception ex, int id) {
                        LogUtils.println("getJobList.onErrorerr:" + ex.toString());
                    }

                    @Override
                    public void onResponse(String result, int id) {

                        LogUtils.println("getJobList.onResponse=" + result);

                        try {

                            JobListBean jobListBean = JSON.parseObject(result, JobListBean.class);
                            if (jobListBean.getErrcode() == 200) {
                                List<JobListBean.DataDTO> joblist = jobListBean.getData();

                                if (joblist != null && joblist.size() > 0) {
                                    // Picks the first job, in server order, whose posid appears in
                                    // the record's pos list. For example, pos ["12","30"] and jobs
                                    // with posid 7, 30, 12 select the job with posid 30 and stop
                                    // looking.
                                    List<String> posList = mbeanData.getPos();
                                    boolean isContains = false;
                                    String posId = "";
                                    String posName = "";
                                    String jobId = "";
                                    for (JobListBean.DataDTO dataDTO : joblist) {
                                        if (posList.contains(dataDTO.getPosid())) {
                                            isContains = true;
                                            posId = dataDTO.getPosid();
                                            posName = dataDTO.getPosname();
                                            jobId = dataDTO.getJobid();
                                            break;
                                        }
                                    }

                                    // A match adds jobId, posId and posName to the name and
                                    // applyid; without a match only those two are sent. Both
                                    // launches use request code 100, which onActivityResult
                                    // checks.
                                    if (isContains) {
                                        Intent intent = new Intent(mActivity, InterviewInvitationActivity.class);
                                        intent.putExtra("name", mbeanData.getTruename());
                                        intent.putExtra("applyid", applyid);
                                        intent.putExtra("jobId", jobId);
                                        intent.putExtra("posId", posId);
                                        intent.putExtra("posName", posName);
                                        startActivityForResult(intent, 100);
                                    } else {
                                        Intent intentWithout = new Intent(mActivity, InterviewInvitationActivity.class);
                                        intentWithout.putExtra("name", mbeanData.getTruename());
                                        intentWithout.putExtra("applyid", applyid);
                                        startActivityForResult(intentWithout, 100);
                                    }
                                } else {
                                    // An empty job list opens a prompt. Its confirm button opens
                                    // the position-management page, and cancel only closes the
                                    // prompt.
                                    NiceDialogUtils.showNiceDialog(HomeDetailsActivity.this, true, new ViewConvertListener() {
                                        @Override
                                        protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                            TextView message = holder.getView(R.id.message);
                                            message.setText("职位列表为空，请添加新的职位");
                                            holder.setText(R.id.ok, "立即添加");
                                            holder.setTextColor(R.id.ok, ContextCompat.getColor(HomeDetailsActivity.this.mActivity, R.color.color_009E96));
                                            holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    jumpWebView(Configure.POSITION_MANAGEMENT_URL, "");
                                                    dialog.dismiss();
                                                }
                                            });
                                            holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                }
                                            });
                                        }
                                    });
                                }
                            } else {
                                // A non-200 errcode shows the server's errmsg; parse exceptions
                                // are only printed.
                                ToastUtils.showLong("" + jobListBean.getErrmsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Only request code 100 with result code 101 from the invitation screen triggers the tick
     * overlay; other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100 && resultCode == 101) {

            // The listener is installed before setChecked so that the end of this run is caught.
            // One second after the animation ends, the overlay is hidden.
            getBinding().mTickView.setAnimatorListener(new TickView.OnAnimatorListener() {
                @Override
                public void onAnimationEnd() {
                    getBinding().mTickView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getBinding().llTickView.setVisibility(View.GONE);
                            // The toggle flips the state set by setChecked(true) after the overlay
                            // is hidden.
                            getBinding().mTickView.toggle();
                        }
                    }, 1000);
                }
            });
            getBinding().llTickView.setVisibility(View.VISIBLE);
            getBinding().mTickView.setChecked(true);
        }
    }

    private void showTipDialog() {
        NiceDialogUtils.showNiceDialog(this, true, new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                TextView message = holder.getView(R.id.message);
                message.setText("没有发布该人才期望的职位");
                holder.setText(R.id.cancel, "直接邀请");
                holder.setText(R.id.ok, "发布该职位");
                holder.setTextColor(R.id.ok, ContextCompat.getColor(HomeDetailsActivity.this.mActivity, R.color.color_009E96));
                holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, InterviewInvitationActivity.class);
                        intent.putExtra("name", mbeanData.getTruename());
                        intent.putExtra("applyid", applyid);
                        startActivityForResult(intent, 100);
                        dialog.dismiss();
                    }
                });
            }
        });

    }


    private void getTag() {
        OkHttpUtils
                .post()
                .url("https://api.jobs.example/mapi/cohome/mytag")
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception ex, int id) {
                        LogUtils.println("getDetail.onErrorerr:" + ex.toString() + " id=" + id);
                    }

                    @Override
                    public void onResponse(String json, int id) {
                        LogUtils.println("getDetail.onResponse" + json + " id=" + id);
                        try {
                            HomeTagBean homeTagBean = JSON.parseObject(json, HomeTagBean.class);
                            if (homeTagBean.getCode() == 200) {

                                homeTagBean.getMytag();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

    }


    /**
     * A VIP check separate from res_token's isvip, which drives the phone line. When is_vip is
     * true, the QQ and WeChat rows are each shown only if their field is non-empty; when it is
     * false, both are hidden. A non-200 code leaves both rows as the layout had them. It reads the
     * DataDTO passed in, not the mbeanData field.
     */
    private void getVipInfo(HomeDetailsBean.DataDTO dataDTO) {
        OkHttpUtils
                .post()
                .url("https://api.jobs.example/mapi/cohome/vipinfo")
                .tag(TAG)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception ex, int id) {
                        LogUtils.println("getVipInfo.onErrorerr:" + ex.toString() + " id=" + id);
                        ToastUtils.showLong(ex.getMessage());
                    }

                    @Override
                    public void onResponse(String json, int id) {
                        LogUtils.println("getVipInfo.onResponse" + json + " id=" + id);
                        try {
                            VipInfoBean vipInfoBean = JSON.parseObject(json, VipInfoBean.class);
                            if (vipInfoBean.getCode() == 200) {
                                boolean is_vip = vipInfoBean.isIs_vip();
                                if (is_vip) {
                                    if (TextUtils.isEmpty(dataDTO.getQq())) {
                                        ((ActivityHomeDetailsBinding) getBinding()).llQQ.setVisibility(View.GONE);
                                    } else {
                                        ((ActivityHomeDetailsBinding) getBinding()).llQQ.setVisibility(View.VISIBLE);
                                        ((ActivityHomeDetailsBinding) getBinding()).tvQQ.setText(dataDTO.getQq());
                                    }

                                    if (TextUtils.isEmpty(dataDTO.getWechat())) {
                                        ((ActivityHomeDetailsBinding) getBinding()).llWx.setVisibility(View.GONE);
                                    } else {
                                        ((ActivityHomeDetailsBinding) getBinding()).llWx.setVisibility(View.VISIBLE);
                                        ((ActivityHomeDetailsBinding) getBinding()).tvWx.setText(dataDTO.getWechat());
                                    }
                                } else {
                                    ((ActivityHomeDetailsBinding) getBinding()).llQQ.setVisibility(View.GONE);
                                    ((ActivityHomeDetailsBinding) getBinding()).llWx.setVisibility(View.GONE);
                                }

                                vipInfoBean.getVip_term();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Sends only the user id, with no token, and shows the works row with its count. For example,
     * three items display "(数量3张)". An empty list or a non-200 errcode hides the row. A parse or
     * null-list exception is only printed and leaves the row unchanged.
     */
    private void getIndividualWorks() {
        OkHttpUtils
                .post()
                .url("https://api.jobs.example/mapi/photo/photos")
                .tag(TAG)
                .addParams("userid", userid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception ex, int id) {
                        LogUtils.println("getIndividualWorks.onErrorerr:" + ex.toString() + " id=" + id);
                        ToastUtils.showLong(ex.getMessage());
                    }

                    @Override
                    public void onResponse(String json, int id) {
                        LogUtils.println("getIndividualWorks.onResponse" + json + " id=" + id);
                        try {
                            IndividualWorksBean individualWorksBean = JSON.parseObject(json, IndividualWorksBean.class);
                            if (individualWorksBean.getErrcode() == 200) {
                                List list = individualWorksBean.getData();
                                if (list.size() > 0) {
                                    getBinding().llIndividualWorks.setVisibility(View.VISIBLE);
                                    getBinding().tvPhtopNumber.setText("(数量" + list.size() + "张)");

                                } else {
                                    getBinding().llIndividualWorks.setVisibility(View.GONE);
                                }

                            } else {
                                getBinding().llIndividualWorks.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    /**
     * Posts the viewer's token with the record's user id and record id. The response is only
     * logged and changes nothing on screen; errors are only logged.
     */
    private void getSaveCom() {
        OkHttpUtils
                .post()
                .url("https://api.jobs.example/mapi/personal/savecom")
                .addParams("token", token)
                .addParams("touserid", userid)
                .addParams("infoid", applyid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception ex, int id) {
                        LogUtils.println("getSaveCom.onErrorerr:" + ex.toString() + " id=" + id);
                    }

                    @Override
                    public void onResponse(String json, int id) {
                        LogUtils.println("getVipInfo.onResponse" + json + " id=" + id);
                    }
                });
    }


    /**
     * The caller passes the record id, which is sent as "jobid" with type "0".
     */
    private void collection(String jobId) {
        OkHttpUtils
                .post()
                .url("https://api.jobs.example/mapi/cohome/favjob")
                .addParams("type", "0")
                .addParams("jobid", jobId)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception ex, int id) {
                        LogUtils.println("getChatRoom.onErrorerr:" + ex.toString());
                    }

                    @Override
                    public void onResponse(String result, int id) {

                        LogUtils.println("getChatRoom.onResponse=" + result);

                        try {
                            CollectionBean collectionBean = JSON.parseObject(result, CollectionBean.class);
                            // errcode 0 switches the label, keeps the returned id for a later
                            // cancel and plays the animation. It also posts MessageEvent 900 on
                            // the default EventBus, so subscribers elsewhere can react to the new
                            // favorite.
                            if (collectionBean.getErrcode() == 0) {
                                getBinding().tvRight.setText("取消收藏");
                                favlog = collectionBean.getId();

                                getBinding().mLottie.setVisibility(View.VISIBLE);
                                getBinding().mLottie.playAnimation();
                                EventBus.getDefault().post(new MessageEvent(900, ""));

                            } else {
                                showToast("" + collectionBean.getErrmsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Removes the favorite whose id favlog holds, which is either the loaded favlog or the id from
     * the last add.
     */
    private void collectionCancel() {
        OkHttpUtils
                .post()
                .url("https://api.jobs.example/mapi/cohome/deletefavapply")
                .addParams("fid", favlog + "")
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception ex, int id) {
                        LogUtils.println("getChatRoom.onErrorerr:" + ex.toString());
                    }

                    @Override
                    public void onResponse(String result, int id) {

                        LogUtils.println("getChatRoom.onResponse=" + result);

                        try {
                            CommonBean commonBean = JSON.parseObject(result, CommonBean.class);
                            // Only the label is reset. favlog keeps the old id until the next add
                            // overwrites it.
                            if (commonBean.getErrcode() == 0) {
                                getBinding().tvRight.setText("收藏");
                            } else {
                                showToast("" + commonBean.getErrmsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Configures the WebView that renders the resume HTML from setDetails.
     */
    private void initWebView() {

        WebSettings settings = getBinding().tvIntroduction.getSettings();

        //关闭webview中看缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        // 简历内容为静态HTML，不启用JavaScript
        settings.setJavaScriptEnabled(false);
        // Network images in the resume are fetched, and loads-images-automatically is set below as
        // well.
        settings.setBlockNetworkImage(false);
        //允许https页面加载http混合内容
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setLoadsImagesAutomatically(true);
        // Narrow-columns layout, with UTF-8 as the default encoding for resume text.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        settings.setDefaultTextEncodingName("utf-8");

        settings.setAllowContentAccess(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

    }

    /**
     * The WebView is destroyed after super.onDestroy. Only getDetail, getVipInfo and
     * getIndividualWorks carry TAG, so cancelTag cancels just those requests.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getBinding().tvIntroduction.destroy();
        OkHttpUtils.getInstance().cancelTag(TAG);
    }
}
