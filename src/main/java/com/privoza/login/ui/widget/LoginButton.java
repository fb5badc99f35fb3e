/*
 * A login button that inflates a layout with a text view and an icon view, then shows a label, an
 * icon and start margins on them. Both set overloads store their values in fields and then call
 * updateUI, which copies those fields into the child views. The overload that takes a login type
 * only picks an icon and a string resource, then delegates to the direct overload. Until set is
 * called the fields hold defaults, so the constructor's updateUI shows no text and leaves both
 * margins as the layout defines them.
 */
package com.privoza.login.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.util.SqResUtilEx;
import com.privoza.login.R;

public class LoginButton extends FrameLayout {
    private int mIconId;
    /**
     * Start margins in pixels, already resolved from dimension resources; zero means the layout's
     * own margin is left unchanged.
     */
    private float mIconLeftPadding;
    private String mText;
    private float mTextLeftPadding;
    private final TextView mGpBtnText;
    private final ImageView mGpIconView;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the layout as children of this view, so the findViewById calls below must come
        // after it or they find nothing.
        LayoutInflater.from(context).inflate(R.layout.sy37_sea_official_login_widget, this, true);

        this.mGpBtnText = (TextView) findViewById(R.id.sy37_btn_text);
        this.mGpIconView = (ImageView) findViewById(R.id.sy37_btn_icon);
        // Runs with every field at its default: mText null, mIconId 0 and both paddings 0, so
        // neither margin is touched.
        updateUI();
    }

    /**
     * 设置图片和文字
     *
     * @param iconId            图片
     * @param text              文字
     * @param textLeftPaddingId 距左距离
     */
    public void set(int iconId, String text, int textLeftPaddingId, int iconLeftPaddingId) {
        mText = text;
        mIconId = iconId;
        // Both padding arguments are dimension resource ids, not pixels: the text margin is
        // resolved through the helper, while the icon margin comes straight from this view's
        // resources.
        mTextLeftPadding = SqResUtilEx.getDimenById(textLeftPaddingId);
        mIconLeftPadding = getResources().getDimension(iconLeftPaddingId);
        updateUI();
        invalidate();
    }

    /**
     * 登录方式略缩图
     *
     * @param type              定义的登录方式
     * @param textLeftPaddingId 距左距离
     */
    public void set(LoginType type, int textLeftPaddingId, int iconLeftPaddingId) {
        int iconId, textId;
        // Any type other than the five listed falls through to the guest icon and text; a null
        // type throws NullPointerException at the switch.
        switch (type) {
            case GOOGLE:
                iconId = R.drawable.sy37_google;
                textId = R.string.str_sy37_login_gp;
                break;
            case FACEBOOK:
                iconId = R.drawable.sy37_facebook;
                textId = R.string.str_sy37_login_fb;
                break;
            case LINE:
                iconId = R.drawable.sy37_line;
                textId = R.string.str_sy37_login_line;
                break;
            case HUAWEI:
                iconId = R.drawable.sy37_huawei;
                textId = R.string.str_sy37_login_huawei;
                break;
            case STANDARD:
                iconId = R.drawable.sy37_mobilegames;
                textId = R.string.str_sy37_login_privoza;
                break;
            default:
                iconId = R.drawable.sy37_tourist;
                textId = R.string.str_sy37_login_guest;
                break;
        }
        set(iconId, SqResUtilEx.getStringById(getContext(), textId), textLeftPaddingId, iconLeftPaddingId);
    }

    private void updateUI() {
        this.mGpBtnText.setText(this.mText);
        // A zero margin skips the update, so a margin set by an earlier call stays in place. The
        // float is truncated, so 12.7 px becomes 12.
        if (mTextLeftPadding != 0){
            // The cast needs the text view's parent to be a FrameLayout; the same holds for the
            // icon view below.
            LayoutParams params = (LayoutParams) this.mGpBtnText.getLayoutParams();
            params.setMarginStart((int) mTextLeftPadding);
            this.mGpBtnText.setLayoutParams(params);
        }

        if (mIconLeftPadding != 0){
            LayoutParams iconParams = (LayoutParams) this.mGpIconView.getLayoutParams();
            iconParams.setMarginStart((int) mIconLeftPadding);
            this.mGpIconView.setLayoutParams(iconParams);
        }
        this.mGpIconView.setImageResource(this.mIconId);
    }

    @Override
    public String toString() {
        // Shows only the label, for example LoginButton(null) before any set call.
        return "LoginButton(" + mText + ")";
    }
}
