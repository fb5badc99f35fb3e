/*
 * A horizontal bar with back text on the left, close text on the right, and a logo and a title
 * between them that share the remaining width. The logo starts hidden, so by default the title
 * fills the middle. The setters change only texts, listeners and visibility.
 */
package com.privoza.login.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privoza.login.R;

/**
 * 面板顶部栏: 返回、Logo或标题、关闭
 */
public class PanelActionBarView extends LinearLayout {

    private TextView backView;
    private TextView closeView;
    private TextView titleView;
    private ImageView logoView;

    public PanelActionBarView(Context context) {
        super(context);
        init(context);
    }

    public PanelActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Children are added in display order: back, logo, title, close.
        backView = new TextView(context);
        backView.setText(R.string.sy37_loginui_back);
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        logoView = new ImageView(context);
        logoView.setImageResource(R.drawable.sy37_mobilegames);
        logoView.setVisibility(GONE);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 makes the middle view take all the space left by back and close;
        // if the logo and title are both visible, they split it equally.
        LayoutParams centerParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        // The logo gets a copy, so it does not share one params object with the title.
        addView(logoView, new LayoutParams(centerParams));
        addView(titleView, centerParams);
        closeView = new TextView(context);
        closeView.setText(R.string.sy37_loginui_close);
        addView(closeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setBackOnClickListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    public void setCloseOnClickListener(View.OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    /**
     * With GONE, the title gives up the middle space, which a visible logo then takes.
     */
    public void setTitleVisibility(int visibility) {
        titleView.setVisibility(visibility);
    }

    public void setLogoVisibility(int visibility) {
        logoView.setVisibility(visibility);
    }
}
