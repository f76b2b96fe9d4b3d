/*
 * Lists the user's orders for one status, paged, with pull-to-refresh and load-more. getFragment
 * stores the status in the arguments, initView reads it together with the saved token and binds
 * OrderAdapter to mDataBeanList, and getOrderList fetches the page named by pageNumber. The
 * callback then replaces or appends rows and redraws the adapter. Requests carry TAG so that
 * onDestroy can cancel any still in flight.
 */
package com.draromex.rencaiwang.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.draromex.rencaiwang.adapter.OrderAdapter;
import com.draromex.rencaiwang.base.BaseBindingFragment;
import com.draromex.rencaiwang.bean.OrderBean;
import com.draromex.rencaiwang.databinding.FragmentOrderBinding;
import com.draromex.rencaiwang.util.AppSharePreferenceMgr;
import com.draromex.rencaiwang.util.LogUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 订单列表Fragment
 */
public class OrderFragment extends BaseBindingFragment<FragmentOrderBinding> {
    private static final String TAG = "OrderFragment";

    /**
     * 1-based page sent as the page parameter; onRefresh and the onResume reload reset it to 1
     * before fetching.
     */
    int pageNumber = 1;
    String token = "";
    /**
     * Order status taken from the arguments (0 when absent) and sent unchanged as the status
     * parameter.
     */
    int type = 0;
    /**
     * When set, the next onResume clears it first and then reloads from page 1, so one setting
     * triggers one reload.
     */
    private boolean isJumpPay = false;
    int currentPosition = 0;
    /**
     * Backing list handed to OrderAdapter in initView; getOrderList clears and appends to this
     * same list, then calls notifyDataSetChanged.
     */
    List<OrderBean.DataBean> mDataBeanList = new ArrayList<>();
    OrderAdapter mAdapter;

    /**
     * Stores type under the key initView reads. A fragment created any other way has null
     * arguments, and initView would throw on getArguments().
     */
    public static Fragment getFragment(int type) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        type = getArguments().getInt("type", 0);
        System.out.println("OrderFragment.initView type=" + type);
        // Reads the token saved under "token", or an empty string when none is stored;
        // getOrderList sends this field.
        token = (String) AppSharePreferenceMgr.get(getActivity(), "token", "");
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mAdapter = new OrderAdapter(mDataBeanList);
        getBinding().mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (isJumpPay) {
            isJumpPay = false;
            pageNumber = 1;
            getOrderList();
        }
    }

    @Override
    protected void initListener() {
        getBinding().mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; an empty reply, an error code or a failed request
                // steps it back so the same page is asked for again.
                pageNumber++;
                getOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                getOrderList();
            }
        });
    }

    @Override
    protected void initData() {
        getOrderList();
    }

    private void showCancelDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("您确定要取消订单吗?")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * 获取订单列表
     */
    private void getOrderList() {
        // Tagged with TAG so the cancel in onDestroy reaches it; page, token and status go out as
        // query parameters of a GET.
        OkHttpUtils
                .get()
                .tag(TAG)
                .url("https://api.jobsite.example/userapi/getorders")//地址
                .addParams("page", "" + pageNumber)//参数
                .addParams("token", token)
                .addParams("status", "" + type)
                .build()//创建RequestCall
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.println("getOrderList.onErrorerr:" + e.toString() + " id=" + id);
                        if (pageNumber > 1) {
                            --pageNumber;
                        }
                        getBinding().mSmartRefreshLayout.finishRefresh();
                        getBinding().mSmartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.println("getOrderList.onResponse" + response + " id=" + id);
                        getBinding().mSmartRefreshLayout.finishRefresh();
                        getBinding().mSmartRefreshLayout.finishLoadMore();
                        try {
                            OrderBean bean = JSON.parseObject(response, OrderBean.class);
                            // Success is errcode 0 here. Example: from page 1 a load-more asks for
                            // page 2, and an empty list sets pageNumber back to 1 and marks no
                            // more data. An empty reply to page 1 simply leaves the list cleared.
                            if (bean.getErrcode() == 0) {
                                if (pageNumber == 1) {
                                    mDataBeanList.clear();
                                }
                                List<OrderBean.DataBean> list = bean.getData();
                                if (list == null || list.size() == 0) {
                                    if (pageNumber > 1) {
                                        --pageNumber;
                                        getBinding().mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                } else {
                                    mDataBeanList.addAll(list);
                                }
                                LogUtils.println("getOrderList.onResponse mDataBeanList=" + mDataBeanList.size());
                                // Runs on every success, including empty pages, after the list has
                                // been changed in place.
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // Any other code keeps the rows already shown, even on page 1, and
                                // steps a load-more page back.
                                if (pageNumber > 1) {
                                    --pageNumber;
                                }
                                showToast("" + bean.getErrmsg());
                            }
                        } catch (Exception e) {
                            // A reply that fails to parse, or parses to null, is only printed and
                            // leaves pageNumber as it was.
                            e.printStackTrace();
                        }
                    }
                });
    }

    private List<OrderBean> getData() {

        List<OrderBean> data = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            data.add(new OrderBean());
        }
        return data;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消标记为TAG的请求
        OkHttpUtils.getInstance().cancelTag(TAG);
    }


}
