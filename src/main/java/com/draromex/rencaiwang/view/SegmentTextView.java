/*
 * Builds one SpannableString that colors every match of each StringEditBean keyword and, when a
 * ClickableSpan is given, makes each match clickable. It then enables link movement so the spans
 * receive taps. StringEditBean only carries the keyword, the color and the click handler.
 */
package com.draromex.rencaiwang.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 分段文字：文字里的关键字（如《用户协议》）显示成指定颜色并可点击。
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
     * 显示 text，并给其中每处出现的关键字加上颜色和点击事件
     */
    public void setTextOnTextView(String text, StringEditBean... beans) {
        // A null text is shown as empty, and beans with a null or empty keyword are skipped.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (beans != null) {
            for (final StringEditBean bean : beans) {
                if (bean == null || TextUtils.isEmpty(bean.keyword)) {
                    continue;
                }
                // Each search restarts at the end of the previous match, so matches never overlap:
                // keyword "ab" in "ab ab" marks 0 to 2 and 3 to 5.
                int start = spannable.toString().indexOf(bean.keyword);
                boolean first = true;
                while (start >= 0) {
                    int end = start + bean.keyword.length();
                    // A bean without a span only colors its keyword.
                    if (bean.span != null) {
                        // 同一个 span 对象只能挂在一处，其余位置用转发给它的 span
                        ClickableSpan clickableSpan = first ? bean.span : new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                bean.span.onClick(widget);
                            }
                        };
                        spannable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // 颜色放在点击 span 之后，覆盖链接的默认颜色
                    spannable.setSpan(new ForegroundColorSpan(bean.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    first = false;
                    // Each bean searches the same text, so two beans can style overlapping ranges.
                    start = spannable.toString().indexOf(bean.keyword, end);
                }
            }
        }
        setText(spannable);
        // LinkMovementMethod routes taps to the ClickableSpans, and the transparent highlight
        // hides the color band drawn while a span is pressed.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 一个关键字的样式：颜色与点击事件
     */
    public static class StringEditBean {
        private String keyword;
        private int color;
        private ClickableSpan span;

        public StringEditBean(String keyword, int color, ClickableSpan span) {
            this.keyword = keyword;
            this.color = color;
            this.span = span;
        }
    }
}
