/*
 * Sets per-item offsets for a grid RecyclerView whose items fill rows left to right in spanCount
 * columns. With includeEdge, horizontal spacing is split so the outer edges get the full spacing,
 * and fixed pixel margins go on every bottom, the first row's top and the last row's bottom.
 * Otherwise, only rows after the first get a top offset.
 */
package com.draromex.rencaiwang.jpush;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column
        int childCount = parent.getAdapter().getItemCount();//item的总数


        if (includeEdge) {
            // Example: spanCount 3 and spacing 30 give left/right of 30/10, 20/20 and 10/30 for
            // columns 0, 1 and 2, so every gap and edge totals 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            outRect.bottom = 20; // item bottom
            if (position < spanCount) { // top

                outRect.top = 20;
            }

            if (isLastRow(position, spanCount, childCount)) {
                outRect.bottom = 30;
            }


        } else {
            outRect.left = 0;
            outRect.right = 0;
            if (position >= spanCount) {
                outRect.top = 20; // item top
            }
            outRect.bottom = 0; // item bottom
        }

    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        //position在第几行
        int positionRow = position / spanCount + 1;
        //总行数
        int totalRow = itemCount / spanCount;
        // A partial last row still counts, e.g. 7 items in 3 columns give 3 rows, so position 6 is
        // last.
        if ((itemCount % spanCount) != 0) {
            totalRow += 1;
        }
        return totalRow == positionRow;
    }

}
