/*
 * A RelativeLayout that wraps an EditText child in a hand-drawn rounded border, with a small hint
 * placed in a gap on the top edge while the field is focused. addView captures the EditText, hooks
 * its focus changes and measures the hint at the collapsed size. onLayout then places the expanded
 * hint point and builds the closed border. animateHint runs getHintAnimator, which animates the
 * paint's text size, the hint baseline and the gap width, and rebuilds mPath each frame through
 * updateBorderPath. dispatchDraw paints mPath and mHint over the children only while mHideHintText
 * is false; mPaint, mPath, mHint and mHideHintText are the state shared by these steps.
 */
package com.privoza.login.ui.editTextWithHint;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.cyrelia.common.util.SqResUtilEx;
import com.privoza.login.R;

/**
 * Layout that gives its EditText child a rounded border with an animated hint text
 * drawn on the border while the EditText has focus.
 */

public class EditTextInputLayout extends RelativeLayout {

    //动画时间
    private int mAnimationDuration = 0;

    /**
     * Assigned in the constructor only after mSpacing is computed, and also used to build a
     * placeholder EditText in onLayout.
     */
    private Context mContext;
    //画笔
    private Paint mPaint;

    private EditText mEditText;

    //背景路径
    private final Path mPath = new Path();
    /**
     * Upper bound for the corner radius; updateBorderPath lowers it to half the measured height
     * and never raises it again, so a height of 40px leaves 20px.
     */
    private float mCornerRadius = 60.0f;

    //是否隐藏提醒文字
    private boolean mHideHintText;

    //控件提醒文字
    private String mHint = "";

    //初始化输入框提醒文字高度、宽度
    private float mCollapsedTextHeight = 0;
    private float mCollapsedTextWidth = 0;

    /**
     * Two dp of padding on each side of the hint gap; its negative also serves as the gap width
     * that closes the border.
     */
    private final float mSpacing;
    //提醒文字展开时的位置
    private PointF mExpandedHintPoint;
    //初始化输入框提醒文字尺寸
    private float mCollapsedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, getContext().getResources().getDisplayMetrics());

    //控件提醒文字基线
    private float mHintBaseLine = 0;

    private Animator mAnimator;

    private boolean isKeepState = false;

    public EditTextInputLayout(Context context) {
        this(context, null);
    }

    public EditTextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public EditTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // dpToPx reads getContext() instead of its argument, so passing mContext before it is
        // assigned still yields 2dp in pixels.
        mSpacing = dpToPx(2f, mContext);
        mExpandedHintPoint = new PointF();
        mHideHintText = true;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mContext = context;
        mPaint.setTextSize(mCollapsedTextSize);
        mPaint.setStrokeWidth(1f);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(SqResUtilEx.getColorById(getContext(), R.color.sy37_color_bg_white));

        // 内边距
        int pd = (int) dpToPx(8f, mContext);
        // Eight dp of padding on every side; onLayout places the hint x at three times the left
        // padding, that is 24dp.
        setPadding(pd, pd, pd, pd);
        setWillNotDraw(false);
        // Runs last, so XML attributes override the color, stroke width, text size, radius and
        // duration set above; each attribute falls back to the current value.
        initAttrs(attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Without an EditText child, a detached placeholder is used. Its top and height are 0, so
        // the hint y becomes half its text size.
        if (mEditText == null) {
            mEditText = new EditText(mContext);
            mEditText.setClickable(true);
        }
        //获取输入框高度
        int editTextHeight = mEditText.getHeight();

        // With 8dp padding on a 2x screen this gives 16 + 16 + 16 = 48px from the left edge.
        mExpandedHintPoint.x = (float) getPaddingLeft() + getPaddingLeft() + getPaddingLeft();

        //设置输入框提示文字高度y轴坐标
        mExpandedHintPoint.y = mEditText.getTop() + editTextHeight / 2.0f + mEditText.getTextSize() / 2;
        if (changed) {
            if (!mEditText.hasFocus()) {
                // A gap width of -mSpacing makes the path end at its start point, so the border is
                // drawn closed with no opening.
                updateBorderPath(-mSpacing);
            } else {
                if (mEditText != null) {
                    CharSequence hint = mEditText.getHint();
                    if (hint != null && hint.length() > 0) {
                        // While focused, the field's own hint is moved into mHint and cleared, so
                        // it is not shown twice.
                        this.mHint = hint.toString();
                    }
                    mEditText.setHint("");
                }
            }
            // Both branches hide the drawn border and hint until the next focus animation shows
            // them.
            mHideHintText = true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after the children puts the border and hint on top of the EditText.
        super.dispatchDraw(canvas);

        // 提示文字显示的时候，绘制背景
        if (!mHideHintText) {
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(mPath, mPaint);
            // The path is stroked and the hint filled, and the style is switched between the two
            // calls.
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawText(mHint, mExpandedHintPoint.x, mHintBaseLine, mPaint);
        }
    }

    /**
     * 添加子view
     *
     * @param child
     * @param index
     * @param params
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);

        if (child instanceof EditText) {
            final EditText editText = (EditText) child;
            editText.setBackgroundResource(R.drawable.style_account_edit_before);
            // Replaces any focus listener already set on the EditText, and always passes true for
            // isKeyBoardShow, so losing focus here takes the reverse-animation branch.
            child.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    animateHint((EditText) child, hasFocus, true);
                }
            });

            // Requires the EditText to carry a hint; the hint is measured with mPaint at the
            // collapsed size set by initAttrs.
            mHint = editText.getHint().toString();
            Rect rect = new Rect();
            mPaint.getTextBounds(mHint, 0, mHint.length(), rect);
            mCollapsedTextHeight = rect.height();
            // The gap spans the text width plus mSpacing on each side, for example a 40px hint
            // with 4px spacing leaves a 48px gap.
            mCollapsedTextWidth = rect.width() + mSpacing * 2;
            mEditText = editText;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops any running animation so its update listeners no longer change the paint or path
        // once the view is detached.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    private void animateHint(final EditText editText, final boolean inFocus, final boolean isKeyBoardShow) {
        if (editText.getEditableText() == null) {
            return;
        }
        // Cancel fires the old set's end listener before the new branch runs, so the values set
        // below overwrite whatever that listener restores.
        if (mAnimator != null) {
            mAnimator.cancel();
        }

        // Focus gained: the EditText hint is hidden, the border turns the hint color, and the hint
        // shrinks from the field's text size and rises from the field center to the top edge while
        // the gap opens.
        if (inFocus) {
            editText.setCursorVisible(true);
            editText.setHint("");
            mPaint.setColor(SqResUtilEx.getColorById(getContext(), R.color.sy37_color_hint_text));
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(1f);
            mPaint.setTextSize(mCollapsedTextSize);
            mHideHintText = false;
            mAnimator = getHintAnimator(editText.getTextSize(), mCollapsedTextSize, mExpandedHintPoint.y,
                    mCollapsedTextHeight, -mSpacing, mCollapsedTextWidth);
        } else {
            // Not animated back: drawing is hidden at once and the EditText hint restored; the
            // animator still runs in the focus direction but only updates state that is not drawn.
            if (!isKeyBoardShow) {
                editText.setCursorVisible(false);
                mHideHintText = true;
                editText.setHint(mHint);
                mPaint.setColor(SqResUtilEx.getColorById(getContext(), R.color.sy37_color_bg_normal));
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(1f);
                mPaint.setTextSize(mCollapsedTextSize);
                mAnimator = getHintAnimator(editText.getTextSize(), mCollapsedTextSize, mExpandedHintPoint.y,
                        mCollapsedTextHeight, -mSpacing, mCollapsedTextWidth);

            } else if (isKeyBoardShow) {
                editText.setCursorVisible(true);
                editText.setHint("");
                mPaint.setColor(SqResUtilEx.getColorById(getContext(), R.color.sy37_color_hint_text));
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(1f);
                mPaint.setTextSize(mCollapsedTextSize);
                mHideHintText = false;
                mAnimator = getHintAnimator(mCollapsedTextSize, editText.getTextSize(), mCollapsedTextHeight
                        , mExpandedHintPoint.y, mCollapsedTextWidth, -mSpacing);
                mAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        editText.setHint(mHint);
                        mHideHintText = true;
                    }
                });
            }
        }
        if (mAnimator != null){
            mAnimator.start();
        }
    }

    /**
     * Builds three linear animators of equal duration that play together; each frame writes into
     * mPaint, mHintBaseLine or mPath and calls invalidate so dispatchDraw repaints.
     */
    private Animator getHintAnimator(float startTextSize, float endTextSize, float startHintY,
                                     float endHintY, float startHintWidth, float endHintWidth) {
        final LinearInterpolator linearInterpolator = new LinearInterpolator();

        final ValueAnimator textSizeAnimator = ValueAnimator.ofFloat(startTextSize, endTextSize);
        textSizeAnimator.setDuration(mAnimationDuration);
        textSizeAnimator.setInterpolator(linearInterpolator);
        textSizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPaint.setTextSize((Float) textSizeAnimator.getAnimatedValue());
                invalidate();
            }
        });

        final ValueAnimator translateAnimator = ValueAnimator.ofFloat(startHintY, endHintY);
        translateAnimator.setDuration(mAnimationDuration);
        translateAnimator.setInterpolator(linearInterpolator);
        translateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mHintBaseLine = (Float) translateAnimator.getAnimatedValue();
                invalidate();
            }
        });

        final ValueAnimator textWidthAnimator = ValueAnimator.ofFloat(startHintWidth, endHintWidth);
        textWidthAnimator.setDuration(mAnimationDuration);
        textWidthAnimator.setInterpolator(linearInterpolator);
        textWidthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The gap width is rebuilt into the path every frame, so the top edge opens or
                // closes in step with the hint.
                updateBorderPath((Float) textWidthAnimator.getAnimatedValue());
                invalidate();
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(textSizeAnimator, translateAnimator, textWidthAnimator);

        return animatorSet;
    }

    /**
     * Traces the border from just left of the hint gap, along the top, down the left side, across
     * the bottom, up the right side and back along the top, stopping at hint x plus
     * hintTranslationWidth so the stretch between them stays open.
     */
    private void updateBorderPath(Float hintTranslationWidth) {
        mPath.reset();

        //矩形的短边决定了圆角的半径
        mCornerRadius = Math.min(mCornerRadius, getMeasuredHeight() / 2f);

        //画笔偏移量
        final float offset = mPaint.getStrokeWidth() / 2;

        //边框绘制
        mPath.moveTo(mExpandedHintPoint.x - mSpacing, mCollapsedTextHeight / 4 + offset);
        mPath.lineTo(mCornerRadius, mCollapsedTextHeight / 4 + offset);
        // Each corner is a quadratic curve whose control point is the rectangle's corner, giving a
        // rounded corner of mCornerRadius.
        mPath.quadTo(offset, mCollapsedTextHeight / 4 + offset, offset, mCollapsedTextHeight / 4 + mCornerRadius);
        mPath.lineTo(offset, getHeight() - (mCornerRadius + offset));
        mPath.quadTo(offset, getHeight() - offset, mCornerRadius, getHeight() - offset);
        mPath.lineTo(getWidth() - mCornerRadius, getHeight() - offset);
        mPath.quadTo(getWidth() - offset, getHeight() - offset, getWidth() - offset, getHeight() - mCornerRadius);
        mPath.lineTo(getWidth() - offset, mCollapsedTextHeight / 4 + offset + mCornerRadius);
        mPath.quadTo(getWidth() - offset, mCollapsedTextHeight / 4 + offset, getWidth() - mCornerRadius, mCollapsedTextHeight / 4 + offset);
        mPath.lineTo(mExpandedHintPoint.x + hintTranslationWidth, offset + mCollapsedTextHeight / 4);
    }

    private void initAttrs(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextInputLayout, defStyleAttr, defStyleRes);

        // Each attribute falls back to the value already on the paint or field, so an unset
        // attribute keeps the constructor's default.
        mPaint.setColor(typedArray.getColor(R.styleable.EditTextInputLayout_borderColor, mPaint.getColor()));
        mPaint.setStrokeWidth(typedArray.getDimension(R.styleable.EditTextInputLayout_borderWidth, mPaint.getStrokeWidth()));

        float animatedHintTextSize = typedArray.getDimension(R.styleable.EditTextInputLayout_animatedTextSize, mPaint.getTextSize());
        mPaint.setTextSize(animatedHintTextSize);
        mCollapsedTextSize = animatedHintTextSize;
        mCornerRadius = typedArray.getDimension(R.styleable.EditTextInputLayout_cornerRadius, mCornerRadius);
        mAnimationDuration = typedArray.getInteger(R.styleable.EditTextInputLayout_animationDuration, mAnimationDuration);
        typedArray.recycle();
    }

    /**
     * The context parameter is unused; the conversion always uses this view's display metrics.
     */
    private float dpToPx(Float valueInDp, Context context) {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    /**
     * 恢复焦点动画绘制
     *
     * @param inFocus
     * @param isKeyBoardShow
     */
    public void setLayoutState(boolean inFocus, boolean isKeyBoardShow) {
        if (mEditText != null) {
            animateHint(mEditText, inFocus, isKeyBoardShow);
        }
    }

    /**
     * 恢复布局
     */
    public void removeLayoutState() {
        mHideHintText = false;
    }
}
