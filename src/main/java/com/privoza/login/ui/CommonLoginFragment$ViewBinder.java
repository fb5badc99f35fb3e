/*
 * Connects a CommonLoginFragment to its inflated layout by looking up child views by resource
 * name. bindView first assigns sixteen view fields on the target, each cast to the type that field
 * expects. It then attaches click listeners to ten named views, and each listener calls the
 * matching handler on the target. Field assignment comes first, so the handlers and the fragment
 * code after binding can rely on those fields being set.
 */
package com.privoza.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sqinject.core.DebouncingOnClickListener;
import com.sqinject.core.ViewBinder;
import com.sqinject.core.util.IdUtils;
import com.sqinject.core.util.ViewUtils;
import com.privoza.login.ui.editTextWithHint.EditTextInputLayout;

/**
 * Implements the binder contract for one fragment class, so the fragment's view fields are
 * package-visible rather than private and can be written from here.
 */
public class CommonLoginFragment$ViewBinder implements ViewBinder<CommonLoginFragment> {
  @Override
  public void bindView(final CommonLoginFragment target, View source) {
    // Each lookup passes the layout name, a label naming the destination field and the expected
    // class; the result is stored straight into the target's field.
    target.mAgreeView = ViewUtils.findRequiredViewAsType(source, "page_switch_cb_agreement", "field mAgreeView", ImageView.class);
    target.mAccountView = ViewUtils.findRequiredViewAsType(source, "page_switch_et_account", "field mAccountView", EditText.class);
    target.mPwdDisplay = ViewUtils.findRequiredViewAsType(source, "page_switch_iv_display", "field mPwdDisplay", ImageView.class);
    target.mPwdView = ViewUtils.findRequiredViewAsType(source, "page_switch_et_pwd", "field mPwdView", EditText.class);
    target.mTextAgreement = ViewUtils.findRequiredViewAsType(source, "page_switch_tv_agreement", "field mTextAgreement", TextView.class);
    target.mLoginBtn = ViewUtils.findRequiredViewAsType(source, "page_switch_tv_login", "field mLoginBtn", TextView.class);
    target.mCloseview = ViewUtils.findRequiredViewAsType(source, "page_switch_iv_close", "field mCloseview", ImageView.class);
    target.mOtherLoginLayout = ViewUtils.findRequiredViewAsType(source, "other_login", "field mOtherLoginLayout", LinearLayout.class);
    target.mAccountEditTextLayout = ViewUtils.findRequiredViewAsType(source, "switch_login_account", "field mAccountEditTextLayout", EditTextInputLayout.class);
    target.mPwdEditTextLayout = ViewUtils.findRequiredViewAsType(source, "switch_login_pwd", "field mPwdEditTextLayout", EditTextInputLayout.class);
    target.mAccountListView = ViewUtils.findRequiredViewAsType(source, "page_account_list_view", "field mAccountListView", ListView.class);
    target.mIvMoreHistory = ViewUtils.findRequiredViewAsType(source, "page_switch_iv_account_history", "field mIvMoreHistory", ImageView.class);
    target.mIvAccountDelete = ViewUtils.findRequiredViewAsType(source, "page_switch_iv_account_delete", "field mIvAccountDelete", ImageView.class);
    target.mIvPwdDelete = ViewUtils.findRequiredViewAsType(source, "page_switch_iv_pwd_delete", "field mIvPwdDelete", ImageView.class);
    // The history container is bound as a plain View because the fragment only toggles its
    // visibility.
    target.mLayoutAccountHistory = ViewUtils.findRequiredViewAsType(source, "layout_account_history", "field mLayoutAccountHistory", View.class);
    target.mForgetPwdBtn = ViewUtils.findRequiredViewAsType(source, "page_switch_forget_pwd", "field mForgetPwdBtn", TextView.class);
    // Each listener is a DebouncingOnClickListener subclass whose doClick forwards the clicked
    // view to one handler method on the captured target.
    IdUtils.findViewByName("page_switch_iv_display", source).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDisplayClick(v);
      }
    });
    IdUtils.findViewByName("page_switch_forget_pwd", source).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForgetPwdClick(v);
      }
    });
    IdUtils.findViewByName("page_switch_cb_agreement", source).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCbAgreementClick(v);
      }
    });
    IdUtils.findViewByName("page_switch_tv_login", source).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvLoginClick(v);
      }
    });
    // The register link and the back button receive click handlers here but are not stored in a
    // field by this binder; the fragment finds the register view again by id itself.
    IdUtils.findViewByName("page_switch_tv_reg", source).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvRegClick(v);
      }
    });
    // Back and close only forward to the fragment's handlers, which in turn notify its
    // OnBtnListener only if one was set.
    IdUtils.findViewByName("page_switch_iv_back", source).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    IdUtils.findViewByName("page_switch_iv_close", source).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick(v);
      }
    });
    IdUtils.findViewByName("page_switch_iv_account_history", source).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAccountHistoryClick(v);
      }
    });
    IdUtils.findViewByName("page_switch_iv_account_delete", source).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAccountDeleteClick(v);
      }
    });
    IdUtils.findViewByName("page_switch_iv_pwd_delete", source).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPwdDeleteClick(v);
      }
    });
  }
}
