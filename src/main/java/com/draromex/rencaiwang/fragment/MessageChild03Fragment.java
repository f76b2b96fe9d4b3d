/*
 * Shows a paged list of companies fetched by POST in batches of 20, and opens a detail screen when
 * a row is tapped. initView builds the adapter, initListener wires row taps and the two pull
 * gestures, and initData fetches the first page. Refresh and load-more both call getList, which
 * sends the shared pageNumber and, in its callback, merges the reply into mDataBeanList or steps
 * the page back. A code of 40002 calls reLogin.
 */
package com.draromex.rencaiwang.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.activity.HomeDetailIndividualActivity;
import com.draromex.rencaiwang.adapter.Message03Adapter;
import com.draromex.rencaiwang.base.BaseBindingFragment;
import com.draromex.rencaiwang.bean.CompanylistBean;
import com.draromex.rencaiwang.databinding.FragmentMessageChild03Binding;
import com.draromex.rencaiwang.util.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MessageChild03Fragment extends BaseBindingFragment<FragmentMessageChild03Binding> {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private Message03Adapter mAdapter;

    /**
     * 1-based page sent as the page parameter; refresh resets it to 1, and after an empty or
     * failed load-more it is lowered back to the last page that returned rows.
     */
    int pageNumber = 1;
    /**
     * Rows from every page loaded since the last page-1 reply; a page-1 success clears it before
     * appending, and later pages only append.
     */
    List<CompanylistBean.DataDTO> mDataBeanList = new ArrayList<>();

    public static Fragment getFragment() {
        return new MessageChild03Fragment();
    }

    @Override
    public void initView() {
        refreshLayout = getBinding().mSmartRefresh;
        mRecyclerView = getBinding().mRecyclerView;

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created here because initListener sets its item click listener, and calling initListener
        // first would hit a null adapter.
        mAdapter = new Message03Adapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current rows, which after a successful load are
                // mDataBeanList; the row's job id and target user id become the two extras.
                CompanylistBean.DataDTO bean = mAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), HomeDetailIndividualActivity.class);
                intent.putExtra("jobid",bean.getJobid());
                intent.putExtra("userId",bean.getTouserid());
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; an empty or failed reply steps it back, so the next load-more
                // asks for the same page again.
                pageNumber++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the next success clear the old rows before adding the
                // reply.
                pageNumber = 1;
                getList();
            }
        });
    }

    @Override
    public void initData() {
        getList();
    }

    private void getList() {
        // Sends the current pageNumber with a fixed page size of 20 and type 5; the reply is
        // parsed into CompanylistBean in onResponse.
        OkHttpUtils.post()
                .url("https://api.jobsite.example/mapi/personal/getcompanylist")
                .addParams("page", "" + pageNumber)
                .addParams("offset", "20")
                .addParams("token", token)
                .addParams("type", "5")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.println("getList.onErrorerr:" + e.toString());
                        // Both are finished whichever gesture started the request, since the
                        // callback cannot tell refresh from load-more. A failed load-more steps
                        // the page back, so the next one asks for the same page again.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.println("getList.onResponse=" + response);
                        // Spinners stop before parsing, so a reply that throws during parsing
                        // still ends the gesture.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        try {
                            CompanylistBean bean = JSON.parseObject(response, CompanylistBean.class);
                            if (bean.getErrcode() == 200) {
                                if (pageNumber == 1) {
                                    mDataBeanList.clear();
                                }
                                List<CompanylistBean.DataDTO> list = bean.getData();
                                // Example: on page 3 a load-more raises pageNumber to 4; an empty
                                // reply sets it back to 3 and tells the layout there is no more
                                // data. An empty page-1 reply leaves the page at 1, and since the
                                // list was just cleared it falls through to the empty view.
                                if (list == null || list.size() == 0) {
                                    if (pageNumber > 1) {
                                        --pageNumber;
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                } else {
                                    mDataBeanList.addAll(list);
                                }

                                // After an empty load-more the earlier rows are still here, so
                                // they are set again rather than blanked.
                                if (mDataBeanList.size() > 0) {
                                    mAdapter.setNewData(mDataBeanList);
                                } else {
                                    // The empty layout appears only when nothing has been loaded
                                    // at all.
                                    mAdapter.setNewData(null);
                                    mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
                                }
                            } else if (bean.getErrcode() == 40002) {
                                // 40002 shows the server message and hands off to reLogin;
                                // pageNumber is not stepped back on this path.
                                showToast("" + bean.getErrmsg());
                                reLogin();
                            } else {
                                showToast("" + bean.getErrmsg());
                                // Other errors blank the list only on the first page; rows already
                                // shown from earlier pages are kept, and the page steps back.
                                if (pageNumber == 1) {
                                    mAdapter.setNewData(null);
                                    mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
                                } else {
                                    pageNumber--;
                                }

                            }
                        } catch (Exception e) {
                            // A reply that fails to parse, including one that parses to null, is
                            // only printed, and pageNumber keeps any value raised by load-more.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
