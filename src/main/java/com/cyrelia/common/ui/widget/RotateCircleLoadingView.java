/*
 * Draws a ring of ten dots that grow in size and opacity, spinning once per second. startLoading
 * runs an endless animator that feeds the current rotation offset to onDraw through mDefaultAngle.
 * stopLoading cancels and drops that animator, and isLoading reports whether one is running.
 */
package com.cyrelia.common.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 旋转圆形加载进度条
 */
public class RotateCircleLoadingView extends View {

    private ValueAnimator mValueAnimator;
    private Paint mPaint;

    /**
     * Rotation offset in degrees, from 0 to 360, written by the animator on each frame and read by
     * onDraw.
     */
    private float mDefaultAngle;
    private final static int CIRCLE_NUM = 10;

    public RotateCircleLoadingView(Context context) {
        this(context, null);
    }

    public RotateCircleLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateCircleLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        // The colour value leaves the alpha at zero, but onDraw sets the alpha for each dot before
        // drawing it.
        mPaint.setColor(0xFF7300);
        mPaint.setDither(true);
        mPaint.setFilterBitmap(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void startLoading() {
        // Stopping first ensures that at most one animator is updating mDefaultAngle, even when
        // startLoading is called again.
        stopLoading();
        mValueAnimator = ValueAnimator.ofFloat(0, 360);
        mValueAnimator.setDuration(1000);
        // A repeat count of -1 repeats forever. RESTART with a linear interpolator makes the angle
        // run 0 to 360 at a steady speed, once per 1000 ms.
        mValueAnimator.setRepeatCount(-1);
        mValueAnimator.setRepeatMode(ValueAnimator.RESTART);
        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mDefaultAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        mValueAnimator.start();
    }

    public void stopLoading() {
        if (mValueAnimator != null) {
            mValueAnimator.cancel();
            // Dropping the reference makes isLoading return false until the next startLoading.
            mValueAnimator = null;
        }
    }

    public boolean isLoading() {
        return mValueAnimator != null && mValueAnimator.isRunning();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < CIRCLE_NUM; i++) {
            // Dots sit 36 degrees apart (integer 360/10), shifted by the animated offset and cut
            // to whole degrees. For example, an offset of 45.7 puts dot 2 at 117 degrees.
            int angle = (int) ((360 / CIRCLE_NUM) * i + mDefaultAngle);
            // The dots follow an ellipse inset 12 px from the view edges. For example, a 100 px
            // wide view centres at x 50 with a horizontal radius of 38.
            float x = getWidth() / 2 + (getWidth() / 2 - 12) * cos(angle);
            float y = getHeight() / 2 + (getHeight() / 2 - 12) * sin(angle);

            // 显示出圆球的透明度渐变
            mPaint.setAlpha(20 * i);
            canvas.drawCircle(x, y, i + 4, mPaint);
        }
    }

    private float cos(int num) {
        return (float) Math.cos(num * Math.PI / 180);
    }

    private float sin(int num) {
        return (float) Math.sin(num * Math.PI / 180);
    }
}
