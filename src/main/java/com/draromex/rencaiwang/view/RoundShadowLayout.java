/*
 * Sets up its look once in the three-argument constructor, which the other two constructors chain
 * into.
 */
package com.draromex.rencaiwang.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 圆角带阴影的容器（弹窗、提示框的根布局）：子控件按 LinearLayout 排列；布局里没有给背景时
 * 用白色圆角背景，并按圆角裁剪、加阴影。
 */
public class RoundShadowLayout extends LinearLayout {
    private static final float RADIUS_DP = 10f;
    private static final float SHADOW_DP = 4f;

    public RoundShadowLayout(Context context) {
        this(context, null);
    }

    public RoundShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // An XML background has already been applied by the super constructor, so it is kept; the
        // white rounded background is only a default.
        if (getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            // 10 dp converted to pixels, for example 30 px at density 3.
            background.setCornerRadius(RADIUS_DP * density);
            setBackground(background);
        }
        // Clipping and the elevation shadow both follow the background's outline, so they are
        // rounded only when that background is.
        setClipToOutline(true);
        setElevation(SHADOW_DP * density);
    }
}
