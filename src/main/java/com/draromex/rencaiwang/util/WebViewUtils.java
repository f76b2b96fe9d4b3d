/*
 * Applies one fixed set of WebSettings to the given WebView. JavaScript is on and may open
 * windows, mixed content runs in compatibility mode, and images load automatically with the
 * narrow-column layout. Content and file access are allowed, while file URLs may not reach other
 * files or any origin.
 */
package com.draromex.rencaiwang.util;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewUtils {

    /**
     * 常规配置
     *
     * @param webView
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void generalConfiguration(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // 兼容模式下允许混合内容（https页面加载http图片、媒体等资源）
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // 支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 是否加载图片
        settings.setLoadsImagesAutomatically(true);
        // 布局算法
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 设置允许webView使用File协议--，文件处理
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        // 不允许file协议页面访问其他文件及任意来源
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
    }
}
