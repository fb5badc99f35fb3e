/*
 * Wires the bind-email fragment's layout to its fields and click handlers. bindView first finds
 * each required view by its resource name inside the inflated container, casts it to the field's
 * type and assigns it on the target. It then attaches click listeners whose doClick forwards to
 * the matching fragment handler method. The fragment's onViewCreated calls SqInject.bindView with
 * its root view before it reads any of these fields.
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

/**
 * Views are addressed by resource-name strings instead of R ids, so renaming an id in the layout
 * means changing the matching string here too.
 */
public class CommonBindEmailFragment$ViewBinder implements ViewBinder<CommonBindEmailFragment> {

    @Override
    public void bindView(final CommonBindEmailFragment target, View container) {
        // Each lookup passes the layout name, a label naming the destination field and the
        // expected class. The result is assigned straight to the fragment's field, so those fields
        // must stay non-private for this to compile.
        target.mTvTitle = ViewUtils.findRequiredViewAsType(container, "page_bindemail_tv_title", "field mTvTitle", TextView.class);
        target.mEmailEditTextLayout = ViewUtils.findRequiredViewAsType(container, "page_bindemail_emailbox_layout", "field mEmailEditTextLayout", EditTextInputLayout.class);
        target.mEmailNumEditText = ViewUtils.findRequiredViewAsType(container, "page_bindemail_et_emailbox", "field mEmailNumEditText", EditText.class);
        target.mIvEmailDelete = ViewUtils.findRequiredViewAsType(container, "page_bindemail_iv_emailbox_delete", "field mIvEmailDelete", ImageView.class);
        target.mVerifyNumEditTextLayout = ViewUtils.findRequiredViewAsType(container, "page_bindemail_verifynum_layout", "field mVerifyNumEditTextLayout", EditTextInputLayout.class);
        target.mVerifyNumEditText = ViewUtils.findRequiredViewAsType(container, "page_bindemail_et_verifynum", "field mVerifyNumEditText", EditText.class);
        target.mIvVerifyNumDelete = ViewUtils.findRequiredViewAsType(container, "page_bindemail_iv_verifynum_delete", "field mIvVerifyNumDelete", ImageView.class);
        target.mSendMsgBtn = ViewUtils.findRequiredViewAsType(container, "page_bindemail_sendMsg", "field mSendMsgBtn", TextView.class);
        target.mConfirmBtn = ViewUtils.findRequiredViewAsType(container, "page_bindemail_tv_confirm", "field mConfirmBtn", TextView.class);
        target.mLayoutSucc = ViewUtils.findRequiredViewAsType(container, "page_bindemail_layout_succ", "field mLayoutSucc", View.class);
        target.mLayoutChange = ViewUtils.findRequiredViewAsType(container, "page_bindemail_layout_change", "field mLayoutChange", View.class);
        target.mTvTipChange = ViewUtils.findRequiredViewAsType(container, "page_bindemail_tv_tip_change", "field mTvTipChange", TextView.class);
        target.mIvSucc = ViewUtils.findRequiredViewAsType(container, "page_bindemail_iv_succ", "field mIvSucc", ImageView.class);
        target.mTvSucc = ViewUtils.findRequiredViewAsType(container, "page_bindemail_tv_succ", "field mTvSucc", TextView.class);

        // The second pass looks views up by name again, including the back and close icons, which
        // have no field. Each gets a listener whose doClick hands the clicked view to one fragment
        // method.
        View view;
        view = IdUtils.findViewByName("page_bindemail_sendMsg", container);
        // The anonymous listener captures the final target parameter, so every click reaches the
        // same fragment instance that was bound here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSendMsg(view);
            }
        });

        view = IdUtils.findViewByName("page_bindemail_tv_confirm", container);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvConfirmClick(view);
            }
        });

        view = IdUtils.findViewByName("page_bindemail_iv_back", container);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClick(view);
            }
        });

        view = IdUtils.findViewByName("page_bindemail_iv_close", container);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCloseClick(view);
            }
        });

        view = IdUtils.findViewByName("page_bindemail_iv_emailbox_delete", container);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onEmailboxDeleteClick(view);
            }
        });

        // The verification-code clear icon routes to onEmailVerifyNumDeleteClick, which empties
        // the code field only when it already has text.
        view = IdUtils.findViewByName("page_bindemail_iv_verifynum_delete", container);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onEmailVerifyNumDeleteClick(view);
            }
        });

    }
}
