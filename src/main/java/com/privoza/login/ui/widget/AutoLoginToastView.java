/*
 * Inflates a given layout and fills its message view from an ordered list of text pieces. Each
 * piece may carry a character style stored under its index. The inflated view is added with a
 * RelativeLayout rule, and this layout's own gravity is applied. The Builder gathers the pieces
 * and options, and build hands them to the long constructor, which is the only constructor that
 * wires tvMsg and the account-change button. setContent and setHasLogin therefore need a view made
 * by build. Clicking the button notifies the listener and empties the inflated view.
 */
package com.privoza.login.ui.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;

import com.privoza.login.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutoLoginToastView extends RelativeLayout {
    Context mContext;

    protected ViewGroup toastView;

    private boolean isToastViewFinished = false;

    protected AccountChangeListener mOnChangeListener;
    private TextView tvMsg;
    private TextView mAccountChangeBtn;

    public AutoLoginToastView(Context context, @ColorInt int mBackgroundColor, List<String> mTextList, Map<Integer, CharacterStyle> mSpannable, int mGravity, int verb, @LayoutRes int layoutRes, boolean isLoginSucc) {
        super(context);
        mContext = context;
        isToastViewFinished = false;
        // Inflated with no parent, so the root's layout params are ignored and rlp below takes
        // effect when it is added.
        toastView = (ViewGroup) LayoutInflater.from(context).inflate(layoutRes, null, false);
        tvMsg = (TextView) toastView.findViewById(R.id.tv_msg);
        // Any nonzero colour selects a fixed drawable; the colour value itself is not applied.
        // Zero, as from removeBackgroundColor, keeps the layout's own background.
        if (mBackgroundColor != 0) {
            toastView.setBackgroundResource(R.drawable.sy37_toast_fullscreen_bg);
        }
        mAccountChangeBtn = (TextView) toastView.findViewById(R.id.tv_account_change);
        // A successful-login toast hides the account-change button.
        if (isLoginSucc) {
            mAccountChangeBtn.setVisibility(GONE);
        }
        StringBuilder msg = new StringBuilder();
        for (String str : mTextList) {
            msg.append(str);
        }
        SpannableString span = new SpannableString(msg.toString());
        // occupySize is the running start offset of each piece. For pieces "Welcome " (8) and
        // "Tom" (3) with a style at index 1, the span covers 8 to 11.
        int occupySize = 0;
        for (int i = 0; i < mTextList.size(); i++) {
            int currentLength = mTextList.get(i).length();
            // Pieces with no entry in the map stay unstyled.
            if (mSpannable.get(i) != null) {
                span.setSpan(mSpannable.get(i), occupySize, occupySize + currentLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            occupySize += currentLength;
        }
        tvMsg.setText(span);

        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        // verb is a RelativeLayout rule, such as CENTER_HORIZONTAL, placing the inflated view.
        // mGravity applies to this layout's children.
        rlp.addRule(verb);
        setGravity(mGravity);
        addView(toastView, rlp);
        if (mAccountChangeBtn != null){
            mAccountChangeBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener must be set before the button can be clicked.
                    mOnChangeListener.onAccountChange();
                    // Empties only the inflated view; this layout and any window holding it stay
                    // in place until removed separately.
                    toastView.removeAllViews();
                }
            });
        }
    }

    public AutoLoginToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLoginToastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AutoLoginToastView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AutoLoginToastView(Context context) {
        super(context);
        // Leaves toastView, tvMsg and mAccountChangeBtn null, so setContent and setHasLogin cannot
        // be used on a view built this way.
        isToastViewFinished = false;
        setClickable(true);
    }

    public void setOnChangeListener(AccountChangeListener l) {
        mOnChangeListener = l;
    }

    public void setContent(String content) {
        // Plain text replaces any styled text set by the constructor.
        tvMsg.setText(content);
    }

    public void setHasLogin(boolean hasLogin) {
        if (hasLogin) {
            mAccountChangeBtn.setVisibility(GONE);
        } else {
            mAccountChangeBtn.setVisibility(VISIBLE);
        }
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
    }

    public static class Builder {
        private int mVerb;
        private Context mContext;
        private int mBackgroundColor;
        private List<String> mTextList;
        private Map<Integer, CharacterStyle> mSpannable;
        /**
         * Default gravity is CENTER; verb, background and layout default to 0 unless set.
         */
        private int mGravity = android.view.Gravity.CENTER;
        @LayoutRes
        private int mLayoutRes;
        private boolean mIsLoginSucc;

        public Builder(Context context) {
            mContext = context;
            mTextList = new ArrayList<>();
            mSpannable = new HashMap<>();
        }

        public Builder setLayout(@LayoutRes int layoutRes) {
            this.mLayoutRes = layoutRes;
            return this;
        }

        public int getVerb() {
            return mVerb;
        }

        public Builder setVerb(int verb) {
            mVerb = verb;
            return this;
        }

        public Builder setBackgroundColor(@ColorInt int backgroundColor) {
            mBackgroundColor = backgroundColor;
            return this;
        }

        public Builder removeBackgroundColor() {
            mBackgroundColor = 0;
            return this;
        }

        public Builder addText(String text) {
            // Clears earlier pieces, so this starts a message with a single unstyled piece.
            mTextList.clear();
            mTextList.add(text);
            return this;
        }

        public Builder addText(String text, CharacterStyle span) {
            mTextList.add(text);
            // The key is the index of the piece just added, which is how the constructor pairs
            // each style with its text.
            mSpannable.put(mTextList.size() - 1, span);
            return this;
        }

        public Builder setGravity(int gravity) {
            mGravity = gravity;
            return this;
        }

        public  Builder setIsLoginSucc(boolean isLoginSucc){
            mIsLoginSucc = isLoginSucc;
            return this;
        }

        public AutoLoginToastView build() {
            return new AutoLoginToastView(mContext, mBackgroundColor, mTextList, mSpannable, mGravity, mVerb, mLayoutRes, mIsLoginSucc);
        }
    }

    public interface AccountChangeListener {
        void onAccountChange();
    }
}
