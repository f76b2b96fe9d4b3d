/*
 * Lets the user submit a text report about another user, whose id arrives as the touserid intent
 * extra. initView finds the views, reads that extra and wires the listeners. Tapping the confirm
 * text trims the entered text and, if anything is left, posts it with the stored token and the
 * current user's id. A 200 reply shows a success toast and closes the screen, and any other code
 * shows the server message.
 */
package com.draromex.rencaiwang.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.base.BaseActivity;
import com.draromex.rencaiwang.bean.JubaoBean;
import com.draromex.rencaiwang.util.AppSharePreferenceMgr;
import com.draromex.rencaiwang.util.SharePreferenceUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class JubaoActivity extends BaseActivity {

    private ImageView imgBack;
   private TextView tvTitle;
   private TextView tvOk;
    public SharePreferenceUtil mSharePreferenceUtil;

    EditText edContent;
    String touserid;
    @Override
    public int initLayout() {
        return R.layout.activity_jubao;
    }

    @Override
    public void initView() {
        mSharePreferenceUtil = SharePreferenceUtil.getInstance(this);
        imgBack = findViewById(R.id.imgBack);
        tvTitle = findViewById(R.id.tvTitle);
        tvOk = findViewById(R.id.tvOk);
        edContent = findViewById(R.id.edContent);
        tvTitle.setText("举报");
        // Read once here and sent as reportid with every submit from this screen.
        touserid = getIntent().getStringExtra("touserid");
        // Listeners are attached only after the views are found, since initListener uses the view
        // fields directly.
        initListener();
    }

    private void initListener() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = edContent.getText().toString().trim();
                // Because the text is trimmed first, whitespace-only input is rejected too, and no
                // request is made.
                if(TextUtils.isEmpty(content)){
                    ToastUtils.showLong("举报内容不能为空");
                    return;
                }
                jubao(content);
            }
        });
    }

    @Override
    public void initData() {

    }


    private void jubao(String content) {
        // Token comes from stored preferences, with an empty string as the default when none was
        // saved.
        String token = (String)  AppSharePreferenceMgr.get(JubaoActivity.this, "token","");
        OkHttpUtils.post()
                .url("https://api.jobboard.example/mapi/chat/report")
                .addParams("token",token)
                .addParams("content", content)
                .addParams("reportid", touserid)
                .addParams("erid", mSharePreferenceUtil.getUserId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure is told to the user; the screen stays open with the text
                        // still entered.
                        System.out.println("jubao.onErrorerr:" + e.toString() + " id=" + id);
                        showToast("举报失败，请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("jubao.onResponse" + response);
                        try {
                            JubaoBean mBean = JSON.parseObject(response, JubaoBean.class);
                            // Only errcode 200 closes the screen; other codes leave the entered
                            // text in place so the user can send again.
                            if (mBean.getErrcode() == 200) {
                                showToast("举报成功,我们会尽快处理您的举报内容!");
                                finish();
                            } else {
                                showToast(""+mBean.getErrmsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
}
