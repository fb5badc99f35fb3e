/*
 * One row for a bindable account. It inflates its layout into itself, binds its views, and
 * forwards bind-button clicks to a single listener, passing the row as the clicked view. setData
 * maps the model's login type to an icon and a fallback title, then pushes the name, reward and
 * binding state into the views and the BindButton.
 */
package com.privoza.login.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sqinject.core.SqInject;
import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.util.SqResUtilEx;
import com.privoza.login.R;

public class BindLayout extends RelativeLayout {
    ImageView mIvAccount;
    TextView mTvUser;
    TextView mTvReward;
    BindButton mBindButton;
    View mLine;

    /**
     * While null, bind-button clicks are ignored.
     */
    private View.OnClickListener mOnBindButtonClickListener;

    public BindLayout(Context context) {
        this(context, null);
    }

    public BindLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BindLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Every constructor path ends in init exactly once; the shorter ones chain to this one.
        init();
    }

    public BindLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    public void setOnBindButtonClickListener(OnClickListener l) {
        mOnBindButtonClickListener = l;
    }

    public void setLineVisibility(boolean isShow) {
        mLine.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

    private void init() {
        // With attachToRoot true the layout's views become children of this row, and the returned
        // view is this row.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.sy37_account_bind, this, true);
        // Fills all five fields, including mLine, which the findViewById calls below do not cover.
        SqInject.bindView(this, BindLayout.class, contentView);

        mIvAccount = contentView.findViewById(R.id.page_connect_iv_gp);
        mTvUser = contentView.findViewById(R.id.page_connect_tv_gp_user);
        mTvReward = contentView.findViewById(R.id.page_connect_tv_gp_reward);
        mBindButton = contentView.findViewById(R.id.page_connect_tv_gp_bind);

        // 绑定平台监听器
        mBindButton.setOnClickListener(v -> {
            if (mOnBindButtonClickListener != null) {
                // Passes the row rather than the button, so one listener shared by several rows
                // can tell which row was clicked.
                mOnBindButtonClickListener.onClick(BindLayout.this);
            }
        });
    }

    public void setData(BindModel model) {
        if (model == null) {
            return;
        }

        // -1 marks "no resource". A type outside the switch clears the icon and leaves the title
        // to the name or an empty string.
        int iconResId = -1;
        int titleResId = -1;
        switch (model.type) {
            case GOOGLE:
                iconResId = R.drawable.sy37_new_google;
                titleResId = R.string.str_sy37_login_gp;
                break;
            case FACEBOOK:
                iconResId = R.drawable.sy37_new_facebook;
                titleResId = R.string.str_sy37_login_fb;
                break;
            case LINE:
                iconResId = R.drawable.sy37_new_line;
                titleResId = R.string.str_sy37_login_line;
                break;
            case HUAWEI:
                iconResId = R.drawable.sy37_new_huawei;
                titleResId = R.string.str_sy37_login_huawei;
                break;
            case STANDARD:
                iconResId = R.drawable.sy37_mobile;
                titleResId = R.string.str_sy37_bind_privoza;
                break;
            default:
                break;
        }

        if (iconResId != -1) {
            mIvAccount.setImageResource(iconResId);
        } else {
            mIvAccount.setImageDrawable(null);
        }
        // The name shown comes from model.name first, then the type's title, then empty. For
        // example, FACEBOOK with a null name shows the Facebook title string.
        if(!TextUtils.isEmpty(model.name)) {
            mTvUser.setText(model.name);
        } else {
            if(titleResId != -1) {
                mTvUser.setText(SqResUtilEx.getStringById(titleResId));
            } else {
                mTvUser.setText("");
            }
        }
        mTvReward.setText(model.reward);
        // BindButton changes its look only for STATE_BIND and STATE_UNBIND.
        mBindButton.setState(model.state);
    }

    public static class BindModel {
        /**
         * Only type is final; name, state and reward can change after construction. reward is not
         * a constructor argument and must be set directly.
         */
        public final LoginType type;
        public String name;
        public int state;
        public String reward;

        public BindModel(LoginType type, String name, int state) {
            this.type = type;
            this.name = name;
            this.state = state;
        }

        @Override
        public String toString() {
            // Reward is left out of this text.
            return type + "(" + name + "), state=" + state;
        }
    }
}
