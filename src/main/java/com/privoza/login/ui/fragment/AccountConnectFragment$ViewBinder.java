/*
 * Binds an AccountConnectFragment's view fields and click handlers by looking up views by name
 * inside the inflated page. bindView first stores six views into the fragment's fields, then
 * attaches debounced listeners that forward the copy and close clicks to onCopyClick and
 * onCloseClick. It has to run after the layout has been inflated, because every lookup searches
 * the given source view.
 */
package com.privoza.login.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sqinject.core.DebouncingOnClickListener;
import com.sqinject.core.ViewBinder;
import com.sqinject.core.util.IdUtils;
import com.sqinject.core.util.ViewUtils;

@SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
public class AccountConnectFragment$ViewBinder implements ViewBinder<AccountConnectFragment> {

public AccountConnectFragment$ViewBinder(){
}

  @Override
  public void bindView(final AccountConnectFragment target, final View source) {
    View view;
    target.mPortTitleView = ViewUtils.findRequiredViewAsType(source, "page_connect_tv_title", "field mPortTitleView", View.class);

    target.mUserIdView = ViewUtils.findRequiredViewAsType(source, "page_connect_tv_id", "field mUserIdView", TextView.class);

    target.mTvCopy = ViewUtils.findRequiredViewAsType(source, "page_connect_tv_copy", "field mTvCopy", TextView.class);

    target.mTvId = ViewUtils.findRequiredViewAsType(source, "tv_id", "field mTvId", TextView.class);

    target.mTvOtherAccount = ViewUtils.findRequiredViewAsType(source, "tv_other_account", "field mTvOtherAccount", TextView.class);

    target.mConnectList = ViewUtils.findRequiredViewAsType(source, "tab_connect_list", "field mConnectList", ListView.class);

    // The copy text view is looked up by name a second time to attach its listener, although the
    // same view was just stored in mTvCopy.
    view = IdUtils.findViewByName("page_connect_tv_copy", source);
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View v) {
        target.onCopyClick(v);
      }
    });

    // The close icon is not kept in a field. It is only looked up so it can carry the click
    // listener.
    view = IdUtils.findViewByName("page_connect_iv_close", source);
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View v) {
        target.onCloseClick(v);
      }
    });
  }

}
