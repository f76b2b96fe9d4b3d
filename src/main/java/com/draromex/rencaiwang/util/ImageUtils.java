/*
 * Loads a remote image into an ImageView through Glide, tied to the given context's lifecycle, and
 * shows the same mipmap both while the image loads and when it fails.
 */
package com.draromex.rencaiwang.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.draromex.rencaiwang.R;

/**
 * Glide 加载图片
 */
public class ImageUtils {

    /**
     * 加载网络图片，加载中与失败时显示占位图
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_placeholder)
                .into(imageView);
    }
}
