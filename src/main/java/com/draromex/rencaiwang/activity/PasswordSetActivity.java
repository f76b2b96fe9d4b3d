/*
 * Lets a signed-in user set a security password that is confirmed by an SMS verification code.
 * initView reads the stored token. The code button starts a countdown on itself and asks the
 * server to send a code to the stored mobile number; the id the server returns is kept in codeid.
 * The confirm button checks the form, then posts token, code, codeid and both password entries to
 * the save endpoint. The save request sends whatever codeid holds at that moment, so it is 0
 * unless a code request has already succeeded.
 */
package com.draromex.rencaiwang.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.draromex.rencaiwang.base.BaseBindingActivity;
import com.draromex.rencaiwang.bean.CommonBean;
import com.draromex.rencaiwang.bean.YZMBean;
import com.draromex.rencaiwang.databinding.ActivityPasswordSetBinding;
import com.draromex.rencaiwang.util.AppSharePreferenceMgr;
import com.draromex.rencaiwang.util.LogUtils;
import com.draromex.rencaiwang.view.CountDownTimerWidget;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class PasswordSetActivity extends BaseBindingActivity<ActivityPasswordSetBinding> {

    /**
     * Session token read from shared preferences in initView. It is an empty string when none is
     * stored, and it is sent with the save request.
     */
    String token = "";
    /**
     * Id returned with a sent verification code. It stays 0 until a code request succeeds with
     * errcode 0, and it is sent back alongside the entered code.
     */
    int codeid = 0;

    @Override
    protected void initView() {
        getBinding().actionToolbar.tvTitle.setText("设置安全密码");
        getBinding().actionToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        token = (String) AppSharePreferenceMgr.get(this, "token", "");
    }

    @Override
    protected void initListener() {
        getBinding().tvGetYzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The countdown starts before the request is sent and keeps running whether or not
                // the code is actually sent.
                new CountDownTimerWidget(getBinding().tvGetYzm).start();
                getYZM();
            }
        });

        getBinding().tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entries are trimmed first, so " abc " and "abc" count as the same password.
                String password = getBinding().edPassWord.getText().toString().trim();
                // The confirmation entry is sent as repassword.
                String rePassWord = getBinding().edOkPassWord.getText().toString().trim();
                String code = getBinding().etYzm.getText().toString().trim();

                // Checks run in this order and stop at the first failure with a toast: empty
                // password, empty confirmation, mismatch, empty code. For example, "abc" and "abd"
                // pass the first two checks and stop at the mismatch, so no request is sent.
                if (TextUtils.isEmpty(password)) {
                    showToast("密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(rePassWord)) {
                    showToast("确认密码不能为空");
                    return;
                }
                if (!password.equals(rePassWord)) {
                    showToast("密码不一致");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("请先获取验证码");
                    return;
                }

                // Sends whatever codeid holds, which is 0 if no code request has succeeded yet.
                OkHttpUtils.post()
                        .url("https://api.jobsite.example/userapi/saveuserpass")
                        .addParams("token", token)
                        .addParams("code", code)
                        .addParams("codeid", codeid + "")
                        .addParams("password", password)
                        .addParams("repassword", rePassWord)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // Network failures are only logged. The user sees no message and
                                // the screen stays open.
                                LogUtils.println("changeSecurityPassword.onErrorerr:" + e.toString() + " id=" + id);
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                LogUtils.println("changeSecurityPassword.onResponse" + response + " id=" + id);
                                try {
                                    CommonBean bean = JSON.parseObject(response, CommonBean.class);
                                    // errcode 0 means success here: the server's message is shown
                                    // and the screen closes. Any other code shows the message and
                                    // keeps the form open for another try.
                                    if (bean.getErrcode() == 0) {
                                        showToast(bean.getErrmsg());
                                        finish();
                                    } else {
                                        showToast(bean.getErrmsg());
                                    }
                                } catch (Exception e) {
                                    // A body that fastjson cannot parse is printed and otherwise
                                    // ignored.
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void getYZM() {

        // The code is sent to the mobile number saved in preferences, or an empty string if none
        // is stored.
        String mobile = (String) AppSharePreferenceMgr.get(this, "mobile", "");

        OkHttpUtils.get()
                .url("https://api.jobsite.example/api/getcode")
                .addParams("mobile", mobile)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.println("getYZM.onErrorerr:" + e.toString() + " id=" + id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.println("getYZM.onResponse" + response + " id=" + id);
                        try {
                            YZMBean bean = JSON.parseObject(response, YZMBean.class);
                            // codeid is replaced only on success, but the server's message is
                            // shown as a toast either way.
                            if (bean.getErrcode() == 0) {
                                codeid = bean.getCodeid();
                            }
                            showToast(bean.getErrmsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

    }
}
