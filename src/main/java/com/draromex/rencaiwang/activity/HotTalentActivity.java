/*
 * Loads the recommended-talent list page by page into a pull-to-refresh RecyclerView. initView
 * sets up the views and adapter, initListener maps a refresh to page 1 and a load-more to the next
 * page, and initData fetches the first page. Each of these paths goes through getList, which posts
 * pageNumber and merges the reply into mDataBeanList. pageNumber is raised before a load-more
 * request and lowered again when a failed or empty reply comes back, so the next pull asks for the
 * same page again.
 */
package com.draromex.rencaiwang.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.draromex.rencaiwang.adapter.HomeAdapter;
import com.draromex.rencaiwang.base.BaseBindingActivity;
import com.draromex.rencaiwang.bean.HomeBean;
import com.draromex.rencaiwang.databinding.ActivityHotTalentBinding;
import com.draromex.rencaiwang.interfac.DebounceListListener;
import com.draromex.rencaiwang.util.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

/**
 * 热门人才：企业推荐人才列表，每页 20 条。点击一行打开简历详情（applyid）。
 */
public class HotTalentActivity extends BaseBindingActivity<ActivityHotTalentBinding> {
    private SmartRefreshLayout refreshLayout;
    /**
     * 1-based number of the page requested last; it is 1 after a refresh and grows by one with
     * each load-more.
     */
    int pageNumber = 1;
    /**
     * All rows merged so far across pages; it is handed to the adapter after each successful
     * reply.
     */
    List<HomeBean.DataDTO> mDataBeanList = new ArrayList<>();
    HomeAdapter homeAdapter;

    @Override
    protected void initView() {
        getBinding().actionToolbar.tvTitle.setText("热门人才");
        getBinding().actionToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout = getBinding().mSmartRefreshLayout;
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        homeAdapter = new HomeAdapter();
        getBinding().mRecyclerView.setAdapter(homeAdapter);
    }

    @Override
    protected void initListener() {
        homeAdapter.setOnItemClickListener(new DebounceListListener() {
            @Override
            protected void onItemClick(int position) {
                // The adapter's item at the tapped position supplies the applyid that is passed to
                // HomeDetailsActivity.
                HomeBean.DataDTO dataDTO = homeAdapter.getItem(position);
                Intent intent = new Intent(mActivity, HomeDetailsActivity.class);
                intent.putExtra("applyid", dataDTO.getApplyid());
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request; getList takes the step back if
                // the request fails or returns nothing.
                pageNumber++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, which makes getList clear the list before it adds
                // the reply.
                pageNumber = 1;
                getList();
            }
        });
    }

    @Override
    protected void initData() {
        getList();
    }

    /**
     * 企业查看推荐人才
     */
    private void getList() {
        // The same callback serves both refresh and load-more, so every reply has to stop both
        // indicators.
        OkHttpUtils.post()
                .url("https://api.jobsite.example/mapi/cohome/recommedapply")
                .addParams("page", pageNumber + "")
                .addParams("offset", "20")
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.println("HotTalentActivity.getList.onErrorerr:" + e.toString());
                        // A failed load-more is stepped back, e.g. pageNumber 4 returns to 3, so
                        // the next pull asks for page 4 again; page 1 is never lowered.
                        if (pageNumber > 1) pageNumber = pageNumber - 1;
                        // Both indicators are stopped because this callback cannot tell whether a
                        // refresh or a load-more started it.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.println("HotTalentActivity.getList.onResponse=" + response);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        try {
                            HomeBean mHomeBean = JSON.parseObject(response, HomeBean.class);
                            if (mHomeBean.getCode() == 200) {
                                // On page 1 the old rows are dropped before the new ones are
                                // added, so a refresh replaces the list instead of appending to
                                // it.
                                if (pageNumber == 1) {
                                    mDataBeanList.clear();
                                }
                                List<HomeBean.DataDTO> myList = mHomeBean.getData();
                                // An empty or missing data list past page 1 means the end was
                                // reached: the page step is undone and the footer is told there is
                                // nothing more to load. An empty page 1 just leaves the cleared
                                // list.
                                if (myList == null || myList.size() == 0) {
                                    if (pageNumber > 1) {
                                        pageNumber = pageNumber - 1;
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                } else {
                                    mDataBeanList.addAll(myList);
                                }
                                //只保留未隐藏的数据
                                Iterator<HomeBean.DataDTO> iterator = mDataBeanList.iterator();
                                // The filter runs over the whole accumulated list, not only the
                                // new page, and drops every row whose hide is not exactly "0", a
                                // null hide included.
                                while (iterator.hasNext()) {
                                    HomeBean.DataDTO dataDTO = iterator.next();
                                    if (!("0".equals(dataDTO.getHide()))) {
                                        iterator.remove();
                                    }
                                }
                                homeAdapter.setNewData(mDataBeanList);
                            } else if (mHomeBean.getErrcode() == 40002) {
                                showToast("" + mHomeBean.getErrmsg());
                                reLogin();
                            } else {
                                // Any other code counts as a failure: the page step is undone and
                                // errmsg is shown.
                                if (pageNumber > 1) pageNumber = pageNumber - 1;
                                showToast("" + mHomeBean.getErrmsg());
                            }
                        } catch (Exception e) {
                            // A parse failure, or any other exception in this block, also takes
                            // the page step back.
                            if (pageNumber > 1) pageNumber = pageNumber - 1;
                            e.printStackTrace();
                        }
                    }
                });
    }
}
