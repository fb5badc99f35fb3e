/*
 * Fills the fragment's mLoginLogo and mFlowLayout fields from views found in the given root by
 * resource name and expected type. It also routes clicks on the close icon page_change_iv_close to
 * the fragment's close method through a debouncing listener. The fields have to be set at this
 * point, because the fragment reads both right after binding.
 */
package com.privoza.login.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import com.sqinject.core.DebouncingOnClickListener;
import com.sqinject.core.ViewBinder;
import com.sqinject.core.util.IdUtils;
import com.sqinject.core.util.ViewUtils;
import com.privoza.login.ui.widget.FlowLayout;

public class SwitchAccountFragment$ViewBinder implements ViewBinder<SwitchAccountFragment> {
  @Override
  public void bindView(final SwitchAccountFragment target, final View view) {
    target.mLoginLogo = ViewUtils.findRequiredViewAsType(view, "page_login_logo", "field mLoginLogo", ImageView.class);
    target.mFlowLayout = ViewUtils.findRequiredViewAsType(view, "change_login_buttonLayout", "field mFlowLayout", FlowLayout.class);
    android.view.View closeView;
    closeView = IdUtils.findViewByName("page_change_iv_close", view);
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close(v);
      }
    });

  }
}
