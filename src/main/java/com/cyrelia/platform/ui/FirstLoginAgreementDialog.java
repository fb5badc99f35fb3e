/*
 * The type passed to newInstance is kept in the fragment arguments and picks the title, the text
 * and whether reject shows. The text is a formatted string with the terms and privacy labels
 * inserted, and each label links to its page through SqAgreementUtil. Accept and reject both
 * dismiss first and then tell the listener, and back is consumed, so one of them must be pressed.
 */
package com.cyrelia.platform.ui;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrelia.common.R;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.ui.dialog.BaseDialogFragment;
import com.cyrelia.common.util.SqAgreementUtil;

/**
 * Terms of service and privacy policy to accept before the SDK starts: type 1 on the first run
 * (accept or reject), type 2 when the server asks to sign an updated version again (accept only).
 */
public class FirstLoginAgreementDialog extends BaseDialogFragment {
    /**
     * Argument key for the type. Any value other than TYPE_RESIGN, or no arguments at all, gives
     * the first-run version.
     */
    private static final String BUNDLE_TYPE = "BUNDLE_TYPE";
    private static final int TYPE_RESIGN = 2;

    /**
     * Set by the caller on this instance only and not kept in the arguments; with no listener set,
     * the buttons just dismiss.
     */
    private AgreementAcceptListener mAcceptListener;

    public static FirstLoginAgreementDialog newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(BUNDLE_TYPE, type);
        FirstLoginAgreementDialog dialog = new FirstLoginAgreementDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setAcceptListener(AgreementAcceptListener acceptListener) {
        mAcceptListener = acceptListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sy37_first_login_agreement, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For example, newInstance(2) gives resign true: the resign title and text, with reject
        // hidden. newInstance(1) gives the first-run version.
        boolean resign = getArguments() != null && getArguments().getInt(BUNDLE_TYPE) == TYPE_RESIGN;
        TextView title = view.findViewById(R.id.page_agreement_tv_title);
        TextView content = view.findViewById(R.id.first_login_tv_agreement);
        View accept = view.findViewById(R.id.tv_start_accept);
        View reject = view.findViewById(R.id.tv_start_reject);
        title.setText(resign ? R.string.sy37_str_agreement_resign_title : R.string.sy37_str_agreement_title);

        String terms = getStringById(R.string.sy37_str_agreement_terms);
        String privacy = getStringById(R.string.sy37_str_agreement_privacy);
        // addLink below looks for each label in the formatted text, so a translation that leaves
        // out a placeholder leaves that label without a link.
        String text = getString(resign ? R.string.sy37_str_agreement_resign_content : R.string.sy37_str_agreement_content, terms, privacy);
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        addLink(style, text, terms, UrlSqPlatform.SEA_TERMSOFSERVICE);
        addLink(style, text, privacy, UrlSqPlatform.SEA_PRIVACYPOLICY);
        content.setText(style);
        // LinkMovementMethod makes the ClickableSpans respond to taps; without it the links would
        // only be colored.
        content.setMovementMethod(LinkMovementMethod.getInstance());

        accept.setOnClickListener(v -> {
            // Allowing state loss avoids an exception when the click arrives after the activity
            // has saved its state.
            dismissAllowingStateLoss();
            if (mAcceptListener != null) {
                mAcceptListener.onAccept();
            }
        });
        reject.setVisibility(resign ? View.GONE : View.VISIBLE);
        reject.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (mAcceptListener != null) {
                mAcceptListener.onReject();
            }
        });
    }

    private void addLink(SpannableStringBuilder style, String text, String label, String url) {
        // Only the first occurrence of the label becomes a link; if the label is absent, the text
        // stays plain.
        int start = text.indexOf(label);
        if (start < 0) {
            return;
        }
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SqAgreementUtil.onAgreementClick(url, SqAgreementUtil.SHOW_IN_CENTER, getActivity());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // super applies the link color and underline; the color is then replaced with the
                // agreement color, and the underline stays.
                ds.setColor(getColorById(R.color.sy37_color_first_login_agreement));
            }
        }, start, start + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // A transparent window background leaves only the inflated layout visible, without the
            // default dialog frame.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Back does not close it: only accept or reject does.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    public interface AgreementAcceptListener {
        void onAccept();

        void onReject();
    }
}
