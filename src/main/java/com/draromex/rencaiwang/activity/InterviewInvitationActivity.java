/*
 * Lets the user compose and send an interview invitation for one applicant. initView copies the
 * applicant name, application id, job and position ids, position name and an optional chat room id
 * from the Intent. initData then loads the job list into a position picker and prefills address,
 * contact and phone. Tapping send checks five fields and posts the invitation. On code 200 the
 * returned room id goes back to the caller with result code 101, code 101 opens a dialog leading
 * to a web page, and any other code toasts the server message.
 */
package com.draromex.rencaiwang.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.base.BaseBindingActivity;
import com.draromex.rencaiwang.bean.JobListBean;
import com.draromex.rencaiwang.bean.MCoinfoBean;
import com.draromex.rencaiwang.bean.SendInviteBean;
import com.draromex.rencaiwang.config.Configure;
import com.draromex.rencaiwang.databinding.ActivityInterviewInvitationBinding;
import com.draromex.rencaiwang.util.LogUtils;
import com.draromex.rencaiwang.util.NiceDialogUtils;
import com.draromex.rencaiwang.util.TimeUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * 邀请面试
 */
public class InterviewInvitationActivity extends BaseBindingActivity<ActivityInterviewInvitationBinding> {

    /**
     * Rebuilt on every tap of the time field, so only the latest picker is held here.
     */
    private TimePickerView pvTime;
    String applyid;
    String jobId;
    /**
     * An empty or null roomid is left out of the send request.
     */
    String roomid ="";
    /**
     * Starts from the Intent's "posId" and is replaced whenever a position is picked.
     */
    String posid ="";

    @Override
    protected void initView() {
        getBinding().actionToolbar.tvTitle.setText("编辑面试邀请");
        getBinding().actionToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    
        String name = getIntent().getStringExtra("name");
        applyid = getIntent().getStringExtra("applyid");
        jobId = getIntent().getStringExtra("jobId");
        posid = getIntent().getStringExtra("posId");
        String posName = getIntent().getStringExtra("posName");
        // Prefills the position, so the invitation can be sent without opening the picker.
        getBinding().tvZhiWei.setText(posName);
        getBinding().tvName.setText(name);
        // May be absent from the Intent; sendInvitationRequest then omits roomid.
        roomid = getIntent().getStringExtra("roomid");
    }

    @Override
    protected void initListener() {
        //发送
        getBinding().tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendInvitationRequest();
            }
        });
        //面试职位
        getBinding().tvZhiWei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pvOptions exists only after getJobList returns a non-empty list, so until then a
                // tap just shows a please-wait toast; a tap while it is showing dismisses it.
                if (pvOptions != null) {
                    if (!pvOptions.isShowing()) {
                        pvOptions.show();
                    } else {
                        pvOptions.dismiss();
                    }
                } else {
                    ToastUtils.showLong("数据获取中...请稍后重试");
                }
            }
        });
        //面试时间
        getBinding().tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView(getBinding().tvTime);
            }
        });
    }

    /**
     * Checks position, time, address, contact and phone in that order and stops at the first blank
     * one with its own toast; because of trim, a field of only spaces counts as blank.
     */
    private void sendInvitationRequest(){
        String posName = getBinding().tvZhiWei.getText().toString().trim();
        if (TextUtils.isEmpty(posName)) {
            ToastUtils.showLong("请选择面试职位");
            return;
        }
        String time = getBinding().tvTime.getText().toString().trim();
        if (TextUtils.isEmpty(time)) {
            ToastUtils.showLong("请选择面试时间");
            return;
        }
        
        String address = getBinding().tvAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showLong("请填写面试地址");
            return;
        }
        String lxr = getBinding().tvLXR.getText().toString().trim();
        if (TextUtils.isEmpty(lxr)) {
            ToastUtils.showLong("请填写联系人");
            return;
        }

        String phone = getBinding().tvPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong("请填写联系电话");
            return;
        }

        PostFormBuilder builder = OkHttpUtils.post()
                .url("https://api.talent-portal.example/mapi/cohome/sendinvite")
                .addParams("token", token);
        // roomid is added only when non-empty; either way, a successful reply supplies the roomid
        // passed back to the caller.
        if (!TextUtils.isEmpty(roomid)) {
            builder.addParams("roomid", roomid);
        }
        // The single applicant is sent as list[0], the first element of a form-encoded array;
        // posid and jobId come from the Intent or from the latest picker choice.
        builder.addParams("list[0]", applyid)
                .addParams("postid", posid)
                .addParams("jobid", jobId)
                .addParams("time", time)
                .addParams("address", address)
                .addParams("name", lxr)
                .addParams("mobile", phone)
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.println("sendInvitationRequest.onErrorerr:" + e.toString());
                        showToast("面试邀请发送失败，请检查网络后重试");
                    }
                    
                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.println("sendInvitationRequest.onResponse=" + response);
                        try {
                            SendInviteBean bean = JSON.parseObject(response, SendInviteBean.class);
                            if (bean.getCode() == 200) {
    
                                // String concatenation turns a null room id into the text "null"
                                // rather than throwing.
                                Integer newroomid = bean.getRoomid();
                                Intent intent = new Intent();
                                intent.putExtra("roomid", "" + newroomid);
                                // Result code 101 with the roomid extra is what the caller
                                // receives on success; finish then closes this screen.
                                setResult(101, intent);
                                finish();
                                
                            } else if(bean.getCode() == 101) {
                                // Code 101 shows the server message in a dialog whose confirm
                                // button opens MENCENTER_URL in a web view and closes the dialog.
                                NiceDialogUtils.showNiceDialog(InterviewInvitationActivity.this, true, new ViewConvertListener() {
                                    @Override
                                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                        // bean is effectively final, which lets this callback read
                                        // its message.
                                        holder.setText(R.id.message, bean.getMsg());
                                        holder.setText(R.id.ok,"立即开通");
                                        holder.setTextColor(R.id.ok, ContextCompat.getColor(mActivity, R.color.color_009E96));
                                        holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                jumpWebView(Configure.MENCENTER_URL,"");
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
                            }else{
                                // Concatenating with "" shows a null message as "null" instead of
                                // throwing.
                                ToastUtils.showLong(""+bean.getMsg());
                            }
                            
                        } catch (Exception e) {
                            // Parse failures are only printed; the screen stays open with the form
                            // as it was.
                            e.printStackTrace();
                            
                        }
                      
                    }
                });
        
    }
    
    @Override
    protected void initData() {
        // Both requests start at once and may answer in either order; each touches different
        // views, so the order does not matter.
        getJobList();
        getcoinfo();
    }
    
    /**
     * Prefills address, contact and phone; sendInvitationRequest reads the views again at send
     * time, so whatever they hold then is what gets sent.
     */
    private void getcoinfo(){
        OkHttpUtils.post()
                .url("https://api.talent-portal.example/mapi/cohome/getcoinfo")
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.println("getcoinfo.onErrorerr:" + e.toString());
                    }
                    
                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.println("getcoinfo.onResponse=" + response);
                        try {
                            MCoinfoBean bean = JSON.parseObject(response, MCoinfoBean.class);
                            // This reply reports its status in code and errmsg, unlike the job
                            // list, which uses errcode.
                            if (bean.getCode() == 200) {
                                
                                MCoinfoBean.DataDTO data = bean.getData();
                                getBinding().tvAddress.setText(data.getAddress());
                                getBinding().tvLXR.setText(data.getLinkman());
                                getBinding().tvPhone.setText(data.getTelphone());
                                
                            }else{
                                ToastUtils.showLong(""+bean.getErrmsg());
                            }
                            
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Unlike the send request, a parse failure here also shows its message
                            // in a toast.
                            ToastUtils.showLong(""+e.getMessage());
                        }
                        
                    }
                });
    }
    
    /**
     * Asks for page 1 with pageSize 9999 so all jobs arrive in one list for the picker.
     */
    private void getJobList() {
        OkHttpUtils.post()
                .url("https://api.talent-portal.example/mapi/coresume/joblist")
                .addParams("page", "1")
                .addParams("pageSize", "9999")
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.println("getJobList.onErrorerr:" + e.toString());
            }
            
            @Override
            public void onResponse(String response, int id) {
                LogUtils.println("getJobList.onResponse=" + response);
                try {
                    JobListBean bean = JSON.parseObject(response, JobListBean.class);
                    if (bean.getErrcode() == 200) {
                       
                        List<JobListBean.DataDTO> lists = bean.getData();
                        // A null or empty list offers a dialog leading to POSITION_MANAGEMENT_URL
                        // instead of building the picker, so pvOptions stays null.
                        if(lists != null && lists.size() > 0){
                            showZhiWeiDialog(lists);
                        } else {
                            NiceDialogUtils.showNiceDialog(InterviewInvitationActivity.this, true, new ViewConvertListener() {
                                @Override
                                protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                    holder.setText(R.id.message,"职位列表为空，请添加新的职位");
                                    holder.setText(R.id.ok,"立即添加");
                                    holder.setTextColor(R.id.ok, ContextCompat.getColor(mActivity, R.color.color_009E96));
                                    holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            jumpWebView(Configure.POSITION_MANAGEMENT_URL,"");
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
                        
                    }else{
                        ToastUtils.showLong(""+bean.getErrmsg());
                    }
                    
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showLong(""+e.getMessage());
                }
                
            }
        });
    }
    
    /**
     * Built only by showZhiWeiDialog; null until the job list arrives non-empty.
     */
    OptionsPickerView pvOptions;
    /**
     * Builds the position picker but does not show it; the wheel lists position names in the same
     * order as options1Items, so one index serves both lists.
     */
    private void showZhiWeiDialog(List<JobListBean.DataDTO> options1Items){
        List<String> optionsItems = new ArrayList<>();
        for (JobListBean.DataDTO bean:options1Items) {
            optionsItems.add(bean.getPosname());
        }
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes both lists, e.g. picking the third name sets posid and jobId
                // from options1Items.get(2).
                String posName = optionsItems.get(options1);
                posid = options1Items.get(options1).getPosid();
                jobId = options1Items.get(options1).getJobid();
                getBinding().tvZhiWei.setText(posName);
            }
        })
                .setCancelColor(getResources().getColor(R.color.gray))
                .setSubmitColor(getResources().getColor(R.color.colorAccent)).build();
        pvOptions.setPicker(optionsItems, null, null);
    }
    
    /**
     * Builds a new date-time picker on each call and shows it, starting at the field's current
     * value when there is one.
     */
    private void showPickerView(final TextView tv){
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH);
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        // startDate is reused as the lower bound; together with endDate it fixes the years the
        // wheel allows.
        startDate.set(2020, Calendar.JANUARY, 1);//设置起始时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2025, Calendar.DECEMBER, 31);//设置终止时间
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Writes the choice in yyyy-MM-dd HH:mm, the pattern parsed below and sent as the
                // time parameter.
                tv.setText(TimeUtils.getTimePickerView(date,"yyyy-MM-dd HH:mm"));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分
                .setLabel("", "", "", "", "", "")//不显示单位
                .setCancelColor(getResources().getColor(R.color.gray))
                .setSubmitColor(getResources().getColor(R.color.colorAccent))
                .setContentSize(18)//滚轮文字大小
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setOutSideCancelable(false)//点击外部不消失
                .isCyclic(true)//循环滚动
                .build();
        // Reopening the picker starts it at the time already chosen; an empty field or the 暂无
        // placeholder falls back to the current time.
        String time = tv.getText().toString().trim();
        if(!TextUtils.isEmpty(time) && !time.equals("暂无")){
            Calendar selectDate = Calendar.getInstance();
            // Parsed with the same pattern onTimeSelect writes, so a value set by this picker
            // reads back as the same minute.
            Date date = TimeUtils.getDate(time, "yyyy-MM-dd HH:mm");
            selectDate.setTime(date);
            pvTime.setDate(selectDate);
        }else{
            pvTime.setDate(Calendar.getInstance());//设置当前时间
        }
        pvTime.show();
    }
}
