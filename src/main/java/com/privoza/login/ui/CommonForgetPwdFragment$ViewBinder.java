/*
 * Connects the forget-password fragment to its inflated layout. Each widget field of
 * CommonForgetPwdFragment is looked up in the root view by its resource name and cast to the
 * declared widget type. Eleven views get click handlers that forward to the fragment's on…Click
 * methods. The fragment calls this through SqInject.bindView from onViewCreated, so every widget
 * field is null before that call, and the lookups rely on the layout containing every named view.
 */
package com.privoza.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sqinject.core.DebouncingOnClickListener;
import com.sqinject.core.ViewBinder;
import com.sqinject.core.util.IdUtils;
import com.sqinject.core.util.ViewUtils;
import com.privoza.login.ui.editTextWithHint.EditTextInputLayout;

public class CommonForgetPwdFragment$ViewBinder implements ViewBinder<CommonForgetPwdFragment> {
  @Override
  public void bindView(final CommonForgetPwdFragment target, final View source) {
    // The fields are assigned directly, so they must stay non-private in the fragment. The third
    // argument names the target field.
    target.mAccountEditLayout = ViewUtils.findRequiredViewAsType(source, "page_forgetpwd_account_layout", "field mAccountEditLayout", EditTextInputLayout.class);
    target.mAccountEditView = ViewUtils.findRequiredViewAsType(source, "page_forgetpwd_et_account", "field mAccountEditView", EditText.class);
    target.mIvAccountDelete = ViewUtils.findRequiredViewAsType(source, "page_forgetpwd_iv_account_delete", "field mIvAccountDelete", ImageView.class);
    target.mTvNextBtn = ViewUtils.findRequiredViewAsType(source, "page_forgetpwd_tv_next", "field mTvNextBtn", TextView.class);
    target.mTvSmsBtn = ViewUtils.findRequiredViewAsType(source, "page_forgetpwd_tv_sms", "field mTvSmsBtn", TextView.class);
    target.mTvEmailBtn = ViewUtils.findRequiredViewAsType(source, "page_forgetpwd_tv_email", "field mTvEmailBtn", TextView.class);
    target.mTvBindMsg = ViewUtils.findRequiredViewAsType(source, "page_forgetpwd_tv_bindmsg", "field mTvBindMsg", TextView.class);
    target.mVerifyNumEditLayout = ViewUtils.findRequiredViewAsType(source, "page_forgetpwd_verifynum_layout", "field mVerifyNumEditLayout", EditTextInputLayout.class);
    target.mVerifyNumEditText = ViewUtils.findRequiredViewAsType(source, "page_forgetpwd_et_verifynum", "field mVerifyNumEditText", EditText.class);
    target.mIvVerifyNumDelete = ViewUtils.findRequiredViewAsType(source, "page_forgetpwd_iv_verifynum_delete", "field mIvVerifyNumDelete", ImageView.class);
    target.mTvSendMsg = ViewUtils.findRequiredViewAsType(source, "page_forgetpwd_sendMsg", "field mTvSendMsg", TextView.class);
    target.mNewPwdEditLayout = ViewUtils.findRequiredViewAsType(source, "page_forgetpwd_new_pwd_layout", "field mNewPwdEditLayout", EditTextInputLayout.class);
    target.mNewPwdEditText = ViewUtils.findRequiredViewAsType(source, "page_forgetpwd_et_new_pwd", "field mNewPwdEditText", EditText.class);
    target.mIvNewPwdDisplay = ViewUtils.findRequiredViewAsType(source, "page_forgetpwd_new_pwd_display", "field mIvNewPwdDisplay", ImageView.class);
    target.mIvNewPwdDelete = ViewUtils.findRequiredViewAsType(source, "page_forgetpwd_new_pwd_delete", "field mIvNewPwdDelete", ImageView.class);
    target.mTvConfirmBtn = ViewUtils.findRequiredViewAsType(source, "page_forgetpwd_tv_confirm", "field mTvConfirmBtn", TextView.class);
    // Views are found by name through IdUtils and wrapped in DebouncingOnClickListener, whose
    // doClick passes the tapped view on to the fragment.
    IdUtils.findViewByName("page_forgetpwd_tv_sms", source).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSmsClick(v);
      }
    });
    IdUtils.findViewByName("page_forgetpwd_tv_email", source).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvEmailClick(v);
      }
    });
    IdUtils.findViewByName("page_forgetpwd_sendMsg", source).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendMsgClick(v);
      }
    });
    // onTvConfirmClick, onSendMsgClick and onTvNextClick also run their own PreventRepeatedClick
    // check on top of this listener.
    IdUtils.findViewByName("page_forgetpwd_tv_confirm", source).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvConfirmClick(v);
      }
    });
    IdUtils.findViewByName("page_forgetpwd_tv_next", source).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvNextClick(v);
      }
    });
    // Back and close have no bound field, because only their clicks matter. The fragment routes
    // them using its page-state flags and isDialog.
    IdUtils.findViewByName("page_forgetpwd_iv_back", source).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    IdUtils.findViewByName("page_forgetpwd_iv_close", source).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick(v);
      }
    });
    // The display toggle and the delete icon are also bound to fields above, because the fragment
    // changes their selection, image and visibility as well as handling the click.
    IdUtils.findViewByName("page_forgetpwd_new_pwd_display", source).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewPwdDisplayClick(v);
      }
    });
    IdUtils.findViewByName("page_forgetpwd_new_pwd_delete", source).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewPwdDeleteClick(v);
      }
    });
    IdUtils.findViewByName("page_forgetpwd_iv_verifynum_delete", source).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVerifyNumDeleteClick(v);
      }
    });
    IdUtils.findViewByName("page_forgetpwd_iv_account_delete", source).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAccountDeleteClick(v);
      }
    });
  }
}
