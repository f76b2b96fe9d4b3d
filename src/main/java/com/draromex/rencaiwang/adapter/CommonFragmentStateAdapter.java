/*
 * Feeds a ViewPager2 from a list of fragments that already exist, page n showing list item n.
 */
package com.draromex.rencaiwang.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 的通用页面适配器：第 position 页就是列表里的第 position 个 Fragment。
 */
public class CommonFragmentStateAdapter extends FragmentStateAdapter {
    /**
     * Held by reference, so the page count follows later changes to the caller's list.
     */
    private List<Fragment> mFragments;

    public CommonFragmentStateAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages instead of an exception.
        return mFragments == null ? 0 : mFragments.size();
    }
}
