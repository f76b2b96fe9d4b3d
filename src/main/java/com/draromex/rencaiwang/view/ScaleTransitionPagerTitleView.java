/*
 * Pager title that changes size with selection: it starts at MIN_SCALE, grows to full size in
 * onSelected and shrinks back in onDeselected. The super calls run first so the parent's color
 * change still happens.
 */
package com.draromex.rencaiwang.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 带缩放的标题：选中的标题原大显示，其余缩小到 MIN_SCALE。颜色的切换由父类完成。
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {
    private static final float MIN_SCALE = 0.8f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        setScale(MIN_SCALE);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScale(1.0f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScale(MIN_SCALE);
    }

    /**
     * Scales both axes equally so the text keeps its proportions.
     */
    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
