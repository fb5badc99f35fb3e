/*
 * Binds the dialog's mCloseView field to the required ImageView with id name
 * page_completeinfo_iv_close, found under the given root view.
 */
package com.privoza.login.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import com.sqinject.core.ViewBinder;
import com.sqinject.core.util.ViewUtils;

public class CompleteInfoDialog$ViewBinder implements ViewBinder<CompleteInfoDialog> {
  @Override
  public void bindView(final CompleteInfoDialog target, final View source) {
    target.mCloseView = ViewUtils.findRequiredViewAsType(source, "page_completeinfo_iv_close", "field mCloseView", ImageView.class);
  }
}
