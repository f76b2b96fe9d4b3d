/*
 * Draws a check mark whose geometry is computed in onSizeChanged and drawn with three paints.
 * setChecked(true) runs a ValueAnimator that moves mProgress from 0 to 1 over 800 ms and
 * invalidates on each frame. onDraw turns mProgress into a growing ring, then a growing filled
 * circle and a tick traced along its path. setChecked(false) cancels the animation and shows the
 * plain unchecked ring at once.
 */
package com.draromex.rencaiwang.view.tickview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 打勾动画：选中时先画一圈绿色圆环，再填满圆并画出白色的勾；未选中时只有灰色圆环。
 * 动画结束时回调 OnAnimatorListener.onAnimationEnd()。
 */
public class TickView extends View {
    private static final int COLOR_CHECKED = Color.parseColor("#4CAF50");
    private static final int COLOR_UNCHECKED = Color.parseColor("#CCCCCC");
    private static final long DURATION = 800L;

    private Paint mRingPaint;
    private Paint mFillPaint;
    private Paint mTickPaint;
    private RectF mRingRect = new RectF();
    private Path mTickPath = new Path();
    private Path mTickDrawPath = new Path();

    private boolean mChecked;
    /**
     * 动画进度 0..1：前一半画圆环，后一半填圆画勾
     */
    private float mProgress;
    private ValueAnimator mAnimator;
    private OnAnimatorListener mAnimatorListener;

    public TickView(Context context) {
        this(context, null);
    }

    public TickView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRingPaint.setStyle(Paint.Style.STROKE);
        // Stroke widths are given in dp and converted to pixels, for example 2.5 dp becomes 5 px
        // at density 2.
        mRingPaint.setStrokeWidth(2.5f * density);
        mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(COLOR_CHECKED);
        mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTickPaint.setStyle(Paint.Style.STROKE);
        mTickPaint.setStrokeCap(Paint.Cap.ROUND);
        mTickPaint.setStrokeJoin(Paint.Join.ROUND);
        mTickPaint.setStrokeWidth(3f * density);
        mTickPaint.setColor(Color.WHITE);
    }

    public void setAnimatorListener(OnAnimatorListener listener) {
        this.mAnimatorListener = listener;
    }

    public boolean isChecked() {
        return mChecked;
    }

    /**
     * 选中时播放打勾动画，取消选中时直接回到灰色圆环
     */
    public void setChecked(boolean checked) {
        mChecked = checked;
        // Cancelling first means a repeated check restarts from 0 instead of running two animators
        // at once.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (checked) {
            startCheckAnimation();
        } else {
            mProgress = 0f;
            invalidate();
        }
    }

    public void toggle() {
        setChecked(!mChecked);
    }

    private void startCheckAnimation() {
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator.cancel() also calls onAnimationEnd. This flag keeps a cancelled run
            // from jumping to the finished state and from firing the listener.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                // Sets progress to exactly 1 and redraws, so the finished look does not depend on
                // the value of the last update frame.
                mProgress = 1f;
                invalidate();
                if (mAnimatorListener != null) {
                    mAnimatorListener.onAnimationEnd();
                }
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float stroke = mRingPaint.getStrokeWidth();
        // The ring fits the smaller content side and is centered in the content area. Shrinking
        // the radius by the stroke width keeps the stroke inside the view: 100 by 100 with no
        // padding and a 5 px stroke gives r = 45 and a rect from 5 to 95.
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float cx = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom()) / 2f;
        float r = size / 2f - stroke;
        mRingRect.set(cx - r, cy - r, cx + r, cy + r);
        mTickPath.reset();
        // Tick points are fractions of r, so the tick scales with the view.
        mTickPath.moveTo(cx - r * 0.45f, cy + r * 0.02f);
        mTickPath.lineTo(cx - r * 0.1f, cy + r * 0.35f);
        mTickPath.lineTo(cx + r * 0.45f, cy - r * 0.3f);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a running animation when the view leaves the window; the cancelled flag keeps
        // the end listener silent.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rect stays empty until the first size change, so nothing is drawn before layout.
        if (mRingRect.isEmpty()) {
            return;
        }
        if (!mChecked) {
            mRingPaint.setColor(COLOR_UNCHECKED);
            canvas.drawArc(mRingRect, 0, 360, false, mRingPaint);
            return;
        }
        mRingPaint.setColor(COLOR_CHECKED);
        // During the first half the ring is drawn clockwise from the top: progress 0.25 gives 0.5,
        // a 180-degree arc.
        float ringProgress = Math.min(1f, mProgress * 2f);
        canvas.drawArc(mRingRect, -90, 360 * ringProgress, false, mRingPaint);
        if (mProgress <= 0.5f) {
            return;
        }
        // secondHalf maps progress 0.5 to 1 onto 0 to 1. The fill grows twice as fast and is
        // complete at progress 0.75, while the tick is drawn to secondHalf of its length, for
        // example half of it at 0.75.
        float secondHalf = (mProgress - 0.5f) * 2f;
        float radius = mRingRect.width() / 2f;
        canvas.drawCircle(mRingRect.centerX(), mRingRect.centerY(), radius * Math.min(1f, secondHalf * 2f), mFillPaint);
        PathMeasure measure = new PathMeasure(mTickPath, false);
        mTickDrawPath.reset();
        // getSegment copies that leading part of the tick path into mTickDrawPath, which is reset
        // first so segments from earlier frames do not pile up.
        measure.getSegment(0, measure.getLength() * secondHalf, mTickDrawPath, true);
        canvas.drawPath(mTickDrawPath, mTickPaint);
    }

    /**
     * 打勾动画结束的回调
     */
    public interface OnAnimatorListener {
        void onAnimationEnd();
    }
}
