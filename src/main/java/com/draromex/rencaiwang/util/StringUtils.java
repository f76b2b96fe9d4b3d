/*
 * Small helpers for removing the last occurrence of a substring, collecting img src values from
 * HTML with one precompiled pattern, and sending a view a synthetic tap to stop a list's fling.
 */
package com.draromex.rencaiwang.util;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串与视图的小工具
 */
public class StringUtils {

    /**
     * The reluctant [^>]* keeps each match inside one tag, and the whitespace required before src
     * skips attributes such as data-src. Group 1 is the quoted value without its single or double
     * quotes.
     */
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?\\ssrc\\s*=\\s*['\"]([^'\"]+)['\"]",
            Pattern.CASE_INSENSITIVE);

    /**
     * 去掉最后一个 target，例如 "a<br/>b<br/>" 去掉 "<br/>" 后为 "a<br/>b"
     */
    public static String replaceLast(String text, String target) {
        if (text == null || target == null || target.length() == 0) {
            return text;
        }
        int index = text.lastIndexOf(target);
        if (index < 0) {
            return text;
        }
        return text.substring(0, index) + text.substring(index + target.length());
    }

    /**
     * 取出 html 中所有 img 的 src，按出现顺序
     */
    public static String[] returnImageUrlsFromHtml(String html) {
        List<String> urls = new ArrayList<>();
        if (html != null) {
            Matcher matcher = IMG_SRC.matcher(html);
            while (matcher.find()) {
                urls.add(matcher.group(1));
            }
        }
        // Returns an empty array, never null, when html is null or contains no img tag.
        return urls.toArray(new String[0]);
    }

    /**
     * 在 view 的 (x, y) 处模拟一次按下、移动、抬起，用来打断列表的惯性滚动
     */
    public static void setSimulateMove(View view, float x, float y) {
        long downTime = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent move = MotionEvent.obtain(downTime, downTime + 10, MotionEvent.ACTION_MOVE, x, y, 0);
        MotionEvent up = MotionEvent.obtain(downTime, downTime + 20, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(move);
        view.dispatchTouchEvent(up);
        // The events come from the MotionEvent pool, so they are recycled once dispatch has
        // returned.
        down.recycle();
        move.recycle();
        up.recycle();
    }
}
