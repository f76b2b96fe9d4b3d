/*
 * Shows a string with one drawable placed inline after it through an ImageSpan, scaled to the text
 * size, so the icon wraps with the last characters of the text.
 */
package com.draromex.rencaiwang.view.tvsegment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * 文字末尾可以跟一个图标（如企业 VIP 标志）的 TextView，图标随文字换行。
 */
public class SegmentTextView extends AppCompatTextView {

    public SegmentTextView(Context context) {
        super(context);
    }

    public SegmentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SegmentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 显示 text，末尾跟上图片 drawableRes，图片高度与文字行高一致
     */
    public void setTextEndIcon(String text, int drawableRes) {
        // A null text still gets the icon, shown alone after the two spaces.
        String content = text == null ? "" : text;
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableRes);
        if (drawable == null) {
            setText(content);
            return;
        }
        int height = Math.round(getTextSize());
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // The width keeps the drawable's aspect ratio at the text height: 60x30 at a text size of
        // 42 gives 60*42/30 = 84. A drawable with no intrinsic size (reported as -1) becomes a
        // square of the text height.
        int width = intrinsicWidth > 0 && intrinsicHeight > 0 ? intrinsicWidth * height / intrinsicHeight : height;
        drawable.setBounds(0, 0, width, height);
        // The first appended space leaves a gap after the text, and the span replaces only the
        // second.
        SpannableString spannable = new SpannableString(content + "  ");
        // ALIGN_BASELINE puts the bottom of the icon on the text baseline.
        spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), spannable.length() - 1,
                spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannable);
    }
}
