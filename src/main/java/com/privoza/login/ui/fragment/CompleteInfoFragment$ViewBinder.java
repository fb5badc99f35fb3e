/*
 * Binds CompleteInfoFragment's views to its fields and connects its click handlers. Each field is
 * found in the inflated view tree by a resource name string rather than an integer id, then cast
 * to its widget type. Seven views then get click listeners whose doClick forwards the tapped view
 * to a matching handler on the fragment. The fragment's fields stay null until bindView has run.
 */
package com.privoza.login.ui.fragment;

import android.view.View;

import com.sqinject.core.ViewBinder;
import com.sqinject.core.util.IdUtils;
import com.sqinject.core.util.ViewUtils;

/**
 * CompleteInfoFragment 的视图绑定
 */
public class CompleteInfoFragment$ViewBinder
    implements ViewBinder<com.privoza.login.ui.fragment.CompleteInfoFragment> {

  /**
   * Assigns all ten fields before attaching any listener, so handlers that read those fields, such
   * as onDisplayClick, find them set by the time a click arrives.
   */
  @Override
  public void bindView(final com.privoza.login.ui.fragment.CompleteInfoFragment target,
                       final View source) {
    // The third argument is a label naming the target field; the shown code does not use it beyond
    // passing it along.
    target.mAgreeView = (android.widget.ImageView) ViewUtils.findRequiredViewAsType(source,"page_completeinfo_cb_agreement","field mAgreeView",android.widget.ImageView.class);
    target.mAccountView = (android.widget.EditText) ViewUtils.findRequiredViewAsType(source,"page_completeinfo_et_account","field mAccountView",android.widget.EditText.class);
    target.mPwdDisplay = (android.widget.ImageView) ViewUtils.findRequiredViewAsType(source,"page_completeinfo_iv_display","field mPwdDisplay",android.widget.ImageView.class);
    target.mPwdView = (android.widget.EditText) ViewUtils.findRequiredViewAsType(source,"page_completeinfo_et_pwd","field mPwdView",android.widget.EditText.class);
    target.mTextAgreement = (android.widget.TextView) ViewUtils.findRequiredViewAsType(source,"page_completeinfo_tv_agreement","field mTextAgreement",android.widget.TextView.class);
    // The two input layouts use ids with a switch_login prefix, not page_completeinfo, so the
    // layout must keep those names for the lookup to match.
    target.mAccountEditTextLayout = (com.privoza.login.ui.editTextWithHint.EditTextInputLayout) ViewUtils.findRequiredViewAsType(source,"switch_login_account","field mAccountEditTextLayout",com.privoza.login.ui.editTextWithHint.EditTextInputLayout.class);
    target.mPwdEditTextLayout = (com.privoza.login.ui.editTextWithHint.EditTextInputLayout) ViewUtils.findRequiredViewAsType(source,"switch_login_pwd","field mPwdEditTextLayout",com.privoza.login.ui.editTextWithHint.EditTextInputLayout.class);
    target.mIvAccountDelete = (android.widget.ImageView) ViewUtils.findRequiredViewAsType(source,"page_completeinfo_iv_account_delete","field mIvAccountDelete",android.widget.ImageView.class);
    target.mIvPwdDelete = (android.widget.ImageView) ViewUtils.findRequiredViewAsType(source,"page_completeinfo_iv_pwd_delete","field mIvPwdDelete",android.widget.ImageView.class);
    target.mConfirmBtn = (android.widget.TextView) ViewUtils.findRequiredViewAsType(source,"page_completeinfo_tv_confirm","field mConfirmBtn",android.widget.TextView.class);
    // One local is reused for every listener lookup; each view is looked up again by name, even
    // where a field already holds it.
    android.view.View view1;
    view1=IdUtils.findViewByName("page_completeinfo_iv_display", source);
    // The anonymous listener holds the final target, so every handler call reaches the same
    // fragment instance passed to bindView.
    view1.setOnClickListener(new com.sqinject.core.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onDisplayClick(view);
      }
    });
    view1=IdUtils.findViewByName("page_completeinfo_cb_agreement", source);
    view1.setOnClickListener(new com.sqinject.core.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCbAgreementClick(view);
      }
    });
    view1=IdUtils.findViewByName("page_completeinfo_tv_confirm", source);
    view1.setOnClickListener(new com.sqinject.core.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTvLoginClick(view);
      }
    });
    // The back and close views have no fields; they are looked up only here to attach onBackClick
    // and onCloseClick.
    view1=IdUtils.findViewByName("page_completeinfo_iv_back", source);
    view1.setOnClickListener(new com.sqinject.core.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackClick(view);
      }
    });
    view1=IdUtils.findViewByName("page_completeinfo_iv_close", source);
    view1.setOnClickListener(new com.sqinject.core.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCloseClick(view);
      }
    });
    view1=IdUtils.findViewByName("page_completeinfo_iv_account_delete", source);
    view1.setOnClickListener(new com.sqinject.core.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAccountDeleteClick(view);
      }
    });
    view1=IdUtils.findViewByName("page_completeinfo_iv_pwd_delete", source);
    view1.setOnClickListener(new com.sqinject.core.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPwdDeleteClick(view);
      }
    });
  }

}
