/*
 * A JzvdStd player whose only change is getLayoutId, which returns layout_jzstd_notitle, so the
 * parent inflates that layout and its playback code is reused unchanged.
 */
package com.draromex.rencaiwang.view;

import android.content.Context;
import android.util.AttributeSet;

import com.draromex.rencaiwang.R;

import cn.jzvd.JzvdStd;

/**
 * 详情页的视频播放器：JzvdStd 的播放逻辑，界面换成不带标题栏的 layout_jzstd_notitle。
 */
public class CustomJzvdStd extends JzvdStd {

    public CustomJzvdStd(Context context) {
        super(context);
    }

    public CustomJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_jzstd_notitle;
    }
}
