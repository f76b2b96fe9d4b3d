/*
 * Builds the order screen's tabs: a first page for type 0, then one page for each OrderStatusEnum
 * value except UN_KNOWN, each an OrderFragment created with that status number. Titles and
 * fragments are added in pairs, and TabLayoutMediator names tab n from the title list, so tab n
 * always labels page n.
 */
package com.draromex.rencaiwang.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.draromex.rencaiwang.adapter.CommonFragmentStateAdapter;
import com.draromex.rencaiwang.base.BaseBindingActivity;
import com.draromex.rencaiwang.databinding.ActivityOrderBinding;
import com.draromex.rencaiwang.enumdata.OrderStatusEnum;
import com.draromex.rencaiwang.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单：全部（type 0）与每个订单状态各一页。
 */
public class OrderActivity extends BaseBindingActivity<ActivityOrderBinding> {

    @Override
    protected void initView() {
        getBinding().actionToolbar.tvTitle.setText("我的订单");
        getBinding().actionToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Declared final because the tab strategy below reads it from an anonymous class.
        final List<String> mTitles = new ArrayList<>();
        List<Fragment> mFragments = new ArrayList<>();
        mTitles.add("全部");
        mFragments.add(OrderFragment.getFragment(0));
        // The pages after the first follow the declaration order of the enum values.
        for (OrderStatusEnum status : OrderStatusEnum.values()) {
            if (status != OrderStatusEnum.UN_KNOWN) {
                mTitles.add(status.statusContent);
                // status.status is a string and has to parse as an integer, or Integer.parseInt
                // throws NumberFormatException and the screen fails to build.
                mFragments.add(OrderFragment.getFragment(Integer.parseInt(status.status)));
            }
        }
        getBinding().viewPager2.setAdapter(new CommonFragmentStateAdapter(getSupportFragmentManager(), getLifecycle(), mFragments));
        // attach links the tabs to the pager, so selecting a tab moves the pager and swiping the
        // pager moves the tab.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(mTitles.get(position));
            }
        }).attach();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
    }
}
