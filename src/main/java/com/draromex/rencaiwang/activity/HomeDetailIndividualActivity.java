/*
 * Shows one job posting to a job seeker and lets them apply, chat, call, copy contact details,
 * share the posting and add or remove a favorite. initData loads the stored lookup tables and then
 * starts both getDetail and getCompanynum. A successful detail reply goes through setDetails into
 * getCoInfo, which asks for the company's other open jobs, and it also triggers getSaveCom.
 * setDetails fills the shared fields favlog, userid and mCompanydata, which the favorite, apply,
 * chat and share handlers read later, so those actions carry loaded values only after the detail
 * reply has arrived. Each request posts form parameters and parses the JSON reply with fastjson,
 * and onDestroy cancels the requests tagged with TAG.
 */
package com.draromex.rencaiwang.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.draromex.rencaiwang.InitApplication;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.adapter.RecruitmentPositionAdapter;
import com.draromex.rencaiwang.base.BaseBindingActivity;
import com.draromex.rencaiwang.bean.BasicInformation;
import com.draromex.rencaiwang.bean.CollectionBean;
import com.draromex.rencaiwang.bean.CollectionCancelBean;
import com.draromex.rencaiwang.bean.CompanyBean;
import com.draromex.rencaiwang.bean.HomeDetailIndividualBean;
import com.draromex.rencaiwang.bean.PostapplyBean;
import com.draromex.rencaiwang.bean.RecruitmentPositionBean;
import com.draromex.rencaiwang.databinding.ActivityHomeDetailsIndividualBinding;
import com.draromex.rencaiwang.euum.SHARE_TYPE;
import com.draromex.rencaiwang.util.BasicInformationUtils;
import com.draromex.rencaiwang.util.DisplayUtil;
import com.draromex.rencaiwang.util.ImageUtils;
import com.draromex.rencaiwang.util.LogUtils;
import com.draromex.rencaiwang.util.WXShareUtils;
import com.draromex.rencaiwang.util.WxShapeUtil;
import com.draromex.rencaiwang.view.DividerDecoration;
import com.draromex.rencaiwang.view.tickview.TickView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Job detail screen for the individual side, opened with a jobid string extra; the generic binding
 * type gives typed access to the layout's views through getBinding().
 */
public class HomeDetailIndividualActivity extends BaseBindingActivity<ActivityHomeDetailsIndividualBinding> {//个人端-首页-职位-职位详情页面

    /**
     * Code-to-label tables used by setDetails. initData assigns it, from stored JSON or as an
     * empty instance, before it starts any request.
     */
    BasicInformation mBasicInformation;
    /**
     * Share thumbnail, written on the worker thread in showShareDialog and read by both share
     * buttons of the dialog; each share tap loads it again and overwrites it.
     */
    Bitmap bit = null;
    /**
     * The poster's user id taken from the detail data. It is sent as touserid when applying and
     * when saving, used as the chat target and put into the share link, and it stays null until
     * setDetails runs.
     */
    String userid;  //提交职位申请
    /**
     * Adapter for the company's other open positions; getRecruitmentPositionList fills it and its
     * item click opens another detail screen.
     */
    private RecruitmentPositionAdapter positionAdapter;
    /**
     * Read from the launching intent; the detail, counter, favorite, save and apply requests send
     * it as jobid or infoid.
     */
    private String jobid;
    /**
     * Company block of the loaded detail, stored by getCoInfo; the share button returns early
     * while it is still null.
     */
    HomeDetailIndividualBean.CompanyDTO mCompanydata;
    /**
     * After a successful collect it holds the favorite record id that the server returned, and
     * collectionCancel sends that value back as fid. A successful cancel resets it to 0.
     */
    String favlog;  //favlog的值大于0表示已收藏, =0表示未收藏

    /**
     * Sets up the toolbar, reads the job id and prepares the description WebView and the
     * open-positions list; no request is sent here.
     */
    @Override
    protected void initView() {
        getBinding().tvTitle.setText("职位详情");
        getBinding().imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getBinding().imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //右上角分享
                if (mCompanydata == null) return;
                // Uses the position name that setDetails put on screen. With company name A and
                // position B, the share title is a fixed prefix, then A, then a fixed hiring word,
                // then B; the content wraps B between a tag prefix and a suffix.
                String title = getBinding().tvZhiWeiName.getText().toString().trim();
                String shareTitle = "星辰招聘_" + mCompanydata.getCompanyname() +
                        "招聘" + title;
                String imgUrl = mCompanydata.getLogo();
                String content = "[招聘]" + title + "-星辰招聘";
                // The link carries the job id from the intent and the poster's userid from
                // setDetails as query parameters.
                String url = "https://api.jobs.example/mhrapp/#/user_position?id=" + jobid +
                        "&userid=" + userid;
                showShareDialog(shareTitle, content, url, imgUrl);
            }
        });
        // Must be read here because the apply, chat, favorite and share handlers, and the requests
        // sent from initData, all read this field.
        jobid = getIntent().getStringExtra("jobid");
        initWebView();
        //在招职位
        positionAdapter = new RecruitmentPositionAdapter();
        getBinding().rvEcruitmentPosition.setLayoutManager(new LinearLayoutManager(this));
        // One dp divider in a light gray resource color between list rows.
        int color = ContextCompat.getColor(this, R.color.color_f6f6f6);
        DividerDecoration decoration = new DividerDecoration(color, DisplayUtil.dp2px(this,
                1));
        // Leaves out the divider under the last row, so only the gaps between rows get a line.
        decoration.setDrawLastItem(false);
        getBinding().rvEcruitmentPosition.addItemDecoration(decoration);
        getBinding().rvEcruitmentPosition.setAdapter(positionAdapter);
    }

    @Override
    protected void initListener() {

        // Applying posts the current jobid and userid; the server reply decides whether the tick
        // overlay is shown.
        getBinding().btnFillPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyZhiWei();
            }
        });
        //直接沟通
        getBinding().btnCommunicate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens chat with the poster, using the company name currently displayed as the
                // chat title and passing the job id along.
                String title = getBinding().tvCompanyName.getText().toString();
                ChatDetailsActivity.startActivity2(mActivity, "" + userid, title, jobid);
            }
        });
        //在招职位点击切换职位
        positionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Starts a fresh instance of this same screen for the tapped job instead of
                // reloading this one, so pressing back returns to the job shown before.
                RecruitmentPositionBean.DataDTO item = positionAdapter.getItem(position);
                Intent intent = new Intent(mActivity, HomeDetailIndividualActivity.class);
                intent.putExtra("jobid", item.getJobid());
                startActivity(intent);

            }
        });
        //联系电话
        getBinding().imgPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCoInfo put the number in this view; when the field is empty nothing is
                // dialed.
                String telPhone = getBinding().tvContactInformation.getText().toString().trim();
                if (!TextUtils.isEmpty(telPhone))
                    callPhone(telPhone);
            }
        });
        //联系QQ:
        getBinding().tvQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the QQ text shown; getCoInfo hides the whole row when the company gave no
                // QQ, so this handler is only reachable with a value.
                String qqNumber = getBinding().tvQQ.getText().toString().trim();
                ClipboardUtils.copyText(qqNumber);
                showToast("已复制剪切版");
            }
        });
        //收藏or取消收藏
        getBinding().imgCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact string 0 counts as not collected and triggers a collect; any
                // other value, such as a returned favorite id, opens the confirm dialog instead of
                // collecting again.
                if ("0".equals(favlog)) {  //favlog的值大于0表示已收藏, =0表示未收藏
                    //收藏
                    collection(jobid);
                } else {
                    //取消收藏
                    showCancelDialog();
                }
            }
        });
    }

    //取消收藏的弹框dialog
    private void showCancelDialog() {
        // Only the positive button calls collectionCancel; the negative button just closes the
        // dialog with favlog unchanged.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您确定要取消收藏吗?")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //确定取消
                        collectionCancel();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    //收藏
    private void collection(String jobid) {
        // Posts type 1, the job id and the token. Transport errors are only logged, so the icon
        // and favlog keep their previous state.
        OkHttpUtils.post().
                url("https://api.jobs.example/mapi/cohome/favjob").
                addParams("type", "1").
                addParams("jobid", jobid)
                .addParams("token", token).
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.println("collection.onErrorerr:" + e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.println("collection.onResponse=" + response);
                try {
                    CollectionBean collectionBean = JSON.parseObject(response, CollectionBean.class);
                    // Success for this endpoint is errcode 0; any other code only shows the server
                    // message.
                    if (collectionBean.getErrcode() == 0) {
                        // Stored as a string so that favlog keeps the same form as the value from
                        // the detail reply and the check against 0 still works; the id becomes the
                        // fid for a later cancel.
                        favlog = "" + collectionBean.getId();
                        getBinding().imgCollection.setImageResource(R.mipmap.ic_yi_shoucang);
                    } else {
                        showToast("" + collectionBean.getErrmsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //取消收藏
    private void collectionCancel() {
        // Sends the stored favlog as fid. Errors are only logged and leave the collected state in
        // place.
        OkHttpUtils.post().
                url("https://api.jobs.example/mapi/cohome/deletefavapply").
                addParams("fid", favlog).
                addParams("token", token).
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.println("collectionCancel.onErrorerr:" + e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.println("collectionCancel.onResponse=" + response);
                try {
                    CollectionCancelBean collectionBean = JSON.parseObject(response, CollectionCancelBean.class);
                    // Success here is code 200, unlike errcode 0 for collecting; on success favlog
                    // goes back to 0 so the next tap collects again.
                    if (collectionBean.getCode() == 200) {
                        favlog = "0";
                        getBinding().imgCollection.setImageResource(R.mipmap.ic_un_shoucang);
                    } else {
                        showToast("" + collectionBean.getErrmsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // mBasicInformation supplies every lookup table used in setDetails, such as experience,
        // work type, count, gender, education and salary. With nothing stored it is empty, and the
        // codes are shown as they came.
        String basicInformationJson = mSharePreferenceUtil.getBasicInformationJson();
        // An empty stored string skips Gson and yields an empty object, so setDetails always has a
        // non-null instance to call getters on.
        if (!TextUtils.isEmpty(basicInformationJson)) {
            mBasicInformation = new Gson().fromJson(basicInformationJson, BasicInformation.class);
        } else {
            mBasicInformation = new BasicInformation();
        }
        //查询职位详情
        getDetail();
        //查询公司浏览人次/收藏人次与邀面人次
        getCompanynum();

    }

    /**
     * Loads the job. Code 200 renders the page, swaps the shimmer placeholder for the content and
     * then records the visit; 400 shows the message and closes the screen; 40002 shows it and
     * calls reLogin; any other code only shows it.
     */
    private void getDetail() {
        OkHttpUtils.post().
                url("https://api.jobs.example/mapi/coresume/getjob").
                tag(TAG).
                addParams("jobid", jobid).
                addParams("token", token).
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.println("getDetail.onErrorerr:" + e.toString() + " id=" + id);
                // A network failure shows the exception message as a long toast and leaves the
                // shimmer placeholder on screen.
                ToastUtils.showLong(e.getMessage());

            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.println("getDetail.onResponse" + response + " id=" + id);
                // Any exception while parsing or in setDetails is caught and printed; if it
                // happens before the visibility swap, the placeholder stays visible.
                try {
                    HomeDetailIndividualBean homeDetailIndividualBean = JSON.parseObject(response, HomeDetailIndividualBean.class);
                    if (homeDetailIndividualBean.getCode() == 200) {
                        setDetails(homeDetailIndividualBean);  //具体的值设置
                        getBinding().llRootView.setVisibility(View.VISIBLE);
                        getBinding().mShimmerframe.shimmerViewContainer.setVisibility(View.GONE);

                        // Runs only after setDetails, so userid is already set when it is sent as
                        // touserid.
                        getSaveCom();
                    } else if (homeDetailIndividualBean.getCode() == 400) {
                        showToast("" + homeDetailIndividualBean.getErrmsg());
                        finish();
                    } else if (homeDetailIndividualBean.getCode() == 40002) {
                        showToast("" + homeDetailIndividualBean.getErrmsg());
                        reLogin();
                    } else {
                        showToast("" + homeDetailIndividualBean.getErrmsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Copies the job block into the views, turning server codes into labels through
     * mBasicInformation, then hands the company block and the VIP flag to getCoInfo.
     */
    private void setDetails(HomeDetailIndividualBean homeDetailIndividualBean) {

        // The data block is read without a check; a failure here is caught by the try in
        // getDetail's callback.
        HomeDetailIndividualBean.DataDTO data = homeDetailIndividualBean.getData();

        //favlog的值大于0表示已收藏, =0表示未收藏
        favlog = data.getFavlog();
        // The icon follows favlog as loaded: exactly 0 shows the empty icon, and any other value
        // shows the filled one.
        if ("0".equals(favlog)) {
            getBinding().imgCollection.setImageResource(R.mipmap.ic_un_shoucang);
        } else {
            getBinding().imgCollection.setImageResource(R.mipmap.ic_yi_shoucang);
        }

        //提交申请职位的 ,公司id
        userid = data.getUserid();
        // The position name also feeds the share title built in the share click handler.
        String posname_name = data.getPosname_name();
        getBinding().tvZhiWeiName.setText(posname_name);//职位name
        HomeDetailIndividualBean.DataDTO.AreaNameDTO area_name = data.getArea_name();
        if (area_name != null) {
            String area_si = area_name.getArea_si();
            String area = area_name.getArea();
            // Job area is area_si, a dot, then area; getCoInfo uses the reverse order for the
            // company area. With no area block the view keeps its layout text.
            getBinding().tvArea.setText(area_si + "." + area);//区域name
        }
        //工作年限
        try {
            String exp = data.getExp();
            // Parsing and re-appending normalizes the code before the lookup, so 03 is looked up
            // as 3. A non-numeric or null exp throws, and the catch shows the raw value in both
            // views instead.
            int intExp = Integer.parseInt(exp);
            String mappedListArr = BasicInformationUtils.getMappedListArr(mBasicInformation.getExpArr(), "" + intExp);
            getBinding().tvYears.setText("" + mappedListArr);
            getBinding().tvWorkExperience.setText("" + mappedListArr);

        } catch (Exception e) {
            e.printStackTrace();
            getBinding().tvYears.setText("" + data.getExp());
            getBinding().tvWorkExperience.setText("" + data.getExp());

        }
        //工作类型
        String worktype = data.getWorktype();
        // The same work type label goes into two views on the page.
        String mappedListArr = BasicInformationUtils.getMappedListArr(mBasicInformation.getWorktype(), "" + worktype);
        getBinding().tvWarkType.setText(mappedListArr);
        getBinding().tvWorkingTime.setText(mappedListArr);
        //招聘人数  count
        String count = data.getCount();
        String mappedCount = BasicInformationUtils.getMappedListArr(mBasicInformation.getCount(), "" + count);
        getBinding().tvNumberRecruits.setText(mappedCount);

        //性别要求gender
        String gender = data.getGender();
        String mappedGender = BasicInformationUtils.getMappedListArr(mBasicInformation.getGenderArr(), "" + gender);
        getBinding().tvGender.setText(mappedGender);
        //学历要求education
        BasicInformation.EduArrDTO eduArr = mBasicInformation.getEduArr();
        // Without an education table a fixed no-requirement label is shown instead of the raw
        // code.
        if (eduArr == null) {
            getBinding().tvAcademic.setText("学历不限");
        } else {
            // The add order sets the order of the list handed to getMappedListArr, so reordering
            // these lines changes the list the education code is matched against.
            List<String> strings = new ArrayList<>();
            strings.add(eduArr.get_$0());
            strings.add(eduArr.get_$1());
            strings.add(eduArr.get_$2());
            strings.add(eduArr.get_$9());
            strings.add(eduArr.get_$3());
            strings.add(eduArr.get_$6());
            strings.add(eduArr.get_$5());
            strings.add(eduArr.get_$7());
            strings.add(eduArr.get_$8());

            String education = data.getEducation();
            String mappedEducation = BasicInformationUtils.getMappedListArr(strings, education);
            getBinding().tvAcademic.setText(mappedEducation);
        }

        //住宿补助
        String tiGongShisu = data.getTigongshisu();
        // Accommodation is looked up in its own table; unlike the other fields the raw value is
        // passed without the empty-string prefix.
        String mappedTigongshisu = BasicInformationUtils.getMappedListArr(mBasicInformation.getTigongshisuArr(), tiGongShisu);
        getBinding().tvAccommodation.setText(mappedTigongshisu);
        //面议/报销          0面议     其他报销
        String baoxiaolufei = data.getBaoxiaolufei();
        // Exactly 0 picks the negotiable label; any other value, null included, picks the
        // reimbursed label.
        if ("0".equals(baoxiaolufei)) {
            getBinding().tvReimbursementTravel.setText("面议");
        } else {
            getBinding().tvReimbursementTravel.setText("报销");
        }
        //ti:是否参与提成
        //薪资待遇salary
        String ti = data.getTi();
        // Salary label comes from the salary table; when ti is exactly 1 the commission suffix is
        // appended, so a mapped range of 3000-5000 is shown with that suffix after 5000.
        String mappedSalary = BasicInformationUtils.getMappedSalary(mBasicInformation.getSalaryArr(), data.getSalary());
        if ("1".equals(ti)) {
            mappedSalary = mappedSalary + "+提成";
        }
        getBinding().tvSalaryTreatment.setText(mappedSalary);
        // The same salary text is shown in two places on the page.
        getBinding().tvMianyi.setText(mappedSalary);
        //职位描述
        String intro = data.getIntro();
        // Null or empty intro gets a placeholder so the WebView never loads an empty document.
        if (TextUtils.isEmpty(intro)) {
            intro = "暂无";
        }
        System.out.println("HomeDetailIndividualActivity.setDetails intro=" + intro);
        // The intro is rendered as HTML with a null base URL under the settings that initWebView
        // applies.
        getBinding().tvJobDescription.loadDataWithBaseURL(null, intro,
                "text/html", "utf-8", null);

        //公司获取
        HomeDetailIndividualBean.CompanyDTO company = homeDetailIndividualBean.getCompany();
        // The VIP flag comes from the job data, not from the company block, and is passed along
        // with it.
        getCoInfo(data.getIsvip(), company);
    }

    //分享
    private void showShareDialog(String shareTitle, String shareContent, String shareUrl, String imgUrl) {
        // The bitmap load runs on a worker thread; the dialog is built in runOnUiThread because
        // views and fragments must be used on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // An empty logo URL falls back to the bundled app logo resource.
                if (!TextUtils.isEmpty(imgUrl)) {
                    bit = WXShareUtils.getBitMBitmap(imgUrl);
                } else {
                    bit = WXShareUtils.readBitMap(InitApplication.mInitApplication, R.mipmap.ic_logo_wx);
                }
                // With no bitmap the dialog is not shown at all and only a toast appears.
                if (bit != null) {
                    //设置弹窗
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Bottom-anchored dialog that closes on an outside touch; each option
                            // dismisses it after acting.
                            NiceDialog.init()
                                    .setLayoutId(R.layout.pupop_wx_share)
                                    .setConvertListener(new ViewConvertListener() {
                                        @Override
                                        protected void convertView(ViewHolder holder, BaseNiceDialog baseNiceDialog) {
                                            LinearLayout weixinLL = holder.getView(R.id.haoyou);
                                            LinearLayout quanLL = holder.getView(R.id.quan);
                                            LinearLayout lianjieLL = holder.getView(R.id.lianjie);
                                            //微信
                                            weixinLL.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Shares a web page to a single contact, using the
                                                    // title, description, link and the thumbnail loaded
                                                    // above.
                                                    WxShapeUtil.init(InitApplication.getGlobalWXAPI())
                                                            .setShapeType(SHARE_TYPE.FRIENDS)
                                                            .setTitle(shareTitle)
                                                            .setDescription(shareContent)
                                                            .setUrl(shareUrl)
                                                            .setBitmap(bit)
                                                            .builder()
                                                            .WXWebShare();
                                                    baseNiceDialog.dismiss();
                                                }
                                            });
                                            //朋友圈
                                            quanLL.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Same web share as the option above, but with the
                                                    // CIRCLE_FRIENDS type.
                                                    WxShapeUtil.init(InitApplication.getGlobalWXAPI())
                                                            .setShapeType(SHARE_TYPE.CIRCLE_FRIENDS)
                                                            .setTitle(shareTitle)
                                                            .setDescription(shareContent)
                                                            .setUrl(shareUrl)
                                                            .setBitmap(bit)
                                                            .builder()
                                                            .WXWebShare();
                                                    baseNiceDialog.dismiss();
                                                }
                                            });
                                            //链接
                                            lianjieLL.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Copies only the share link as plain text into the
                                                    // system clipboard.
                                                    ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                                    ClipData mClipData = ClipData.newPlainText("Label", shareUrl);
                                                    // 将ClipData内容放到系统剪贴板里。
                                                    mClipboardManager.setPrimaryClip(mClipData);
                                                    ToastUtils.showShort("已复制到粘贴板");
                                                    baseNiceDialog.dismiss();
                                                }
                                            });
                                            //取消
                                            holder.setOnClickListener(R.id.tvCancel, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    baseNiceDialog.dismiss();
                                                }
                                            });
                                        }
                                    })
                                    .setOutCancel(true)
                                    .setShowBottom(true)
                                    .show(getSupportFragmentManager());

                        }
                    });
                } else {
                    ToastUtils.showShort("分享缩略图为空!");
                }
            }
        }).start();

    }

    /**
     * Loads the page's counters for applications received, collections and interview invitations;
     * only code 200 updates the views, and other codes and errors leave the layout values.
     */
    private void getCompanynum() {
        OkHttpUtils.post().
                url("https://api.jobs.example/mapi/cohome/getcompanynum").
                tag(TAG).
                addParams("token", token).
                addParams("jobid", jobid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.println("getCompanynum.onErrorerr:" + e.toString() + " id=" + id);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.println("getCompanynum.onResponse" + response + " id=" + id);
                try {
                    CompanyBean companyBean = JSON.parseObject(response, CompanyBean.class);
                    if (companyBean.getCode() == 200) {
                        //查询公司浏览人次/收藏人次与邀面人次
                        getBinding().tvCommunicate.setText(companyBean.getReceiveApply());
                        getBinding().tvInterested.setText(companyBean.getCollect());//收藏
                        getBinding().tvInterviewInvitation.setText(companyBean.getInterview());//邀面
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fills the company card, contacts and tags, then asks for this company's other open jobs. It
     * is called only from setDetails.
     */
    private void getCoInfo(String isVip, HomeDetailIndividualBean.CompanyDTO company) {

        // Stored first, so the share button has company data even if a later line here throws.
        mCompanydata = company;
        //设置公司信息
        ImageUtils.loadImage(mActivity, company.getLogo(), getBinding().imgCompayLogo);
        if (!TextUtils.isEmpty(company.getCompanyname())) {
            // Exactly 1 adds the VIP icon after the name. An empty name leaves the view untouched,
            // whatever the flag.
            if ("1".equals(isVip)) {
                //企业VIP
                getBinding().tvCompanyName.setTextEndIcon(company.getCompanyname(), R.mipmap.ic_vip_flag_big);

            } else {
                getBinding().tvCompanyName.setText(company.getCompanyname());
            }

        }
        //企业简介
        String introduce = company.getIntroduce();
        if (TextUtils.isEmpty(introduce)) {
            introduce = "暂无";
        }
        getBinding().tvEnterpriseIntroduction.setText(introduce);
        HomeDetailIndividualBean.CompanyDTO.AreaNameDTO area_name = company.getArea_name();
        if (area_name != null) {
            String area = area_name.getArea();
            String area_si = area_name.getArea_si();
            // Headcount 0 is left out. For area X, area_si Y, headcount 50 and acreage 200 the
            // text reads X.Y, then 50 with the people unit, then 200m; with headcount 0 it reads
            // X.Y and 200m.
            if ("0".equals(company.getEmploynum())) { //企业人数
                getBinding().tvCompanyArea.setText(area + "." + area_si + "·" + company.getAcreage() + "m");
            } else {
                getBinding().tvCompanyArea.setText(area + "." + area_si + "·" + company.getEmploynum() + "人" + "·" + company.getAcreage() + "m");  //企业人数
            }

        }
        //联系电话
        getBinding().tvContactInformation.setText(company.getTelphone());

        // With no QQ the whole row is hidden, not just the text.
        if (!TextUtils.isEmpty(company.getQq())) {
            getBinding().tvQQ.setText(company.getQq());//QQ
        } else {
            getBinding().llQQ.setVisibility(View.GONE);
        }
        //联系人
        getBinding().tvContact.setText(company.getLinkman());

        //判断标签是否为空
        List<String> ts = company.getSelectedTags();
        // A null or empty tag list hides both the tag caption and the tag layout; otherwise each
        // tag is inflated as its own item view.
        if (ts != null && ts.size() > 0) {
            TagAdapter tagAdapter = new TagAdapter(ts) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_tag, parent, false);
                    TextView tvTagName = inflate.findViewById(R.id.tvTagName);
                    // The adapter is used as a raw type, so each item arrives as an Object and is
                    // cast back to String.
                    String data = (String) o;
                    if (data != null) tvTagName.setText(data);
                    return inflate;
                }
            };
            getBinding().rvEnterpriseLabel.setAdapter(tagAdapter);
        } else {
            getBinding().tvEnterpriseLabelTip.setVisibility(View.GONE);
            getBinding().rvEnterpriseLabel.setVisibility(View.GONE);
        }
        // Address and view count get fixed prefixes, so a null value shows up as the text null
        // after the prefix.
        getBinding().tvCompanyAddress.setText("地址：" + company.getAddress());
        getBinding().tvViews.setText("浏览:" + company.getViews());

        //在招职位
        getRecruitmentPositionList(company.getUserid());
    }


    /**
     * Sends the token, the poster as touserid and the job as infoid after the detail has loaded;
     * the reply is only logged.
     */
    private void getSaveCom() {
        OkHttpUtils.post().
                url("https://api.jobs.example/mapi/personal/savecom").
                tag(TAG).
                addParams("token", token).
                addParams("touserid", userid).
                addParams("infoid", jobid).
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.println("getSaveCom.onErrorerr:" + e.toString() + " id=" + id);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.println("getSaveCom.onResponse" + response + " id=" + id);
            }
        });
    }

    //职位申请职位
    private void applyZhiWei() {
        // Sends the job and poster ids. On errcode 200 a tick animation plays, and any other code
        // shows the server message.
        OkHttpUtils.post().
                url("https://api.jobs.example/mapi/invite/postapply").
                tag(TAG).
                addParams("jobid", jobid).
                addParams("touserid", userid).
                addParams("token", token).
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.println("applyZhiWei.onErrorerr:" + e.toString() + " id=" + id);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.println("applyZhiWei.onResponse" + response + " id=" + id);
                try {
                    PostapplyBean postapplyBean = JSON.parseObject(response, PostapplyBean.class);
                    if (postapplyBean.getErrcode() == 200) {
                        // The listener is attached before setChecked starts the animation, so its
                        // end is caught; the overlay hides 1000 ms after the animation ends.
                        getBinding().mTickView.setAnimatorListener(new TickView.OnAnimatorListener() {
                            @Override
                            public void onAnimationEnd() {
                                getBinding().mTickView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getBinding().llTickView.setVisibility(View.GONE);
                                    }
                                }, 1000);
                            }
                        });
                        // The overlay is made visible before the tick is checked, so the animation
                        // plays where it can be seen.
                        getBinding().llTickView.setVisibility(View.VISIBLE);
                        getBinding().mTickView.setChecked(true);
                    } else {
                        showToast("" + postapplyBean.getErrmsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取在招职位的列表
     */
    private void getRecruitmentPositionList(String userid) {
        // The userid parameter here is the company's id passed in by getCoInfo and hides the field
        // of the same name; no token is sent.
        OkHttpUtils.post().
                url("https://api.jobs.example/mapi/cohome/joblist").
                tag(TAG).
                addParams("uid", userid)  //公司的id
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.println("getRecruitmentPositionList.onErrorerr:" + e.toString());
                ToastUtils.showLong(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.println("getRecruitmentPositionList.onResponse" + response);
                try {
                    RecruitmentPositionBean recruitmentPositionBean = JSON.parseObject(response, RecruitmentPositionBean.class);
                    // Success is errcode 200. The list replaces the adapter data and the header
                    // shows the count, so three jobs give the caption followed by 3.
                    if (recruitmentPositionBean.getErrcode() == 200) {
                        List<RecruitmentPositionBean.DataDTO> data
                                = recruitmentPositionBean.getData();
                        positionAdapter.setNewData(data);
                        getBinding().tvPositionNum.setText("在招职位·" + data.size());
                    } else if (recruitmentPositionBean.getErrcode() == 400) {
                        showToast("" + recruitmentPositionBean.getErrmsg());
                    } else {
                        showToast("" + recruitmentPositionBean.getErrmsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Configures the description WebView before any HTML is loaded into it.
     */
    private void initWebView() {
        WebSettings webSetting = getBinding().tvJobDescription.getSettings();
        // Skips the cache so each load uses fresh content.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setDomStorageEnabled(true);
        // JavaScript stays off; the description is loaded only as static HTML.
        webSetting.setJavaScriptEnabled(false);
        webSetting.setBlockNetworkImage(false);//不阻止网络图片
        // Lets the page load http resources even inside https content.
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//接受所有加载资源
        webSetting.setJavaScriptCanOpenWindowsAutomatically(false); //不允许JS自动打开窗口
        //图片
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setDefaultTextEncodingName("utf-8");
        // Content provider and file access are both turned off for the loaded HTML.
        webSetting.setAllowContentAccess(false); // 是否可访问Content Provider的资源
        webSetting.setAllowFileAccess(false);    // 是否可访问本地文件
        // 是否允许通过file url加载的Javascript读取本地文件
        webSetting.setAllowFileAccessFromFileURLs(false);
        // 不允许通过file url加载的Javascript访问其他的源，包括其他的文件和http，https等其他的源
        webSetting.setAllowUniversalAccessFromFileURLs(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending requests tagged with TAG so their callbacks do not touch the views
        // of a destroyed screen.
        OkHttpUtils.getInstance().cancelTag(TAG);
    }
}
