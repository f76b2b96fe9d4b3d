/*
 * Changes how far a finger must move before a ViewPager2 starts a page swipe. It reads the pager's
 * private mRecyclerView through reflection and rewrites that RecyclerView's private mTouchSlop.
 * Both methods scale the current value, so repeated or combined calls compound. A reflection
 * failure is printed and leaves the slop as it was.
 */
package com.draromex.rencaiwang.util;

import android.annotation.SuppressLint;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;

public class ViewPagerUtil {
    /**
     * 将ViewPager2内部RecyclerView的mTouchSlop放大3倍，降低左右滑动的灵敏度
     */
    public static void desensitization(ViewPager2 viewPager2) {
        try {
            @SuppressLint("DiscouragedPrivateApi")
            Field mRecyclerView = ViewPager2.class.getDeclaredField("mRecyclerView");
            mRecyclerView.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) mRecyclerView.get(viewPager2);

            @SuppressLint("DiscouragedPrivateApi")
            Field mTouchSlop = RecyclerView.class.getDeclaredField("mTouchSlop");
            mTouchSlop.setAccessible(true);
            // Example: a slop of 8 becomes 24, so a longer drag is needed before horizontal paging
            // starts.
            int touchSlop = (int) mTouchSlop.get(recyclerView);

            mTouchSlop.set(recyclerView, touchSlop * 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过反射读取 ViewPager2 内部 RecyclerView 的成员变量 mTouchSlop，并将最小滑动间距减半
     */
    @SuppressLint("DiscouragedPrivateApi")
    public static void desensitization2(ViewPager2 viewPager2, Class<? extends ViewPager2> cls) {
        try {
            // getDeclaredField searches only cls itself, so cls must declare mRecyclerView. A
            // subclass that doesn't raises NoSuchFieldException, which is caught.
            final Field mRecyclerViewField = cls.getDeclaredField("mRecyclerView");
            mRecyclerViewField.setAccessible(true);
            final RecyclerView mRecyclerView = (RecyclerView) mRecyclerViewField.get(viewPager2);

            final Field mTouchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            mTouchSlopField.setAccessible(true);

            final int mTouchSlop = (int) mTouchSlopField.get(mRecyclerView);
            // The cast truncates: a slop of 15 becomes 7.
            mTouchSlopField.set(mRecyclerView, (int) (mTouchSlop * 0.5));  // 变为原来的50%，使其更容易触发水平滑动
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
