/*
 * Hosts the three bottom-menu pages in a ViewPager2 and keeps the menu highlight, the page shown
 * and the back-key target in step. switchMenu moves the pager, marks the matching icon and label
 * as selected, and records the page's fragment as the back handler when it is a
 * BackHandledFragment. onBackPressed offers the key to that handler first, and messageEvent
 * updates the unread badge from events of type 1002.
 */
package com.draromex.rencaiwang.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.draromex.rencaiwang.adapter.CommonFragmentStateAdapter;
import com.draromex.rencaiwang.base.BackHandledFragment;
import com.draromex.rencaiwang.base.BaseBindingActivity;
import com.draromex.rencaiwang.config.Configure;
import com.draromex.rencaiwang.databinding.ActivityMainGalleryBinding;
import com.draromex.rencaiwang.event.MessageEvent;
import com.draromex.rencaiwang.fragment.HeadFragment;
import com.draromex.rencaiwang.fragment.HomeFragment;
import com.draromex.rencaiwang.fragment.MessageFragment;
import com.draromex.rencaiwang.interfac.BackHandledInterface;
import com.draromex.rencaiwang.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：底部菜单 首页 / 消息 / 我的，切换 ViewPager2 的三个页面；消息菜单上显示未读消息总数。
 */
public class MainActivity extends BaseBindingActivity<ActivityMainGalleryBinding> implements BackHandledInterface {
    /**
     * These indexes are positions in mFragments and in the pager, so they must follow the order in
     * which initView adds the pages.
     */
    private static final int MENU_HOME = 0;
    private static final int MENU_MESSAGE = 1;
    private static final int MENU_MINE = 2;

    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * 当前页面里需要先处理返回键的 Fragment（"我的"网页），其他页面为 null
     */
    private BackHandledFragment mBackHandedFragment;

    @Override
    protected void initView() {
        BarUtils.transparentStatusBar(this);
        mFragments.add(HomeFragment.getFragment());
        mFragments.add(MessageFragment.getFragment());
        mFragments.add(HeadFragment.getFragment(Configure.MENCENTER_URL, 2));
        // 页面只随底部菜单切换，不允许左右滑动（"我的"页面是网页，需要自己的横向手势）
        getBinding().viewPager2.setUserInputEnabled(false);
        getBinding().viewPager2.setAdapter(new CommonFragmentStateAdapter(getSupportFragmentManager(), getLifecycle(), mFragments));
        // The badge starts hidden until an unread count above zero arrives.
        getBinding().tvUnreadNum.setVisibility(View.GONE);
        // Selecting the first page here also sets the initial highlight and the initial back
        // handler.
        switchMenu(MENU_HOME);
    }

    @Override
    protected void initListener() {
        getBinding().rlHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchHomeMenu();
            }
        });
        getBinding().rlMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMessageMenu();
            }
        });
        getBinding().rlMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(MENU_MINE);
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * 切换到首页
     */
    public void switchHomeMenu() {
        switchMenu(MENU_HOME);
    }

    /**
     * 切换到消息
     */
    public void switchMessageMenu() {
        switchMenu(MENU_MESSAGE);
    }

    private void switchMenu(int index) {
        // Passing false jumps straight to the page without the scrolling animation.
        getBinding().viewPager2.setCurrentItem(index, false);
        // Each icon and label is selected only when its index matches, so exactly one menu entry
        // is highlighted.
        getBinding().imgHome.setSelected(index == MENU_HOME);
        getBinding().tvHome.setSelected(index == MENU_HOME);
        getBinding().imgMessage.setSelected(index == MENU_MESSAGE);
        getBinding().tvMessage.setSelected(index == MENU_MESSAGE);
        getBinding().imgMine.setSelected(index == MENU_MINE);
        getBinding().tvMine.setSelected(index == MENU_MINE);
        Fragment fragment = mFragments.get(index);
        // A page that is not a BackHandledFragment clears the handler, so Back on that page goes
        // straight to the activity.
        setSelectedFragment(fragment instanceof BackHandledFragment ? (BackHandledFragment) fragment : null);
    }

    /**
     * Called both by switchMenu and by BackHandledFragment.onResume; the last call wins.
     */
    @Override
    public void setSelectedFragment(BackHandledFragment selectedFragment) {
        this.mBackHandedFragment = selectedFragment;
    }

    /**
     * The isResumed check stops a handler that is no longer in front from taking the key.
     */
    @Override
    public void onBackPressed() {
        // 当前显示的是网页时，先让网页后退；网页没有可后退的记录时才关闭主页
        if (mBackHandedFragment == null || !mBackHandedFragment.isResumed()
                || !mBackHandedFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * 会话列表发来的未读消息总数（type 1002），为 0 时隐藏角标
     */
    @Override
    public void messageEvent(MessageEvent msgEvent) {
        // Events of any other type are ignored by this screen.
        if (msgEvent.getType() != 1002) {
            return;
        }
        int unreadNum;
        try {
            // The whole message must be an integer, e.g. "7" gives 7.
            unreadNum = Integer.parseInt(msgEvent.getMessage());
        } catch (NumberFormatException e) {
            // 同一类型也用来传微信登录的 openid，不是数字的不是未读数
            LogUtils.println("MainActivity.messageEvent not a count: " + msgEvent.getMessage());
            return;
        }
        // A count of 7 shows "7"; 0 or a negative number hides the badge.
        if (unreadNum > 0) {
            getBinding().tvUnreadNum.setText(String.valueOf(unreadNum));
            getBinding().tvUnreadNum.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvUnreadNum.setVisibility(View.GONE);
        }
    }
}
