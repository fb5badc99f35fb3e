/*
 * Fills BindLayout's five view fields by looking up each resource name in source through
 * ViewUtils. The string passed with each lookup names the target field. Every lookup is a required
 * one.
 */
package com.privoza.login.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sqinject.core.ViewBinder;
import com.sqinject.core.util.ViewUtils;

public class BindLayout$ViewBinder implements ViewBinder<BindLayout> {
  @Override
  public void bindView(final com.privoza.login.ui.widget.BindLayout target,
      final View source) {
    target.mIvAccount = ViewUtils.findRequiredViewAsType(source, "page_connect_iv_gp", "field mIvAccount", ImageView.class);
    target.mTvUser = ViewUtils.findRequiredViewAsType(source, "page_connect_tv_gp_user", "field mTvUser", TextView.class);
    target.mTvReward = ViewUtils.findRequiredViewAsType(source, "page_connect_tv_gp_reward", "field mTvReward", TextView.class);
    target.mBindButton = ViewUtils.findRequiredViewAsType(source, "page_connect_tv_gp_bind", "field mBindButton", BindButton.class);
    // mLine is assigned only here; BindLayout.init looks up the other four again but not this one,
    // so setLineVisibility relies on this binder.
    target.mLine = ViewUtils.findRequiredViewAsType(source, "page_connect_iv_line_h", "field mLine", View.class);
  }
}
