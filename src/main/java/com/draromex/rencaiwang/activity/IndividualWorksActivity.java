/*
 * Fetches one user's photos from the server and shows them in an XBanner carousel. initData reads
 * the "userid" extra and posts it to the photo endpoint. When the parsed response has errcode 200,
 * its data list goes to initBanner, which registers the list with the banner and an adapter that
 * loads each item's URL with Glide. Any other errcode or a parse exception leaves the banner
 * empty, and a network error shows the exception message in a toast.
 */
package com.draromex.rencaiwang.activity;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.base.BaseBindingActivity;
import com.draromex.rencaiwang.bean.IndividualWorksBean;
import com.draromex.rencaiwang.databinding.ActivityIndividualWorksBinding;
import com.draromex.rencaiwang.util.LogUtils;
import com.stx.xhb.androidx.XBanner;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 个人作品
 */
public class IndividualWorksActivity extends BaseBindingActivity<ActivityIndividualWorksBinding> {
    /**
     * Owner of the photos; set from the Intent in initData just before the request that sends it.
     */
    private String userid;
    @Override
    protected void initView() {
        getBinding().actionToolbar.tvTitle.setText("个人作品");
        getBinding().actionToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initListener() {

        getBinding().xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // A tap on an item only prints its position; nothing else happens.
                System.out.println("HomeFragment.onItemClick position="+position);
            }
        });
    }

    @Override
    protected void initData() {
        userid = getIntent().getStringExtra("userid");
        // Must follow the line above, since the request sends userid as a form parameter.
        getIndividualWorks();
    }

    /**
     * Each banner item is inflated from banner_individual_works_layout_view, and the adapter below
     * fills its image view.
     */
    private void initBanner(List<IndividualWorksBean.DataDTO> list){

        //初始化数据
        getBinding().xbanner.setBannerData(R.layout.banner_individual_works_layout_view, list);
        //加载轮播图
        getBinding().xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The model is one element of the list given to setBannerData, so the cast
                // matches.
                IndividualWorksBean.DataDTO bean = (IndividualWorksBean.DataDTO) model;
                ImageView imageView = view.findViewById(R.id.img);
                // The placeholder shows while the image loads and also stays in place when loading
                // fails.
                Glide.with(mActivity)
                        .load(bean.getUrl())
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_placeholder)
                        .into(imageView);
            }
        });
        
    }

    private void getIndividualWorks(){
        OkHttpUtils.post()
                .url("https://api.talent-portal.example/mapi/photo/photos")
                .tag(TAG)
                .addParams("userid", userid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.println("getIndividualWorks.onErrorerr:" + e.toString() + " id="+id);
                        ToastUtils.showLong(e.getMessage());
                    }
    
                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.println("getIndividualWorks.onResponse" + response + " id="+id);
                        try {
                            IndividualWorksBean bean = JSON.parseObject(response, IndividualWorksBean.class);
                            // Only errcode 200 fills the banner; any other code is ignored without
                            // a message.
                            if (bean.getErrcode() == 200) {
                                List<IndividualWorksBean.DataDTO> list = bean.getData();

                                initBanner(list);
                        
                            }
                        } catch (Exception e) {
                            // A response fastjson cannot parse, or one that parses to null, ends
                            // here and is only printed.
                            e.printStackTrace();
                            
                        }
                    }
                });
        
    }
}
