/*
 * Binds TouristBindDialog's view fields from the inflated root by resource name. It also routes
 * debounced clicks on the continue view to the dialog's onTouristContinueClick.
 */
package com.privoza.login.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sqinject.core.DebouncingOnClickListener;
import com.sqinject.core.ViewBinder;
import com.sqinject.core.util.IdUtils;
import com.sqinject.core.util.ViewUtils;

/**
 * Assigns the dialog's package-visible view fields, so bindView must run after the layout is
 * inflated and before any of those fields are read.
 */
public class TouristBindDialog$ViewBinder implements ViewBinder<TouristBindDialog> {
  @Override
  public void bindView(final TouristBindDialog target, final View view) {
    target.mTouristContinueView = ViewUtils.findRequiredViewAsType(view, "tourist_tv_continue", "field mTouristContinueView", View.class);
    target.mThirdLayout = ViewUtils.findRequiredViewAsType(view, "third_horizontal_layout", "field mThirdLayout", LinearLayout.class);
    target.mLogo = ViewUtils.findRequiredViewAsType(view, "tourist_binding_login_logo", "field mLogo", ImageView.class);
    // The continue view is looked up a second time by name so a debouncing listener can forward
    // its clicks to the dialog.
    IdUtils.findViewByName("tourist_tv_continue", view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTouristContinueClick(v);
      }
    });
  }
}
