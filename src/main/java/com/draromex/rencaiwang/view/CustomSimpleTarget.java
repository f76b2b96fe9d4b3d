/*
 * Base for Glide targets not tied to a view; onLoadCleared is left empty because this class holds
 * no loaded resource to release.
 */
package com.draromex.rencaiwang.view;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;

/**
 * 不绑定控件的 Glide 目标：按原图尺寸加载，子类只需实现 onResourceReady 拿到结果。
 */
public abstract class CustomSimpleTarget<T> extends CustomTarget<T> {

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // 结果由子类自行放到控件上，这里没有需要释放的引用
    }
}
