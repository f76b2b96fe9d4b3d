/*
 * Loads a server list 20 rows per page into a RecyclerView inside a SmartRefreshLayout, opens
 * ChatDetailsActivity for a tapped row, and posts the summed unread count on the EventBus as event
 * type 1002. getList is the single loader. initData calls it with the starting page, while
 * onResume, a type-1000 event and pull-to-refresh reset pageNumber to 1 first, and load-more
 * raises it first. The callback works on the shared pageNumber and mDataBeanList, replacing the
 * list on page 1 and appending otherwise, and drops a reply whose page no longer matches.
 * vipDealWith switches the llVip panel and the refresh gestures by user type and the count of
 * shown rows.
 */
package com.draromex.rencaiwang.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draromex.rencaiwang.activity.ChatDetailsActivity;
import com.draromex.rencaiwang.adapter.Message01Adapter;
import com.draromex.rencaiwang.base.BaseBindingFragment;
import com.draromex.rencaiwang.bean.CheatListData;
import com.draromex.rencaiwang.config.Configure;
import com.draromex.rencaiwang.databinding.FragmentMessageChild01Binding;
import com.draromex.rencaiwang.euum.UserRole;
import com.draromex.rencaiwang.event.MessageEvent;
import com.draromex.rencaiwang.util.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class MessageChild01Fragment extends BaseBindingFragment<FragmentMessageChild01Binding> {

    private RecyclerView mRecyclerView;
    private Message01Adapter mAdapter;
    private SmartRefreshLayout refreshLayout;

    /**
     * The 1-based page sent to the server. onLoadMore raises it before the request, and an empty
     * or 45200 reply or a failed request lowers it again.
     */
    int pageNumber = 1;
    /**
     * Holds every row loaded since the last successful page-1 reply. The adapter is handed this
     * same list after each reply, and the unread total is summed over it.
     */
    List<CheatListData.DataDTO> mDataBeanList = new ArrayList<>();

    public static Fragment getFragment() {
        return new MessageChild01Fragment();
    }

    @Override
    public void initView() {
        // initView must run before initListener and before any reply arrives, because both use the
        // adapter and refresh layout created here.
        refreshLayout = getBinding().mSmartRefresh;
        mRecyclerView = getBinding().mRecyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new Message01Adapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CheatListData.DataDTO dataBean = mAdapter.getItem(position);
                // When the row carries an apply record, the chat screen gets its applyid and
                // truename. Otherwise applyid stays empty and the row's company name is used as
                // the name.
                String applyid = "";
                String name = "";
                if (dataBean.getApply() != null) {
                    applyid = dataBean.getApply().getApplyid();
                    name = dataBean.getApply().getTruename();
                } else {
                    name = dataBean.getCompanyname();
                }
                ChatDetailsActivity.startActivity(MessageChild01Fragment.this, "" + dataBean.getRoomid(), "" + dataBean.getTouserid(), name, dataBean.getPerpos(), applyid);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // This is raised before the request, so the callback reads the page it actually
                // asked for. It is stepped back there if that page comes back empty or fails.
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
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, so returning from another screen replaces all loaded
        // pages with a fresh first page.
        pageNumber = 1;
        getList();
    }

    @Override
    public void messageEvent(MessageEvent messageEvent) {
        // 刷新会话列表
        if (messageEvent.getType() == 1000) {
            // Only type 1000 reloads. Every other event type is ignored here.
            pageNumber = 1;
            getList();
        }
    }

    @Override
    public void initData() {
        // On a new instance pageNumber still holds its initial 1.
        getList();
    }

    private void getList() {
        // The page this request asks for: a reply that comes after a reset to page 1 is dropped.
        final int page = pageNumber;
        OkHttpUtils.post()
                .url("https://api.jobs.example/mapi/chat/chatroomall")
                .addParams("page", "" + pageNumber)
                .addParams("offset", "20")
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.println("getList.onErrorerr:" + e.toString());
                // Both spinners are stopped, whichever gesture started the request. A failed
                // load-more steps the page back, so the next one asks for it again.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (pageNumber > 1) {
                    pageNumber--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.println("getList.onResponse=" + response);
                // The spinners are stopped before the page check, so a dropped reply still ends
                // whichever gesture is waiting.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Example: load-more sends page 3, then a refresh resets pageNumber to 1 and sends
                // page 1. When the page-3 reply arrives, 3 != 1 and it is discarded, so it cannot
                // append to the fresh list.
                if (page != pageNumber) {
                    return;
                }
                try {
                    // A body that fails to parse, or parses to null, ends up in the catch below.
                    // That only prints the stack trace and leaves the list and pageNumber as they
                    // were.
                    CheatListData resultBean = JSON.parseObject(response, CheatListData.class);
                    if (resultBean.getErrcode() == 200) {
                        if (pageNumber == 1) {
                            mDataBeanList.clear();
                        }

                        List<CheatListData.DataDTO> dataBeans = resultBean.getData();
                        // An empty page after the first steps pageNumber back and marks load-more
                        // as finished. An empty page 1 leaves the just-cleared list, so the view
                        // goes blank.
                        if (dataBeans == null || dataBeans.size() == 0) {
                            if (pageNumber > 1) {
                                pageNumber--;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            mDataBeanList.addAll(dataBeans);
                        }
                        mAdapter.setNewData(mDataBeanList);

                        // 通知未读消息总数
                        int unreadAllCount = 0;
                        // This sums getCount over the whole accumulated list. The total is posted
                        // as a string in event type 1002.
                        for (CheatListData.DataDTO dataBean : mDataBeanList) {
                            unreadAllCount += dataBean.getCount();
                        }
                        // Example: three rows with counts 2, 0 and 5 post the string "7".
                        EventBus.getDefault().post(new MessageEvent(1002, "" + unreadAllCount));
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
                        // Any other code shows the server message and undoes a load-more's page
                        // increment.
                        showToast(resultBean.getErrmsg()+ "");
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

    private void vipDealWith(String messageEvent) {
        // Only enterprise users can get the panel. For them, the argument "no" with more than two
        // rows shown turns off refresh and load-more and shows llVip, while "no" with two or fewer
        // re-enables both and hides it. Any other argument from an enterprise user changes
        // nothing. Every other user type always gets both gestures enabled and the panel hidden.
        if (mSharePreferenceUtil.getUserType() == UserRole.USER_ENTERPRISE.code) {
            if ("no".equals(messageEvent)) {
                // 超过2条时显示开通会员提示
                if (mAdapter.getData().size() > 2) {
                    getBinding().mSmartRefresh.setEnableRefresh(false);
                    getBinding().mSmartRefresh.setEnableLoadMore(false);
                    getBinding().llVip.setVisibility(View.VISIBLE);
                    // A listener with an empty body still makes the panel clickable, so taps on it
                    // are consumed instead of reaching the list beneath.
                    getBinding().llVip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });

                    getBinding().tvOpenVIP.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpWebView(Configure.MENCENTER_URL, "");
                        }
                    });
                } else {
                    getBinding().mSmartRefresh.setEnableRefresh(true);
                    getBinding().mSmartRefresh.setEnableLoadMore(true);
                    getBinding().llVip.setVisibility(View.GONE);
                }
            }
        } else {
            getBinding().mSmartRefresh.setEnableRefresh(true);
            getBinding().mSmartRefresh.setEnableLoadMore(true);
            getBinding().llVip.setVisibility(View.GONE);
        }
    }
}
