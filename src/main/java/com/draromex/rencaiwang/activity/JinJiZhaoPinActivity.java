/*
 * Shows a paged list of urgent job postings in a pull-to-refresh list and opens a posting's detail
 * screen when one is tapped. initView builds the toolbar, the list and its adapter, and
 * initListener then attaches the item click and refresh/load-more handlers to that adapter.
 * initData makes the first request. Every load goes through getDataList, which posts the shared
 * pageNumber and, on reply, either replaces or appends to mDataBeanList before handing that list
 * to the adapter.
 */
package com.draromex.rencaiwang.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.adapter.HomeIndividualAdapter;
import com.draromex.rencaiwang.base.BaseBindingActivity;
import com.draromex.rencaiwang.bean.HomeBean;
import com.draromex.rencaiwang.databinding.ActivityJinjizhaopinBinding;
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

public class JinJiZhaoPinActivity extends BaseBindingActivity<ActivityJinjizhaopinBinding> {
    private SmartRefreshLayout refreshLayout;
    /**
     * Page sent with each request; 1 means a fresh list. Refresh resets it to 1, load-more raises
     * it before asking, and failures or empty replies on later pages step it back.
     */
    int pageNumber = 1;
    HomeIndividualAdapter mHomeIndividualAdapter;
    private String uid;
    /**
     * Rows gathered across pages; cleared only when a page-1 reply succeeds, so a pull-to-refresh
     * keeps showing the old rows until new ones arrive.
     */
    List<HomeBean.DataDTO> mDataBeanList = new ArrayList<>();

    @Override
    protected void initView() {
        getBinding().actionToolbar.tvTitle.setText("紧急招聘");
        getBinding().actionToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout = getBinding().mSmartRefreshLayout;
        RecyclerView mRecyclerView = getBinding().mRecyclerView;

        mRecyclerView.setLayoutManager(new LinearLayoutManager(JinJiZhaoPinActivity.this));
        mHomeIndividualAdapter = new HomeIndividualAdapter();
        mRecyclerView.setAdapter(mHomeIndividualAdapter);
    }

    @Override
    protected void initListener() {
        mHomeIndividualAdapter.setOnItemClickListener(new DebounceListListener() {
            @Override
            protected void onItemClick(int position) {
                // The clicked row supplies the job id and the poster's user id that the detail
                // screen is opened with.
                HomeBean.DataDTO mDataBean = mHomeIndividualAdapter.getItem(position);
                Intent intent = new Intent(mActivity, HomeDetailIndividualActivity.class);
                intent.putExtra("jobid", mDataBean.getJobid());
                intent.putExtra("userId", mDataBean.getUserid());
                startActivity(intent);
            }
        });
        getBinding().mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request; an empty result or a failure
                // rolls it back.
                pageNumber++;
                getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over from page 1; the success branch then clears the list before
                // adding the new rows.
                pageNumber = 1;
                getDataList();
            }
        });
    }

    @Override
    public void initData() {
        getDataList();
    }




    /**
     * Posts the current pageNumber with a page size of 20. Both callbacks stop the refresh and
     * load-more indicators whichever one was running, and onResponse then sorts the reply by its
     * codes.
     */
    private void getDataList() {
        OkHttpUtils.post()
                .url("https://api.jobboard.example/mapi/clienthome/urgent")
                .addParams("page", "" + pageNumber)
                .addParams("offset", "20")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.println("getListIndividual.onErrorerr:" + e.toString());
                        // A failed load-more steps the page number back, so the next one asks
                        // for the same page again.
                        if (pageNumber > 1) pageNumber--;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.println("getListIndividual.onResponse=" + response);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // A parse failure is caught and logged, and steps a load-more's page number
                        // back; the indicators were already stopped above, so nothing keeps
                        // spinning.
                        try {
                            HomeBean mBean = JSON.parseObject(response, HomeBean.class);
                            // Errcode 200 is success: page 1 replaces the rows and later pages
                            // append. An empty later page, e.g. page 3 with no rows, sets
                            // pageNumber back to 2 and marks no more data, so the next load-more
                            // asks for page 3 again.
                            if (mBean.getErrcode() == 200) {
                                if (pageNumber == 1) {
                                    mDataBeanList.clear();
                                }
                                List<HomeBean.DataDTO> list = mBean.getData();
                                uid = mBean.getUid();
                                if (list == null || list.size() == 0) {
                                    if (pageNumber > 1) {
                                        pageNumber--;
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                } else {
                                    mDataBeanList.addAll(list);
                                }
                                // The same list object is passed every time, so the adapter shows
                                // all rows gathered so far.
                                mHomeIndividualAdapter.setNewData(mDataBeanList);
                            } else if (mBean.getCode() == 40002) {
                                showToast("" + mBean.getErrmsg());
                                reLogin();
                            } else if (mBean.getCode() == 45200 || "empty data".equals(mBean.getErrmsg())) {
                                if (pageNumber > 1) {
                                    pageNumber--;
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mHomeIndividualAdapter.setNewData(null);
                                    mHomeIndividualAdapter.setEmptyView(R.layout.layout_empty_view, getBinding().mRecyclerView);
                                    showToast("" + mBean.getErrmsg());
                                }
                            } else {
                                // Any other code shows the server message and undoes a load-more's
                                // page step.
                                if (pageNumber > 1) pageNumber--;
                                showToast("" + mBean.getErrmsg());
                            }
                        } catch (Exception e) {
                            if (pageNumber > 1) pageNumber--;
                            e.printStackTrace();
                        }
                    }
                });

    }
}
