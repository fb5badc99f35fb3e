/*
 * Binds the dialog's tab view by looking up the required view named tabView, checking it is a
 * SqTabView, and storing it in mTabView.
 */
package com.privoza.login.ui;

import android.view.View;

import com.sqinject.core.ViewBinder;
import com.sqinject.core.util.ViewUtils;
import com.privoza.login.ui.tab.SqTabView;

public class TabViewDialog$ViewBinder implements ViewBinder<TabViewDialog> {
  public void bindView(final TabViewDialog target, final View source) {
    target.mTabView = ViewUtils.findRequiredViewAsType(source, "tabView", "field mTabView", SqTabView.class);
  }
}
