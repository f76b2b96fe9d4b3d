/*
 * Counts down 60 seconds in one-second ticks on a TextView and keeps it disabled throughout. At
 * the end it restores the original text and re-enables the view. The caller still has to call
 * start().
 */
package com.draromex.rencaiwang.view;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时：倒计时期间按钮不可点击并显示剩余秒数，结束后恢复原来的文字。
 */
public class CountDownTimerWidget extends CountDownTimer {
    private static final long TOTAL_TIME = 60 * 1000L;
    private static final long INTERVAL = 1000L;

    private TextView mTextView;
    private CharSequence mOriginalText;

    public CountDownTimerWidget(TextView textView) {
        super(TOTAL_TIME, INTERVAL);
        this.mTextView = textView;
        this.mOriginalText = textView.getText();
        // 开始前就禁止点击，避免在第一次回调前重复请求验证码
        mTextView.setEnabled(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Rounds up, so 59,995 ms left gives (59995+999)/1000 = 60 and 1 ms gives 1; 0 is never
        // shown before onFinish.
        mTextView.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setEnabled(true);
        mTextView.setText(mOriginalText);
    }
}
