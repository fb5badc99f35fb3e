/*
 * Turns a string resource into a SpannableString and puts a clickable span, with optional absolute
 * size, colour and underline, on one character range. It then sets the text on the TextView and
 * installs LinkMovementMethod so that taps reach the span's listener.
 */
package com.cyrelia.common.util.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyrelia.common.util.SqDensityUtil;

public class TextViewUtil {
    /**
     * 为TextView中指定范围的文字设置可点击样式（颜色、下划线、字号）。
     */
    public static void setSpan(final Context context, TextView tv, int textId, final boolean underLine, final int color, int start, int end, int textSize, final View.OnClickListener listener) {
        // 设置点击后的颜色为透明，否则会一直出现高亮
        tv.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));
        //设置文本内容
        String content = context.getString(textId);
        SpannableString spanString = new SpannableString(content);
        // A negative start or end means the string's edge. For example, start -1 and end -1 on a
        // 10-char string give the range 0 to 10. Any other value must lie within the string,
        // because setSpan rejects indices out of range.
        start = start > -1 ? start : 0;
        end = end > -1 ? end : content.length();
        // textSize is in sp and is converted to px. A value of zero or below adds no size span, so
        // the view keeps its own text size.
        if (textSize > 0)
            spanString.setSpan(new AbsoluteSizeSpan(SqDensityUtil.sp2px(context, textSize)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //监听点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // With a null listener the range still looks like a link, but tapping it does
                // nothing.
                if(listener != null){
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //文字颜色，-1 表示使用默认蓝色，否则为颜色资源id
                if (color == -1) {
                    ds.setColor(Color.BLUE);
                } else {
                    ds.setColor(ContextCompat.getColor(context, color));
                }
                //下划线
                ds.setUnderlineText(underLine);
            }
        };
        //添加Span
        spanString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spanString);
        //一定要记得设置，否则点击无效
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
