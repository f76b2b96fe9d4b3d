/*
 * Stand-in for the MagicIndicator library, which no registry here serves: dp to px conversion.
 */
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {
    private UIUtil() {
    }

    /** dp times the screen density, rounded: 3 dp at density 3.0 is 9 px. */
    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
