/*
 * Connects CommonBindPhoneFragment to its inflated layout. bindView looks up views by
 * resource-name strings and stores them in the fragment's package-private fields. It then attaches
 * click listeners whose doClick passes the clicked view to one of the fragment's handler methods.
 * The fragment's onViewCreated calls SqInject.bindView for that class before its own setup, so
 * these fields are set before its init code reads them.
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

public class CommonBindPhoneFragment$ViewBinder implements ViewBinder<CommonBindPhoneFragment> {

 @Override
 public void bindView(final CommonBindPhoneFragment target,View source) {
        target.mTvTitle = ViewUtils.findRequiredViewAsType(source,"page_bindphone_tv_title","field mTvTitle",TextView.class);
        target.mPhoneNumEditTextLayout = ViewUtils.findRequiredViewAsType(source,"page_bindphone_phonenum_layout","field mPhoneNumEditTextLayout",EditTextInputLayout.class);
        target.mPhoneNumEditText = ViewUtils.findRequiredViewAsType(source,"page_bindphone_et_phonenum","field mPhoneNumEditText",EditText.class);
        target.mIvPhoneNumDelete = ViewUtils.findRequiredViewAsType(source,"page_bindphone_iv_phonenum_delete","field mIvPhoneNumDelete",ImageView.class);
        target.mVerifyNumEditTextLayout = ViewUtils.findRequiredViewAsType(source,"page_bindphone_verifynum_layout","field mVerifyNumEditTextLayout",EditTextInputLayout.class);
        target.mVerifyNumEditText = ViewUtils.findRequiredViewAsType(source,"page_bindphone_et_verifynum","field mVerifyNumEditText",EditText.class);
        target.mIvVerifyNumDelete = ViewUtils.findRequiredViewAsType(source,"page_bindphone_iv_verifynum_delete","field mIvVerifyNumDelete",ImageView.class);
        target.mSendMsgBtn = ViewUtils.findRequiredViewAsType(source,"page_bindphone_sendMsg","field mSendMsgBtn",TextView.class);
        target.mConfirmBtn = ViewUtils.findRequiredViewAsType(source,"page_bindphone_tv_confirm","field mConfirmBtn",TextView.class);
        target.mTvPhoneCode = ViewUtils.findRequiredViewAsType(source,"page_bindphone_areaCode","field mTvPhoneCode",TextView.class);
        target.mLayoutArea = ViewUtils.findRequiredViewAsType(source,"page_bindphone_area","field mLayoutArea",View.class);
        target.mLayoutSucc = ViewUtils.findRequiredViewAsType(source,"page_bindphone_layout_succ","field mLayoutSucc",View.class);
        target.mLayoutChange = ViewUtils.findRequiredViewAsType(source,"page_bindphone_layout_change","field mLayoutChange",View.class);
        target.mTvTipChange = ViewUtils.findRequiredViewAsType(source,"page_bindphone_tv_tip_change","field mTvTipChange",TextView.class);
        target.mIvSucc = ViewUtils.findRequiredViewAsType(source,"page_bindphone_iv_succ","field mIvSucc",ImageView.class);
        target.mTvSucc = ViewUtils.findRequiredViewAsType(source,"page_bindphone_tv_succ","field mTvSucc",TextView.class);
        // Uses the same resource name as mLayoutArea, so both fields refer to the view found for
        // page_bindphone_area. The fragment also reassigns this field with
        // findViewById(R.id.page_bindphone_area) after binding.
        target.mBindphoneArea = ViewUtils.findRequiredViewAsType(source,"page_bindphone_area","field mBindphoneArea",View.class);
  // Click bindings look each view up again by name through IdUtils rather than reusing the fields
  // above. The back and close icons have no field and are reached only here. Each doClick passes
  // the clicked view straight to the matching fragment handler.
  IdUtils.findViewByName("page_bindphone_sendMsg", source).setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View v) {
    target.onSendMsg(v);
   }
  });
  IdUtils.findViewByName("page_bindphone_tv_confirm", source).setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View v) {
    target.onTvConfirmClick(v);
   }
  });
  IdUtils.findViewByName("page_bindphone_iv_back", source).setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View v) {
    target.onBackClick(v);
   }
  });
  IdUtils.findViewByName("page_bindphone_iv_close", source).setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View v) {
    target.onCloseClick(v);
   }
  });
  // The two delete icons are bound twice. Their fields let refreshInputState show or hide them,
  // and these listeners let a tap clear the matching input.
  IdUtils.findViewByName("page_bindphone_iv_phonenum_delete", source).setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View v) {
    target.onPhoneNumDeleteClick(v);
   }
  });
  IdUtils.findViewByName("page_bindphone_iv_verifynum_delete", source).setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View v) {
    target.onVerifyNumDeleteClick(v);
   }
  });
 }
}
