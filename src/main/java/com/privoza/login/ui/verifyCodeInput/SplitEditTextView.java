/*
 * A single-line edit text that paints its own look: mContentNumber equal-width slots separated by
 * mSpaceSize, with each typed character centred in its slot and each empty slot shown as an
 * underline. The constructor reads count, spacing, sizes and colours once from attributes, and a
 * length filter keeps the text within the slot count. onTextChanged stores the trimmed text in
 * mEditTextResult, which both draw passes read to decide which slots hold characters and which get
 * underlines. It then reports to the OnInputListener: "finished" when the trimmed length equals
 * the slot count, "changed" otherwise. onMeasure sets the height from the computed slot width.
 */
package com.privoza.login.ui.verifyCodeInput;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.privoza.login.R;

import java.lang.reflect.Field;

/**
 * 自定义输入验证码控件
 */
public class SplitEditTextView extends AppCompatEditText {

    /**
     * 内容的数量(即可输入的字符数)
     */
    private final int mContentNumber;
    /**
     * 内容之间的间距
     */
    private final float mSpaceSize;
    /**
     * 内容字体大小
     */
    private final float mTextSize;
    /**
     * 内容字体颜色
     */
    private final int mTextColor;
    /**
     * 下划线线宽
     */
    private final Float mUnderlineSize;
    /**
     * 下划线默认颜色
     */
    private final int mUnderlineNormalColor;
    /**
     * 下划线选中时颜色
     */
    private final int mUnderlineFocusColor;

    private final Paint mPaintContent;
    private final Paint mPaintUnderline;
    private OnInputListener inputListener;
    /**
     * Trimmed text saved by onTextChanged. Both draw passes read this copy, not the live editable
     * text.
     */
    private String mEditTextResult;

    public SplitEditTextView(Context context) {
        this(context, null);
    }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplitEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults when an attribute is absent: 6 slots, 21dp spacing, 23dp text, 4dp underline,
        // black text, grey normal and white focus underline.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SplitEditTextView, defStyleAttr, 0);
        mContentNumber = typedArray.getInt(R.styleable.SplitEditTextView_contentNumber, 6);
        mSpaceSize = typedArray.getDimension(R.styleable.SplitEditTextView_spaceSize, dp2px(21));
        mTextSize = typedArray.getDimension(R.styleable.SplitEditTextView_android_textSize, dp2px(23));
        mTextColor = typedArray.getColor(R.styleable.SplitEditTextView_android_textColor, Color.BLACK);
        // Used both as the underline stroke width and as extra height in onMeasure.
        mUnderlineSize = typedArray.getDimension(R.styleable.SplitEditTextView_underlineSize, dp2px(4));
        mUnderlineNormalColor = typedArray.getColor(R.styleable.SplitEditTextView_underlineNormalColor, Color.parseColor("#999999"));
        mUnderlineFocusColor = typedArray.getColor(R.styleable.SplitEditTextView_underlineFocusColor, Color.WHITE);

        // 资源使用后记得recycle()

        typedArray.recycle();
        // 初始化画笔
        mPaintContent = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintContent.setTextSize(mTextSize);

        mPaintUnderline = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintUnderline.setStrokeWidth(mUnderlineSize);
        // Starts in the normal colour. drawUnderlineStyle may reset the colour before each line.
        mPaintUnderline.setColor(mUnderlineNormalColor);

        // 不允许换行，内容变更时一直保持一行
        setSingleLine();
        // 触摸时可获取焦点
        setFocusableInTouchMode(true);

        //防止出现选择区域的选择柄
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextSelectHandle(android.R.color.transparent);
        } else {
            try{
                // 通过反射获取字段
                Class<TextView> textViewClass= TextView.class;
                Field mField= textViewClass.getDeclaredField("mTextSelectHandleRes");
                // 设置属性可访问
                mField.setAccessible(true);
                // 通过反射赋值
                mField.set(this,android.R.color.transparent);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // 设置最大可输入数量(这样最多只可输入mContentNumber个字符)
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(mContentNumber)});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height becomes underline size plus the larger of slot width and text size; the width
        // spec passes through. Example: width 1080, 6 slots, spacing 63, text 69, underline 12
        // gives slot (1080-315)/6 = 127.5 and height (int)(12+127.5) = 139.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                (int) (mUnderlineSize + Math.max(getContentItemWidthOnMeasure(MeasureSpec.getSize(widthMeasureSpec)), mTextSize)),
                MeasureSpec.EXACTLY
        );
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * 测量时根据测量宽度计算每项内容的宽度
     */
    private float getContentItemWidthOnMeasure(int widthMeasureSize) {
        // Slot width is what remains after the gaps between slots, shared equally. There are
        // count-1 gaps, e.g. 5 gaps for 6 slots.
        return (widthMeasureSize - (mContentNumber - 1) * mSpaceSize) / mContentNumber;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Fills white and does not call super.onDraw, so the edit text's own text rendering is not
        // drawn; only the slots below appear.
        canvas.drawColor(Color.WHITE);

        // 绘制下划线
        drawUnderlineStyle(canvas);

        // 绘制内容
        drawContent(canvas);
    }

    private void drawUnderlineStyle(Canvas canvas) {
        String currentInputText = getInputText().trim();
        for (int i = 0; i < mContentNumber; i++) {
            // Slot i starts after i slots and i gaps. With slot 127.5 and gap 63, slot 2 runs from
            // 381 to 508.5.
            float lineStartX = i * getContentItemWidth() + i * mSpaceSize;
            float lineStopX = lineStartX + getContentItemWidth();
            // Underlines sit at the vertical centre, the same line the characters are centred on.
            float height = (float) getHeight() / 2;
            if (mUnderlineFocusColor != 0) {
                boolean isFocus = currentInputText.length() > i;
                // 合理改变输入框下划线颜色
                if (isFocus) {
                    // 当前下划线得到焦点
                    mPaintUnderline.setColor(mUnderlineFocusColor);
                } else {
                    // 被动失去焦点
                    mPaintUnderline.setColor(mUnderlineNormalColor);
                }
            }
            //只显示未输入的下划线
            if(i >= currentInputText.length()) {
                // Only slots not yet filled get an underline, so a typed character never overlaps
                // a line.
                canvas.drawLine(lineStartX, height, lineStopX, height, mPaintUnderline);
            }
        }
    }

    // 获取内容宽度
    private float getContentItemWidth() {
        return (getWidth() - (mContentNumber - 1) * mSpaceSize) / mContentNumber;
    }

    private void drawContent(Canvas canvas) {

        // The vertical centre, which getTextBaseline turns into a baseline.
        int drawContentY = getHeight() / 2;
        String input = getInputText().trim();

        mPaintContent.setColor(mTextColor);

        float baseLine = getTextBaseline(mPaintContent, drawContentY);
        for (int i = 0; i < input.length(); i++) {
            // Centre x of slot i. Subtracting half the glyph width centres the character. With
            // slot 127.5 and gap 63, slot 0 centres at 63.75 and slot 1 at 254.25.
            float drawContentStartX = getDrawContentStartX(i);
            String content = String.valueOf(input.charAt(i));
            canvas.drawText(content, drawContentStartX - mPaintContent.measureText(content) / 2, baseLine, mPaintContent);
        }
    }

    private float getDrawContentStartX(int index) {
        return getContentItemWidth() / 2
                + index * mSpaceSize
                + index * getContentItemWidth();
    }

    /**
     * 文字绘制到控件中间
     */
    private float getTextBaseline(Paint paint, float centerY) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Places the midpoint of the font's top–bottom box on centerY. Example: top -40, bottom 10
        // gives baseline centre+15, so the glyph box spans centre-25 to centre+25.
        return centerY + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
    }

    public void setOnInputListener(OnInputListener listener) {
        // A null listener turns off the callbacks in onTextChanged.
        inputListener = listener;
    }

    /**
     * 一旦内容变更就会激发此方法
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        // Stored before notifying, so the listener and the next draw see the same trimmed string.
        String currentResult = text.toString().trim();
        setInputText(currentResult);

        if (inputListener != null) {
            // With 6 slots, typing the sixth character reports "finished"; deleting one reports
            // "changed" again. Any change that leaves the length at 6 reports "finished" again.
            if (currentResult.length() == mContentNumber) {
                inputListener.onInputFinished(currentResult);
            } else {
                inputListener.onInputChanged(currentResult);
            }
        }
    }

    public String getInputText() {
        // Returns the last stored trimmed value, not getText().
        return mEditTextResult;
    }

    /**
     * Replaces only the stored string the draw passes use. It neither edits the editable content
     * nor invalidates the view.
     */
    public void setInputText(String inputText) { mEditTextResult = inputText; }

    /**
     * dp转px
     */
    private float dp2px(float dp) {
        // Converts with the system display metrics rather than the view's context resources.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }
}
