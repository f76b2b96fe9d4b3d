/*
 * Uses onPageFinished to run an inline script through a javascript: URL, so the script runs again
 * for each page the view finishes loading.
 */
package com.draromex.rencaiwang.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 详情网页的 WebViewClient：页面加载完后给每张图片加上点击事件，点击时把图片地址交给
 * 页面上注册为 "imagelistener" 的对象的 openImage 方法（见 ImageScriptInterface），并让图片按屏宽显示。
 */
public class MyWebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        addImageClickListener(view);
    }

    private void addImageClickListener(WebView view) {
        // Setting height to auto together with maxWidth 100% keeps each image's aspect ratio when
        // it is narrowed. Images inserted after the script runs get no handler.
        view.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"img\");"
                + "for(var i=0;i<objs.length;i++){"
                + "objs[i].style.maxWidth='100%';objs[i].style.height='auto';"
                + "objs[i].onclick=function(){window.imagelistener.openImage(this.src);};"
                + "}"
                + "})()");
    }
}
