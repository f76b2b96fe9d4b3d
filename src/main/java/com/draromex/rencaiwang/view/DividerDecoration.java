/*
 * Draws a colored bar of fixed pixel height under the rows of a vertical RecyclerView.
 * getItemOffsets reserves the space below each row and onDraw paints into it. Both call
 * hasDivider, so a row never gets space without a line or a line without space.
 */
package com.draromex.rencaiwang.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向列表的分割线：在每一行下方画一条指定颜色、指定高度(px)的线。
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private Paint mPaint;
    private int mHeight;
    private boolean mDrawLastItem = true;

    public DividerDecoration(int color, int height) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mHeight = height;
    }

    /**
     * 最后一行下面是否也画分割线
     */
    public void setDrawLastItem(boolean drawLastItem) {
        mDrawLastItem = drawLastItem;
    }

    /**
     * Rows being removed report NO_POSITION and get no divider. With mDrawLastItem false and 5
     * items, position 4 fails 4 < 4 and stays bare.
     */
    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        return mDrawLastItem || position < count - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(view, parent)) {
            outRect.set(0, 0, 0, mHeight);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // The line spans the list's width inside its horizontal padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding translationY makes the line follow a row while the row is animated.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }
}
