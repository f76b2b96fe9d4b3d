/*
 * Lists the user's job postings from the joblist endpoint in a pull-to-refresh list. pageNumber is
 * shared state: refresh sets it to 1, load-more adds 1, and getList sends the current value. On
 * any failure, or on an empty later page, getList steps pageNumber back so the next load-more asks
 * for the same page again. Results build up in mDataBeanList, which a successful page-1 load
 * clears first, and the whole list goes to the adapter after each success. onResume fetches every
 * time the screen comes back to the foreground.
 */
package com.draromex.rencaiwang.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.adapter.ZhiWeiAdapter;
import com.draromex.rencaiwang.base.BaseBindingActivity;
import com.draromex.rencaiwang.bean.ZhiWeiBean;
import com.draromex.rencaiwang.databinding.ActivityZhiweiBinding;
import com.draromex.rencaiwang.interfac.DebounceListListener;
import com.draromex.rencaiwang.util.LogUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ZhiWeiActivity extends BaseBindingActivity<ActivityZhiweiBinding> {


    /**
     * 1-based page to request. Only getList's callbacks lower it, and never below 1.
     */
    int pageNumber = 1;
    /**
     * Rows gathered across pages. The adapter is always given this same list.
     */
    List<ZhiWeiBean.DataDTO> mDataBeanList = new ArrayList<>();
    ZhiWeiAdapter mAdapter;
    @Override
    protected void initView() {
        getBinding().actionToolbar.tvTitle.setText("职位管理");
        getBinding().actionToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ZhiWeiAdapter();
        getBinding().mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new DebounceListListener() {
            @Override
            protected void onItemClick(int position) {
            }
        });
        getBinding().mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNumber = pageNumber + 1;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                getList();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        getList();
    }

    private void getList() {
        OkHttpUtils
                .post()
                .url("https://api.jobsite.example/mapi/coresume/joblist")
                .addParams("page", pageNumber + "")
                .addParams("pageSize", "9999")
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.println("getList.onErrorerr:" + e.toString() + " id=" + id);
                        // Both indicators are finished on every outcome, because either gesture
                        // may have started the request. A failed load-more steps pageNumber back.
                        if (pageNumber > 1) pageNumber = pageNumber - 1;
                        getBinding().mSmartRefreshLayout.finishRefresh();
                        getBinding().mSmartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.println("getList.onResponse" + response + " id=" + id);
                        getBinding().mSmartRefreshLayout.finishRefresh();
                        getBinding().mSmartRefreshLayout.finishLoadMore();
                        try {
                            ZhiWeiBean bean = JSON.parseObject(response, ZhiWeiBean.class);
                            // Success here is errcode 200, not the 0 used on the password screen.
                            if (bean.getErrcode() == 200) {
                                if (pageNumber == 1) {
                                    mDataBeanList.clear();
                                }

                                List<ZhiWeiBean.DataDTO> data = bean.getData();

                                // An empty result on page 1 shows the empty layout. On a later
                                // page it steps pageNumber back and marks that there is no more
                                // data. Example: after page 1 loads, a load-more asks for page 2,
                                // gets nothing, and pageNumber returns to 1.
                                if (data == null || data.size() == 0) {

                                    if (pageNumber > 1) {
                                        pageNumber = pageNumber - 1;
                                        getBinding().mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        mAdapter.setEmptyView(R.layout.layout_empty_view);
                                    }

                                } else {
                                    mDataBeanList.addAll(data);
                                }
                                // Called even for an empty result, so a page-1 refresh that
                                // returns nothing shows the cleared list.
                                mAdapter.setNewData(mDataBeanList);


                            } else {
                                // A non-200 errcode keeps the current rows and shows the server
                                // message. If the message is missing, the toast shows the text
                                // null.
                                if (pageNumber > 1) pageNumber = pageNumber - 1;
                                showToast("" + bean.getErrmsg());
                            }

                        } catch (Exception e) {
                            if (pageNumber > 1) pageNumber = pageNumber - 1;
                            e.printStackTrace();
                        }
                    }
                });
    }


    private List<ZhiWeiBean> getData() {

        List<ZhiWeiBean> listStr = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            ZhiWeiBean str = new ZhiWeiBean();
            listStr.add(str);
        }
        return listStr;
    }

}
