/*
 * Binds the dialog's mTvLogin field to the required TextView with id name page_switch_tv_login,
 * found under the given root view.
 */
package com.privoza.login.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.sqinject.core.ViewBinder;
import com.sqinject.core.util.ViewUtils;

public class AccountLoginDialog$ViewBinder implements ViewBinder<AccountLoginDialog> {
  @Override
  public void bindView(final AccountLoginDialog target, final View source) {
    target.mTvLogin = ViewUtils.findRequiredViewAsType(source, "page_switch_tv_login", "field mTvLogin", TextView.class);
  }
}
