/*
 * Stand-in for the marqueen library, which no registry here serves: the app only inflates this view
 * from a layout and holds it in a binding, so it is a plain ViewFlipper.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class SimpleMarqueeView extends ViewFlipper {

    public SimpleMarqueeView(Context context) {
        super(context);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
