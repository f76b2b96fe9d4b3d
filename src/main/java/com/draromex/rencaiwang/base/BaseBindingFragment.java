/*
 * Fragment counterpart of the binding activity base. onCreateView inflates the VB binding without
 * attaching it, reads the token, caches the activity and the preferences helper and registers with
 * EventBus. It then runs initView, initListener and initData before returning the root.
 * onDestroyView unregisters and clears the binding, so getBinding returns null between
 * onDestroyView and the next onCreateView.
 */
package com.draromex.rencaiwang.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;
import com.google.android.material.tabs.TabLayout;
import com.draromex.rencaiwang.activity.MainActivity;
import com.draromex.rencaiwang.activity.WebActivity;
import com.draromex.rencaiwang.event.MessageEvent;
import com.draromex.rencaiwang.util.AppSharePreferenceMgr;
import com.draromex.rencaiwang.util.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {
    private VB binding;
    public Activity mActivity;
    public SharePreferenceUtil mSharePreferenceUtil;
    public String token = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater(), container, false);
        // The fragment is attached to its activity by the time onCreateView runs, so getActivity
        // is non-null here.
        token = (String) AppSharePreferenceMgr.get(getActivity(), "token", "");
        mActivity = getActivity();
        mSharePreferenceUtil = SharePreferenceUtil.getInstance(mActivity);


        // Registration follows the view lifecycle, so a fragment on the back stack gets no events
        // while it has no view.
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // These run before the root is returned, so views are reached through the binding, because
        // getView() is still null at this point.
        initView();
        initListener();
        initData();
        return binding.getRoot();
    }

    public void openActivity(Class<? extends AppCompatActivity> cls) {
        Intent mIntent = new Intent();
        // requireActivity throws IllegalStateException if the fragment is not attached.
        mIntent.setClass(requireActivity(), cls);
        startActivity(mIntent);
    }

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 设置View的Listener
     */
    protected abstract void initListener();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Dropping the reference releases the old view hierarchy while the fragment itself may
        // live on.
        binding = null;
    }

    public VB getBinding() {
        return binding;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent msgEvent) {
    }

    public void showToast(String info) {
        Toast.makeText(getActivity(), info, Toast.LENGTH_SHORT).show();
    }

    /**
     * 跳转webview
     *
     * @param url
     * @param title
     */
    public void jumpWebView(String url, String title) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);

        intent.putExtra("ghid", "YOUR_MINIPROGRAM_GHID");
        intent.putExtra("path", "/pages/index/index");

        startActivity(intent);
    }

    //去除Tab长按提示
    public void removeToastTab(TabLayout tabLayout) {
        // Each tab loses long-click, and on API 26 and above its tooltip is cleared, since
        // setTooltipText exists only from Android O.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.view.setLongClickable(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tab.view.setTooltipText(null);
                }
            }
        }
    }

    //重新登录
    public void reLogin() {
        AppSharePreferenceMgr.put(getActivity(), "isLogin", false);
        Intent intent = new Intent(getActivity(), MainActivity.class);
        //清理栈顶
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    //模拟列表长度
    public List<String> getTempData() {
        // Returns 20 empty strings, giving a list a fixed length of 20 placeholder items.
        List<String> temps = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            temps.add("");
        }
        return temps;
    }
}
