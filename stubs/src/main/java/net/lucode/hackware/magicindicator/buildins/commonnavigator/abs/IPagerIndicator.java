/*
 * Stand-in for the MagicIndicator library, which no registry here serves: the mark drawn under the
 * titles; it gets the titles' bounds and follows the pager's scroll position.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    /** The bounds of each title, in the indicator's coordinates, after each layout. */
    void onTitleBounds(List<Rect> titleBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
