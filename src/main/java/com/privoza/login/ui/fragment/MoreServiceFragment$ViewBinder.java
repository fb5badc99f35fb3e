/*
 * Wires the close icon, found by its resource name page_more_iv_close inside the given root view,
 * to the target fragment's onIvClose through a debouncing click listener.
 */
package com.privoza.login.ui.fragment;

import android.view.View;

import com.sqinject.core.DebouncingOnClickListener;
import com.sqinject.core.ViewBinder;
import com.sqinject.core.util.IdUtils;

public class MoreServiceFragment$ViewBinder implements ViewBinder<MoreServiceFragment> {
  @Override
  public void bindView(final MoreServiceFragment target, final View view) {
    android.view.View closeView;
    closeView = IdUtils.findViewByName("page_more_iv_close", view);
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvClose(v);
      }
    });

  }
}
