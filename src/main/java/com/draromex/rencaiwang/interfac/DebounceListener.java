/*
 * Wraps a view click listener so the no-argument onClick runs only when more than 1000 ms have
 * passed since the last accepted click, which starts the wait again.
 */
package com.draromex.rencaiwang.interfac;

import android.view.View;

public abstract class DebounceListener implements View.OnClickListener{

    /**
     * 两次点击按钮之间的点击间隔不能少于1000毫秒
     */
    private long interval = 1000L;
    /**
     * 上一次点击的时间
     */
    private long lastClickTime;

    protected abstract void onClick();

    @Override
    public void onClick(View v) {
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime > interval) {
            onClick();
            lastClickTime = nowTime;
        }
    }
}
