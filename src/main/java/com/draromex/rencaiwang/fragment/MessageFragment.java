/*
 * Builds the message screen as a tab strip over a ViewPager2, with the tabs chosen by the stored
 * user type. initView fills matching title and fragment lists, hands the titles to a
 * CommonNavigator drawn inside the indicator, and hands the fragments to the pager adapter.
 * Tapping a title moves the pager, while a pager callback forwards every scroll event to the
 * indicator, so the two stay in step in both directions.
 */
package com.draromex.rencaiwang.fragment;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.adapter.CommonFragmentStateAdapter;
import com.draromex.rencaiwang.base.BaseBindingFragment;
import com.draromex.rencaiwang.databinding.FragmentMessageBinding;
import com.draromex.rencaiwang.euum.UserRole;
import com.draromex.rencaiwang.util.ViewPagerUtil;
import com.draromex.rencaiwang.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 消息
 */
public class MessageFragment extends BaseBindingFragment<FragmentMessageBinding> {

    /**
     * Pager adapter built from the child fragment manager and this fragment's lifecycle, so the
     * pages are hosted as children of this fragment.
     */
    CommonFragmentStateAdapter fragmentStateAdapter;

    public static Fragment getFragment() {
        return new MessageFragment();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // Adds a top margin equal to the status bar height so the tab strip sits below the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(getBinding().mMagicIndicator);

        // 反敏感
        ViewPagerUtil.desensitization(getBinding().viewPager2);

        // The two lists run in parallel: the title at index i labels page i, so entries must be
        // added in the same order and the lists kept the same length.
        List<Fragment> mFragments = new ArrayList<>();
        List<String> mTitles = new ArrayList<>();
        // 按用户角色添加标签页
        if (mSharePreferenceUtil.getUserType() == UserRole.USER_ENTERPRISE.code) {
            // Enterprise users get two tabs, chat and who viewed me, where the second page is
            // MessageChild02Fragment.
            mTitles.add("聊天");
            mTitles.add("谁看过我");
            mFragments.add(MessageChild01Fragment.getFragment());
            mFragments.add(MessageChild02Fragment.getFragment());
        } else {
            // Every other user type gets three tabs: the second page is
            // MessageChild02IndividualFragment, and a third tab for pages the user has browsed
            // shows MessageChild03Fragment.
            mTitles.add("聊天");
            mTitles.add("谁看过我");
            mTitles.add("我浏览过");
            mFragments.add(MessageChild01Fragment.getFragment());
            mFragments.add(MessageChild02IndividualFragment.getFragment());
            mFragments.add(MessageChild03Fragment.getFragment());
        }

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode fits the titles to the strip's width; since getTitleWeight returns 1.0 for
        // every index, each tab takes an equal share.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // One title per entry in mTitles, which matches the number of pages given to the
                // pager.
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitles.get(index));
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_A6ffffff));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.white));
                // The listener captures index, so tapping a title selects the pager page at the
                // same position.
                simplePagerTitleView.setOnClickListener(view -> getBinding().viewPager2.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The indicator has a fixed width of 25 dp in MODE_EXACTLY, and the accelerate and
                // decelerate interpolators shape how its start and end edges follow a swipe.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 0));
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.white));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        getBinding().mMagicIndicator.setNavigator(commonNavigator);

        // The indicator does not observe the pager on its own; each of these callbacks passes the
        // pager's event straight on to it.
        getBinding().viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                getBinding().mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                getBinding().mMagicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                getBinding().mMagicIndicator.onPageScrollStateChanged(state);
            }
        });

        // Wraps the same fragment list whose order matches mTitles, so page positions line up with
        // the title indices used above.
        fragmentStateAdapter = new CommonFragmentStateAdapter(getChildFragmentManager(), getLifecycle(), mFragments);
        getBinding().viewPager2.setAdapter(fragmentStateAdapter);
    }
}
