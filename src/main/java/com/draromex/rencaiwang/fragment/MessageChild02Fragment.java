/*
 * Loads a server list 20 rows per page into a RecyclerView inside a SmartRefreshLayout, and opens
 * HomeDetailsActivity with the tapped row's applyid. getList is the only loader. initData calls it
 * once, pull-to-refresh resets pageNumber to 1 first, and load-more raises it first. The callback
 * replaces mDataBeanList on page 1 and appends on later pages, then shows an empty-state layout
 * when no rows are held. onResume does not reload, so the list changes only through the first load
 * and these gestures.
 */
package com.draromex.rencaiwang.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.activity.HomeDetailsActivity;
import com.draromex.rencaiwang.adapter.Message02Adapter;
import com.draromex.rencaiwang.base.BaseBindingFragment;
import com.draromex.rencaiwang.bean.SeeMeBean;
import com.draromex.rencaiwang.databinding.FragmentMessageChild02Binding;
import com.draromex.rencaiwang.util.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MessageChild02Fragment extends BaseBindingFragment<FragmentMessageChild02Binding> {

    private RecyclerView mRecyclerView;
    private Message02Adapter mAdapter;
    private SmartRefreshLayout refreshLayout;

    /**
     * The 1-based page sent to the server. onLoadMore raises it first, and an empty or 45200 reply
     * or a failed request steps it back.
     */
    int pageNumber = 1;
    /**
     * Holds every row loaded since the last successful page-1 reply. This is the list handed to
     * the adapter.
     */
    List<SeeMeBean.DataDTO> mDataBeanList = new ArrayList<>();

    public static Fragment getFragment() {
        return new MessageChild02Fragment();
    }

    @Override
    public void initView() {
        // initView must run before initListener and any reply, because both use the adapter and
        // refresh layout created here.
        refreshLayout = getBinding().mSmartRefresh;
        mRecyclerView = getBinding().mRecyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new Message02Adapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SeeMeBean.DataDTO dataBean = mAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), HomeDetailsActivity.class);
                intent.putExtra("applyid", dataBean.getApplyid());
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNumber++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the reply clears mDataBeanList instead of
                // appending to it.
                pageNumber = 1;
                getList();
            }
        });
    }

    @Override
    public void initData() {
        getList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getList() {
        // No page is captured for this request. The reply is applied against pageNumber as it
        // stands when the reply arrives, not against the page that was sent.
        OkHttpUtils.post()
                .url("https://api.jobs.example/mapi/cohome/seeme")
                .addParams("page", "" + pageNumber)
                .addParams("offset", "20")
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.println("getList.onErrorerr:" + e.toString());
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A failed load-more steps the page back, so the next one asks for it again.
                if (pageNumber > 1) {
                    pageNumber--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.println("getList.onResponse=" + response);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                try {
                    // A body that fails to parse, or parses to null, goes to the catch below,
                    // which only prints the stack trace and leaves the list and pageNumber as they
                    // were.
                    SeeMeBean resultBean = JSON.parseObject(response, SeeMeBean.class);
                    if (resultBean.getCode() == 200) {
                        if (pageNumber == 1) {
                            mDataBeanList.clear();
                        }

                        List<SeeMeBean.DataDTO> dataBeans = resultBean.getData();
                        // An empty page after the first steps pageNumber back and marks load-more
                        // as finished. An empty page 1 leaves the list cleared.
                        if (dataBeans == null || dataBeans.size() == 0) {
                            if (pageNumber > 1) {
                                pageNumber--;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            mDataBeanList.addAll(dataBeans);
                        }
                        // With no rows held at all, the adapter is cleared and layout_empty_view
                        // is set as its empty view, with the RecyclerView's parent passed as the
                        // container. Otherwise the accumulated list is shown.
                        if (mDataBeanList.size() > 0) {
                            mAdapter.setNewData(mDataBeanList);
                        } else {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
                        }
                    } else if (resultBean.getErrcode() == 40002) {
                        // This code shows the server message and calls reLogin, leaving the list
                        // and pageNumber untouched.
                        showToast(resultBean.getErrmsg()+ "");
                        reLogin();
                    } else if (resultBean.getErrcode() == 45200) {
                        // Handled like an empty page. A later page steps back and stops load-more,
                        // and on page 1 nothing changes.
                        if (pageNumber > 1) {
                            pageNumber--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        // The server message is shown when it is non-empty, otherwise a fixed
                        // fallback text. In both cases a load-more's increment is then undone.
                        if (!TextUtils.isEmpty(resultBean.getErrmsg())) {
                            showToast(resultBean.getErrmsg()+ "");
                        } else {
                            showToast("暂无数据!");
                        }
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
