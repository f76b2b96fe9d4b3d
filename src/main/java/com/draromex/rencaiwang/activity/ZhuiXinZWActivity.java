/*
 * Shows the newest job postings from the newposz endpoint in a pull-to-refresh list and opens a
 * posting's detail screen when it is tapped. initData loads the first page once. Refresh resets
 * pageNumber to 1 and load-more increments it; getDataList's callbacks undo that increment on
 * failure or on an empty later page. A successful page-1 load replaces mDataBeanList, later pages
 * append to it, and the adapter always receives that same list. A response whose code is 40002
 * shows its message and calls reLogin.
 */
package com.draromex.rencaiwang.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.draromex.rencaiwang.adapter.HomeIndividualAdapter;
import com.draromex.rencaiwang.base.BaseBindingActivity;
import com.draromex.rencaiwang.bean.HomeBean;
import com.draromex.rencaiwang.databinding.ActivityZhuixinZwBinding;
import com.draromex.rencaiwang.interfac.DebounceListListener;
import com.draromex.rencaiwang.util.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ZhuiXinZWActivity extends BaseBindingActivity<ActivityZhuixinZwBinding> {


    /**
     * Kept from the binding so the callbacks can finish the refresh and load-more indicators.
     */
    private SmartRefreshLayout refreshLayout;

    /**
     * Overwritten by each successful response with the uid the server reports.
     */
    String uid = "";
    int pageNumber = 1;
    List<HomeBean.DataDTO> mDataBeanList = new ArrayList<>();
    HomeIndividualAdapter mHomeIndividualAdapter;

    @Override
    public void initView() {
        getBinding().actionToolbar.tvTitle.setText("最新职位");
        getBinding().actionToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        refreshLayout = getBinding().mSmartRefreshLayout;

        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mHomeIndividualAdapter = new HomeIndividualAdapter();
        getBinding().mRecyclerView.setAdapter(mHomeIndividualAdapter);

    }

    @Override
    protected void initListener() {
        mHomeIndividualAdapter.setOnItemClickListener(new DebounceListListener() {
            @Override
            protected void onItemClick(int position) {
                // The row is read back from the adapter by position. Its jobid and userid are
                // passed as the jobid and userId extras.
                HomeBean.DataDTO item = mHomeIndividualAdapter.getItem(position);
                Intent intent = new Intent(mActivity, HomeDetailIndividualActivity.class);
                intent.putExtra("jobid", item.getJobid());
                intent.putExtra("userId", item.getUserid());
                startActivity(intent);
            }
        });
        getBinding().mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNumber = pageNumber + 1;
                getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                getDataList();
            }
        });
    }

    @Override
    public void initData() {
        // Loads once on creation with pageNumber 1. After that, only the refresh and load-more
        // gestures fetch again.
        getDataList();
    }

    private void getDataList() {
        OkHttpUtils.post()
                .url("https://api.jobsite.example/mapi/clienthome/newposz")
                .addParams("page", pageNumber + "")
                .addParams("offset", "20")
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.println("getListIndividual.onErrorerr:" + e.toString());
                        // A failed load-more steps pageNumber back, so the next one asks for the
                        // same page again. Both indicators are finished, whichever gesture started
                        // the request.
                        if (pageNumber > 1) pageNumber = pageNumber - 1;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.println("getListIndividual.onResponse=" + response);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        try {
                            HomeBean bean = JSON.parseObject(response, HomeBean.class);
                            // errcode 200 means success. The 40002 check reads getCode instead and
                            // runs only when errcode is not 200.
                            if (bean.getErrcode() == 200) {
                                if (pageNumber == 1) {
                                    mDataBeanList.clear();
                                }

                                List<HomeBean.DataDTO> data = bean.getData();
                                uid = bean.getUid();
                                // Unlike the job management list, an empty first page sets no
                                // empty view. The cleared list is still passed to the adapter, so
                                // old rows disappear. An empty later page, say page 3, steps
                                // pageNumber back to 2 and marks that there is no more data.
                                if (data == null || data.size() == 0) {
                                    if (pageNumber > 1) {
                                        pageNumber = pageNumber - 1;
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                } else {
                                    mDataBeanList.addAll(data);
                                }
                                mHomeIndividualAdapter.setNewData(mDataBeanList);

                            } else if (bean.getCode() == 40002) {
                                showToast("" + bean.getErrmsg());
                                // This branch shows the message and calls reLogin without stepping
                                // pageNumber back.
                                reLogin();
                            } else {
                                // Other error codes keep the current rows, step a load-more back,
                                // and show the message. If the message is missing, the toast shows
                                // the text null.
                                if (pageNumber > 1) pageNumber = pageNumber - 1;
                                showToast("" + bean.getErrmsg());
                            }

                        } catch (Exception e) {
                            // A response that fails to parse is printed and steps a load-more's
                            // pageNumber back; the list keeps its current contents.
                            if (pageNumber > 1) pageNumber = pageNumber - 1;
                            e.printStackTrace();
                        }
                    }
                });
    }
}
