/*
 * Shows a paged, pull-to-refresh home list whose source depends on two things: whether the stored
 * user type is the enterprise role, and which of two tabs is selected. That gives four loader
 * methods, and each one posts a page number, a fixed offset of 20 and the token. initView picks
 * the header, the search hint and the adapter for the user type, then builds the tab strip.
 * initListener wires item clicks, refresh and load-more, and the shortcut buttons, and initData
 * runs the first load. All loaders share pageNumber, currentTabPosition and mDataBeanList, so each
 * reply is merged into the list or ignored according to the tab selected when it arrives, and
 * initListener expects initView to have created the adapter for the same user type.
 */
package com.draromex.rencaiwang.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.activity.HomeDetailIndividualActivity;
import com.draromex.rencaiwang.activity.HomeDetailsActivity;
import com.draromex.rencaiwang.activity.HotTalentActivity;
import com.draromex.rencaiwang.activity.JinJiZhaoPinActivity;
import com.draromex.rencaiwang.activity.ZhuiXinZWActivity;
import com.draromex.rencaiwang.adapter.HomeAdapter;
import com.draromex.rencaiwang.adapter.HomeIndividualAdapter;
import com.draromex.rencaiwang.base.BaseBindingFragment;
import com.draromex.rencaiwang.bean.CommonBean;
import com.draromex.rencaiwang.bean.HomeBean;
import com.draromex.rencaiwang.config.Configure;
import com.draromex.rencaiwang.databinding.HomeFragmentBinding;
import com.draromex.rencaiwang.euum.UserRole;
import com.draromex.rencaiwang.interfac.DebounceListListener;
import com.draromex.rencaiwang.util.LogUtils;
import com.draromex.rencaiwang.util.NiceDialogUtils;
import com.draromex.rencaiwang.util.StringUtils;
import com.draromex.rencaiwang.view.ScaleTransitionPagerTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.Call;

/**
 * Views come from getBinding(). mActivity, mSharePreferenceUtil, token and helpers such as
 * showToast, reLogin, openActivity and jumpWebView are not declared here, so they are inherited
 * from BaseBindingFragment or one of its ancestors.
 */
public class HomeFragment extends BaseBindingFragment<HomeFragmentBinding> {

    /**
     * Index of the "推荐" title in initIndicator. Every dispatch compares currentTabPosition with
     * it, so position 1 picks getList or getListIndividual and any other position picks getListNew
     * or getListIndividualNew. It is static and not final, so one value is shared by all
     * instances.
     */
    private static int TAB_TYPE_ORDER = 1;
    /**
     * Created in initView only for enterprise users, otherwise it stays null; every use of it sits
     * behind the same enterprise user-type check.
     */
    HomeAdapter homeAdapter;
    /**
     * Counterpart for every other user type, created in initView's else branch and reached only
     * through the non-enterprise branches.
     */
    HomeIndividualAdapter mHomeIndividualAdapter;
    private RecyclerView recyclerView;
    /**
     * The loaders stop this layout's refresh and load-more indicators through this field, not
     * through the callback parameter.
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * Starts at 0, the "最新" tab, so the first load calls getListNew or getListIndividualNew.
     */
    private int currentTabPosition = 0;
    /**
     * 1-based page number sent as "page". Refresh and tab clicks set it to 1, and load-more raises
     * it before the request. A load-more that fails, gets an error code other than 40002, fails to
     * parse or comes back empty lowers it again. Each decrement is guarded by pageNumber > 1, so
     * none takes it below 1. Example: on page 3 a load-more sends 4, an empty reply sets it back
     * to 3 and marks the list as having no more data.
     */
    int pageNumber = 1;
    /**
     * Rows shown by whichever adapter is active. A page-1 reply clears it and later pages append
     * to it, and this same list instance is handed to setNewData after each successful reply.
     */
    List<HomeBean.DataDTO> mDataBeanList = new ArrayList<>();
    /**
     * Set from the uid field of each successful reply to the two individual loaders.
     */
    String uid = "";

    /**
     * Public no-argument constructor, which Android's fragment framework needs to re-create the
     * fragment.
     */
    public HomeFragment() {

    }

    /**
     * Plain factory that passes no arguments bundle.
     */
    public static Fragment getFragment() {
        return new HomeFragment();
    }

    @Override
    protected void initView() {
        refreshLayout = getBinding().smartRefresh;
        recyclerView = getBinding().mRecyclerView;
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The stored user type is read again on every check rather than cached. Here it sets the
        // search hint, shows either llQiye or llGeRen, and creates exactly one of the two
        // adapters.
        if (mSharePreferenceUtil.getUserType() == UserRole.USER_ENTERPRISE.code) {
            getBinding().tvSearch.setText("搜索职位/人才");
            getBinding().llQiye.setVisibility(View.VISIBLE);
            getBinding().llGeRen.setVisibility(View.GONE);
            homeAdapter = new HomeAdapter();
            recyclerView.setAdapter(homeAdapter);
        } else {
            getBinding().tvSearch.setText("搜索企业/职位");
            getBinding().llQiye.setVisibility(View.GONE);
            getBinding().llGeRen.setVisibility(View.VISIBLE);
            mHomeIndividualAdapter = new HomeIndividualAdapter();
            recyclerView.setAdapter(mHomeIndividualAdapter);
        }
        // Built after the adapter is attached, because tab clicks call
        // recyclerView.getAdapter().notifyDataSetChanged().
        initIndicator();
    }

    @Override
    protected void initListener() {
        // Uses the same user-type check as initView, so the click listener goes to the adapter
        // that was actually created.
        if (mSharePreferenceUtil.getUserType() == UserRole.USER_ENTERPRISE.code) {
            //Enterprise
            homeAdapter.setOnItemClickListener(new DebounceListListener() {
                @Override
                protected void onItemClick(int position) {
                    // The tapped row's applyid is passed to HomeDetailsActivity as the "applyid"
                    // extra.
                    HomeBean.DataDTO dataDTO = homeAdapter.getItem(position);
                    Intent intent = new Intent(getActivity(), HomeDetailsActivity.class);
                    intent.putExtra("applyid", dataDTO.getApplyid());
                    startActivity(intent);
                }
            });
        } else {
            //Individual
            mHomeIndividualAdapter.setOnItemClickListener(new DebounceListListener() {
                @Override
                protected void onItemClick(int position) {
                    // The tapped row's jobid is passed to HomeDetailIndividualActivity as the
                    // "jobid" extra.
                    HomeBean.DataDTO dataDTO = mHomeIndividualAdapter.getItem(position);
                    Intent intent = new Intent(getActivity(), HomeDetailIndividualActivity.class);
                    intent.putExtra("jobid", dataDTO.getJobid());
                    startActivity(intent);
                }
            });
        }
        // One listener serves both gestures, and each picks its loader with the same user-type and
        // tab checks as initData.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request is sent. If the page comes back empty
                // or the request fails, the loader lowers it again.
                pageNumber++;
                if (mSharePreferenceUtil.getUserType() == UserRole.USER_ENTERPRISE.code) {
                    if (currentTabPosition == TAB_TYPE_ORDER) {
                        getList();
                    } else {
                        getListNew();
                    }
                } else {
                    if (currentTabPosition == TAB_TYPE_ORDER) {
                        getListIndividual();
                    } else {
                        getListIndividualNew();
                    }
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1, so the loader's reply clears mDataBeanList before adding the new
                // rows.
                pageNumber = 1;
                if (mSharePreferenceUtil.getUserType() == UserRole.USER_ENTERPRISE.code) {
                    if (currentTabPosition == TAB_TYPE_ORDER) {
                        getList();
                    } else {
                        getListNew();
                    }
                } else {
                    if (currentTabPosition == TAB_TYPE_ORDER) {
                        getListIndividual();
                    } else {
                        getListIndividualNew();
                    }
                }
            }
        });
        getBinding().llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Enterprise users go to the talent search page and everyone else to the
                // enterprise search page. The empty second argument is passed to jumpWebView as
                // is.
                if (mSharePreferenceUtil.getUserType() == UserRole.USER_ENTERPRISE.code) {
                    jumpWebView(Configure.SEARCH_TALENT_URL, "");
                } else {
                    jumpWebView(Configure.SEARCH_ENTERPRISE_URL, "");
                }
            }
        });
        getBinding().llZuiXinZW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(ZhuiXinZWActivity.class);
            }
        });
        getBinding().llJinjZP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(JinJiZhaoPinActivity.class);
            }
        });
        getBinding().llJianliTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a confirm dialog. OK calls zhiDingJiLi and closes the dialog at once,
                // without waiting for the request, whose result appears later as a toast.
                NiceDialogUtils.showNiceDialog(getActivity(), true, new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        TextView textView = holder.getView(R.id.message);
                        textView.setText("是否置顶您的简历?");
                        holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                zhiDingJiLi();
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                });
            }
        });
        getBinding().llAllPositions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same two targets as the search bar, chosen by the same user-type check.
                if (mSharePreferenceUtil.getUserType() == UserRole.USER_ENTERPRISE.code) {
                    jumpWebView(Configure.SEARCH_TALENT_URL, "");
                } else {
                    jumpWebView(Configure.SEARCH_ENTERPRISE_URL, "");
                }
            }
        });
        getBinding().llHotTalent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(HotTalentActivity.class);
            }
        });
        getBinding().llVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpWebView(Configure.VIP_URL, "");
            }
        });
        getBinding().llQiyeZD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpWebView(Configure.DAILY_TOP_URL, "");
            }
        });
        getBinding().llAllZhiWei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpWebView(Configure.POSITION_MANAGEMENT_URL, "");
            }
        });
        getBinding().imgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posted to the app bar layout's message queue, so it runs on the UI thread after
                // pending layout work. The nested scroll view is scrolled to the top, then
                // StringUtils.setSimulateMove is called on the list with half the screen width and
                // 200.
                getBinding().mAppBarLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().mNestedScrollView.scrollTo(0, 0);
                        StringUtils.setSimulateMove(getBinding().mRecyclerView, ScreenUtils.getAppScreenWidth() / 2, 200);

                    }
                });
            }
        });

    }

    /**
     * 简历置顶
     */
    private void zhiDingJiLi() {
        // Posts only the token. A reply whose errcode is 200 shows a long success toast, and any
        // other code shows the server's errmsg. Network errors are only logged, and a body that
        // fails to parse, including one that yields a null bean, only prints the stack trace.
        OkHttpUtils.post().url("https://api.jobsite.example/mapi/clienthome/top").addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.println("zhiDingJiLi.onErrorerr:" + e.toString() + " id=" + id);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.println("zhiDingJiLi.onResponse" + response + " id=" + id);
                try {
                    CommonBean mCommonBean = JSON.parseObject(response, CommonBean.class);
                    if (mCommonBean.getErrcode() == 200) {
                        ToastUtils.showLong("简历置顶成功");
                    } else {
                        showToast("" + mCommonBean.getErrmsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Same two-by-two dispatch as refresh and load-more. With currentTabPosition still 0 and
        // pageNumber 1, the first call is getListNew or getListIndividualNew for page 1.
        if (mSharePreferenceUtil.getUserType() == UserRole.USER_ENTERPRISE.code) {
            if (currentTabPosition == TAB_TYPE_ORDER) {
                getList();
            } else {
                getListNew();
            }
        } else {
            if (currentTabPosition == TAB_TYPE_ORDER) {
                getListIndividual();
            } else {
                getListIndividualNew();
            }
        }
    }

    /**
     * 企业查看推荐人才
     */
    private void getList() {
        // Recommended list for enterprise users. It posts page, a fixed offset of "20" and the
        // token, then merges the reply into mDataBeanList. It matches getListNew except for the
        // endpoint and the tab check that decides which replies are dropped.
        OkHttpUtils.post().url("https://api.jobsite.example/mapi/cohome/recommedapply").addParams("page", pageNumber + "").addParams("offset", "20").addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.println("getList.onErrorerr:" + e.toString());
                // Steps back only a load-more's counter and leaves page 1 as is, then stops both
                // indicators so the spinner does not keep running.
                if (pageNumber > 1) pageNumber = pageNumber - 1;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.println("getList.onResponse=" + response);
                // Both indicators are stopped first because this callback cannot tell whether a
                // refresh or a load-more started it. They must stop even when the reply is then
                // dropped or fails to parse.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A late reply for the tab that is no longer selected is dropped.
                if (currentTabPosition != TAB_TYPE_ORDER) return;
                try {
                    HomeBean mHomeBean = JSON.parseObject(response, HomeBean.class);
                    // The enterprise loaders test code for success but errcode for the re-login
                    // case, while the individual loaders test errcode for both.
                    if (mHomeBean.getCode() == 200) {
                        List<HomeBean.DataDTO> myList;
                        if (pageNumber == 1) {
                            //页码等于1 说明是刷新数据 所以需要清除数据 更新新的数据
                            mDataBeanList.clear();
                        }
                        myList = mHomeBean.getData();
                        // An empty page on load-more steps the counter back and tells the layout
                        // there is no more data. An empty page 1 leaves the list cleared, so the
                        // adapter shows no rows.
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
                        while (iterator.hasNext()) {
                            HomeBean.DataDTO dataDTO = iterator.next();
                            // Only rows whose hide is exactly the string "0" stay; a null or any
                            // other value removes the row. The pass runs over the whole
                            // accumulated list, not only the page just added.
                            if (!("0".equals(dataDTO.getHide()))) {
                                iterator.remove();
                            }
                        }
                        // The same list instance is handed over on each call, so the adapter shows
                        // the merged and filtered rows.
                        homeAdapter.setNewData(mDataBeanList);
                    } else if (mHomeBean.getErrcode() == 40002) {
                        showToast("" + mHomeBean.getErrmsg());
                        reLogin();
                    } else {
                        // Any other code undoes a load-more's increment and shows the server
                        // message, and the list keeps its previous rows.
                        if (pageNumber > 1) pageNumber = pageNumber - 1;
                        showToast("" + mHomeBean.getErrmsg());
                    }
                } catch (Exception e) {
                    // Parse failures, including a null bean from an empty body, are printed and
                    // step a load-more's counter back. The list keeps its previous contents.
                    if (pageNumber > 1) pageNumber = pageNumber - 1;
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 企业查看最新人才
     */
    private void getListNew() {
        // Latest list for enterprise users, handled exactly like getList. Its reply is kept only
        // while a tab other than TAB_TYPE_ORDER is selected, which with two titles means "最新".
        OkHttpUtils.post().url("https://api.jobsite.example/mapi/cohome/newsapply").addParams("page", pageNumber + "").addParams("offset", "20").addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.println("getList.onErrorerr:" + e.toString());
                if (pageNumber > 1) pageNumber = pageNumber - 1;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.println("getList.onResponse=" + response);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A late reply for the tab that is no longer selected is dropped.
                if (currentTabPosition == TAB_TYPE_ORDER) return;
                try {
                    HomeBean mHomeBean = JSON.parseObject(response, HomeBean.class);
                    if (mHomeBean.getCode() == 200) {
                        List<HomeBean.DataDTO> myList;
                        if (pageNumber == 1) {
                            //页码等于1 说明是刷新数据 所以需要清除数据 更新新的数据
                            mDataBeanList.clear();
                        }
                        myList = mHomeBean.getData();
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
                        if (pageNumber > 1) pageNumber = pageNumber - 1;
                        showToast("" + mHomeBean.getErrmsg());
                    }
                } catch (Exception e) {
                    // As in getList, a parse failure only undoes a load-more's increment and
                    // prints the stack trace, and the list keeps its rows.
                    if (pageNumber > 1) pageNumber = pageNumber - 1;
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 个人查看推荐职位
     */
    private void getListIndividual() {
        // Recommended list for other users. Unlike the enterprise loaders, it checks errcode for
        // success, stores the reply's uid, and keeps every row without the hide filter.
        OkHttpUtils.post().url("https://api.jobsite.example/mapi/clienthome/toprc").addParams("page", pageNumber + "").addParams("offset", "20").addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.println("getListIndividual.onErrorerr:" + e.toString());
                if (pageNumber > 1) pageNumber = pageNumber - 1;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.println("getListIndividual.onResponse=" + response);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A late reply for the tab that is no longer selected is dropped.
                if (currentTabPosition != TAB_TYPE_ORDER) return;
                try {
                    HomeBean mHomeBean = JSON.parseObject(response, HomeBean.class);
                    // Success here is errcode 200, not code.
                    if (mHomeBean.getErrcode() == 200) {
                        List<HomeBean.DataDTO> myList;
                        if (pageNumber == 1) {
                            //页码等于1 说明是刷新数据 所以需要清除数据 更新新的数据
                            mDataBeanList.clear();
                        }
                        myList = mHomeBean.getData();
                        // Taken from every successful reply, even an empty one, because it is read
                        // before the emptiness check.
                        uid = mHomeBean.getUid();
                        if (myList == null || myList.size() == 0) {
                            if (pageNumber > 1) {
                                pageNumber = pageNumber - 1;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            mDataBeanList.addAll(myList);
                        }
                        // All accumulated rows go to the individual adapter unfiltered.
                        mHomeIndividualAdapter.setNewData(mDataBeanList);
                    } else if (mHomeBean.getErrcode() == 40002) {
                        showToast("" + mHomeBean.getErrmsg());
                        reLogin();
                    } else {
                        if (pageNumber > 1) pageNumber = pageNumber - 1;
                        showToast("" + mHomeBean.getErrmsg());
                    }
                } catch (Exception e) {
                    if (pageNumber > 1) pageNumber = pageNumber - 1;
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 个人查看最新职位
     */
    private void getListIndividualNew() {
        // Latest list for other users, the mirror of getListIndividual with the reversed tab
        // check, so its reply is kept only while "最新" is selected.
        OkHttpUtils.post().url("https://api.jobsite.example/mapi/clienthome/newposz").addParams("page", pageNumber + "").addParams("offset", "20").addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.println("getListIndividual.onErrorerr:" + e.toString());
                if (pageNumber > 1) pageNumber = pageNumber - 1;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.println("getListIndividual.onResponse=" + response);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A late reply for the tab that is no longer selected is dropped.
                if (currentTabPosition == TAB_TYPE_ORDER) return;
                try {
                    HomeBean mHomeBean = JSON.parseObject(response, HomeBean.class);
                    if (mHomeBean.getErrcode() == 200) {
                        List<HomeBean.DataDTO> myList;
                        if (pageNumber == 1) {
                            //页码等于1 说明是刷新数据 所以需要清除数据 更新新的数据
                            mDataBeanList.clear();
                        }
                        myList = mHomeBean.getData();
                        uid = mHomeBean.getUid();
                        if (myList == null || myList.size() == 0) {
                            if (pageNumber > 1) {
                                pageNumber = pageNumber - 1;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            mDataBeanList.addAll(myList);
                        }
                        mHomeIndividualAdapter.setNewData(mDataBeanList);
                    } else if (mHomeBean.getErrcode() == 40002) {
                        showToast("" + mHomeBean.getErrmsg());
                        reLogin();
                    } else {
                        if (pageNumber > 1) pageNumber = pageNumber - 1;
                        showToast("" + mHomeBean.getErrmsg());
                    }
                } catch (Exception e) {
                    // A parse failure only undoes a load-more's increment and prints the stack
                    // trace.
                    if (pageNumber > 1) pageNumber = pageNumber - 1;
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 初始化指示器
     */
    private void initIndicator() {
        // The order here fixes the tab indices: "最新" is 0, which matches the initial
        // currentTabPosition, and "推荐" is 1, which matches TAB_TYPE_ORDER.
        List<String> mTitles = new ArrayList<>();
        mTitles.add("最新");
        mTitles.add("推荐");
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // With adjust mode off, titles keep their own width instead of sharing the strip equally.
        // The pivot sets where the selected title sits when the strip scrolls.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // mTitles is always built just above, so this returns 2.
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitles.get(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_666666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.black));
                // Each title gets its own click handler, which reloads page 1 for the tapped tab
                // even when that tab was already selected.
                simplePagerTitleView.setOnClickListener((View v) -> {
                    //选择tab
                    currentTabPosition = index;
                    // No ViewPager drives this navigator, so the click moves the indicator itself.
                    // onPageSelected marks the title, and onPageScrolled with a zero offset places
                    // the line under it.
                    getBinding().mMagicIndicator.onPageSelected(index);
                    getBinding().mMagicIndicator.onPageScrolled(index, 0, 0);
                    System.out.println("HomeFragment.getTitleView currentTabPosition=" + currentTabPosition);
                    //刷新数据
                    pageNumber = 1;
                    // The list is emptied at once, and the adapter told, so rows from the old tab
                    // are not mixed with the new ones. The loader clears it again on page 1.
                    mDataBeanList.clear();
                    recyclerView.getAdapter().notifyDataSetChanged();
                    // Same dispatch as initData, using the tab index just stored.
                    if (mSharePreferenceUtil.getUserType() == UserRole.USER_ENTERPRISE.code) {
                        if (currentTabPosition == TAB_TYPE_ORDER) {
                            getList();
                        } else {
                            getListNew();
                        }
                    } else {
                        if (currentTabPosition == TAB_TYPE_ORDER) {
                            getListIndividual();
                        } else {
                            getListIndividualNew();
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);//线
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);//设置为固定的值
                indicator.setLineHeight(UIUtil.dip2px(context, 3));//设置线的高度
                indicator.setLineWidth(UIUtil.dip2px(context, 25));//设置线的宽度
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));//设置线的圆度
                // The line's leading edge accelerates and its trailing edge decelerates, so it
                // stretches and then shrinks as it moves between titles.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.color_009E96));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Both titles get equal weight.
                return 1.0f;
            }
        });

        // Attaching the navigator builds the titles and the indicator from the adapter above.
        getBinding().mMagicIndicator.setNavigator(commonNavigator);
    }

}
