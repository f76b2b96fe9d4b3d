/*
 * Turns adapter item clicks into position-only callbacks, dropping any click that comes within
 * 1000 ms of the last accepted one.
 */
package com.draromex.rencaiwang.interfac;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class DebounceListListener implements BaseQuickAdapter.OnItemClickListener {

    /**
     * 两次点击按钮之间的点击间隔不能少于1000毫秒
     */
    private long interval = 1000L;
    /**
     * 上一次点击的时间
     */
    private long lastClickTime;

    protected abstract void onItemClick(int position);

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime > interval) {
            onItemClick( position);
            // Only accepted clicks reset the timer, so ignored taps never push the window out;
            // lastClickTime starts at 0, so the first click always passes.
            lastClickTime = nowTime;
        }
    }
}
