/*
 * Shows the user's own screen as a set of rows, and each row opens a web page whose URL is held in
 * Configure. initListener attaches a DebounceListener to every row, and its no-argument onClick
 * passes that URL with an empty second argument to jumpWebView. signInRequest sends a GET carrying
 * the stored token and reports the server's answer as a toast. initView and initData do nothing
 * here, and onResume only defers to the base class.
 */
package com.draromex.rencaiwang.fragment;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.draromex.rencaiwang.base.BaseBindingFragment;
import com.draromex.rencaiwang.bean.CommonBean;
import com.draromex.rencaiwang.config.Configure;
import com.draromex.rencaiwang.databinding.FragmentMineBinding;
import com.draromex.rencaiwang.interfac.DebounceListener;
import com.draromex.rencaiwang.util.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 我的
 */
public class MineFragment extends BaseBindingFragment<FragmentMineBinding> {
    public static Fragment getFragment() {
        return new MineFragment();
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initListener() {
        // 交易记录
        getBinding().llTransactionRecord.setOnClickListener(new DebounceListener() {
            @Override
            public void onClick() {
                // Every row listener below follows this same pattern; only the Configure URL
                // changes, and the second jumpWebView argument is always empty.
                jumpWebView(Configure.transaction_record_url,"");
            }
        });
        // 转增日志
        getBinding().llzhuanzeng.setOnClickListener(new DebounceListener() {
            @Override
            public void onClick() {
                jumpWebView(Configure.translog_url,"");
            }
        });
        // 平台客服
       getBinding().llPtkf.setOnClickListener(new DebounceListener() {
           @Override
           public void onClick() {
               jumpWebView(Configure.customer_service_url,"");
           }
       });
        // 关于平台
        getBinding().llAbout.setOnClickListener(new DebounceListener() {
            @Override
            public void onClick() {
                jumpWebView(Configure.aboutus_url,"");
            }
        });
        // 邀请有奖
        getBinding().llyaoqing.setOnClickListener(new DebounceListener() {
            @Override
            public void onClick() {
                jumpWebView(Configure.poster_url,"");
            }
        });
        // 活跃度排行
        getBinding().llpaihang.setOnClickListener(new DebounceListener() {
            @Override
            public void onClick() {
                jumpWebView(Configure.rank_url,"");
            }
        });
        // 设置
        getBinding().llSetting.setOnClickListener(new DebounceListener() {
            @Override
            public void onClick() {
                jumpWebView(Configure.setting_url,"");
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 签到接口
     */
    private void signInRequest() {
        // A GET with the token as its only parameter.
        OkHttpUtils
                .get()
                .url("https://api.jobsite.example/userapi/daycheck")
                .addParams("token",token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request is only logged, so the user sees no toast.
                        LogUtils.println("signInRequest.onErrorerr:" + e.toString()+" id="+id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.println("signInRequest.onResponse" + "response:" + response);
                        // Success here is errcode 0, unlike the 200 checked by the company list in
                        // MessageChild03Fragment. Any other code shows the server's errmsg, and a
                        // reply that fails to parse, or parses to null, is only printed.
                        try {
                            CommonBean commonBean = JSON.parseObject(response, CommonBean.class);
                            if (commonBean.getErrcode()==0){
                                showToast("签到成功");
                            }else {
                                showToast(""+commonBean.getErrmsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
