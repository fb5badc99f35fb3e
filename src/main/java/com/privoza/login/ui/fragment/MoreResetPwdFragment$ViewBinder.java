/*
 * Wires a MoreResetPwdFragment to its inflated layout. bindView looks up views by resource-name
 * string inside source and assigns nine of them to the fragment's fields. It also attaches click
 * listeners that forward to the fragment's handler methods. The fragment requests this binding
 * through SqInject.bindView in onViewCreated, so none of these fields is set before that call.
 */
package com.privoza.login.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sqinject.core.DebouncingOnClickListener;
import com.sqinject.core.ViewBinder;
import com.sqinject.core.util.IdUtils;
import com.sqinject.core.util.ViewUtils;
import com.privoza.login.ui.editTextWithHint.EditTextInputLayout;

/**
 * Declared in the fragment's package so it can write the fields the fragment declares without an
 * access modifier.
 */
public class MoreResetPwdFragment$ViewBinder
    implements ViewBinder<MoreResetPwdFragment> {
  @Override
  public void bindView(final MoreResetPwdFragment target, View source) {
    target.mPwdEditTextLayout = ViewUtils.findRequiredViewAsType(source, "page_changepwd_pwd_layout", "field mPwdEditTextLayout", EditTextInputLayout.class);
    target.mPwdView = ViewUtils.findRequiredViewAsType(source, "page_changepwd_et_pwd", "field mPwdView", EditText.class);
    target.mIvPwdDelete = ViewUtils.findRequiredViewAsType(source, "page_changepwd_iv_pwd_delete", "field mIvPwdDelete", ImageView.class);
    target.mIvCurPwdDisplay = ViewUtils.findRequiredViewAsType(source, "page_changepwd_cur_iv_display", "field mIvCurPwdDisplay", ImageView.class);
    target.mNewPwdEditTextLayout = ViewUtils.findRequiredViewAsType(source, "page_changepwd_new_pwd_layout", "field mNewPwdEditTextLayout", EditTextInputLayout.class);
    target.mNewPwdView = ViewUtils.findRequiredViewAsType(source, "page_changepwd_et_new_pwd", "field mNewPwdView", EditText.class);
    target.mIvNewPwdDelete = ViewUtils.findRequiredViewAsType(source, "page_changepwd_iv_new_pwd_delete", "field mIvNewPwdDelete", ImageView.class);
    target.mIvNewPwdDisplay = ViewUtils.findRequiredViewAsType(source, "page_changepwd_new_iv_display", "field mIvNewPwdDisplay", ImageView.class);
    target.mConfirmBtn = ViewUtils.findRequiredViewAsType(source, "page_changepwd_tv_confirm", "field mConfirmBtn", TextView.class);
    View view;
    // The confirm view is stored in mConfirmBtn above and looked up again here by the same name to
    // get its listener. Every handler view below is found the same way.
    view = IdUtils.findViewByName("page_changepwd_tv_confirm", source);
    // Each anonymous DebouncingOnClickListener overrides doClick rather than onClick and passes
    // the clicked view straight to the matching fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvConfirmClick(v);
      }
    });
    // The back and close views get listeners but no field, so the fragment never holds a reference
    // to them.
    view = IdUtils.findViewByName("page_changepwd_iv_back", source);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = IdUtils.findViewByName("page_changepwd_iv_close", source);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick(v);
      }
    });
    // The delete and display icons are stored in fields above and also given listeners here,
    // because the fragment changes their visibility and selected state later.
    view = IdUtils.findViewByName("page_changepwd_iv_pwd_delete", source);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPwdDeleteClick(v);
      }
    });
    view = IdUtils.findViewByName("page_changepwd_cur_iv_display", source);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCurPwdDisplayClick(v);
      }
    });
    view = IdUtils.findViewByName("page_changepwd_iv_new_pwd_delete", source);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewPwdDeleteClick(v);
      }
    });
    view = IdUtils.findViewByName("page_changepwd_new_iv_display", source);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewPwdDisplayClick(v);
      }
    });
  }
}
