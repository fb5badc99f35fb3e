/*
 * Shows a dialog listing the titles of the shipped points products. newInstance joins the titles
 * into one string and stores it in the fragment arguments, and onViewCreated formats it into the
 * dialog message. The OK and close buttons both dismiss the dialog, but only OK reports a click
 * event.
 */
package com.cyrelia.iap.google;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.util.SqResUtilEx;
import com.cyrelia.iap.base.Iap;

import java.util.List;

public class GppSuccessDialog extends DialogFragment {

    private static final String BUNDLE_PURCHASE_NAMES = "PURCHASE_NAMES";

    /**
     * Titles are joined with ';' and the trailing separator is removed: titles "A" and "B" build
     * "A;B;", which becomes "A;B". With no usable titles the string is "". Non-Google purchases
     * and those without details are skipped.
     */
    static GppSuccessDialog newInstance(final List<Iap.Purchase> purchases) {
        StringBuilder strNames = new StringBuilder();
        for (Iap.Purchase purchase : purchases) {
            if (purchase instanceof GoogleIap.GooglePurchase) {
                ProductDetails productDetails = ((GoogleIap.GooglePurchase) purchase).getProduct();
                if (productDetails != null) {
                    strNames.append(productDetails.getTitle()).append(";");
                }
            }
        }
        if (strNames.length() != 0) {
            strNames.deleteCharAt(strNames.length() - 1);
        }

        Bundle args = new Bundle();
        // Kept in the arguments Bundle so the text survives the fragment being recreated.
        args.putString(BUNDLE_PURCHASE_NAMES, strNames.toString());

        GppSuccessDialog dialog = new GppSuccessDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated against a FrameLayout parent so that its layout params are
        // FrameLayout.LayoutParams; the gravity cast below depends on this.
        FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        View contentView = inflater.inflate(R.layout.sy37_dialog_gpp_success, frameLayout, false);
        ((FrameLayout.LayoutParams) contentView.getLayoutParams()).gravity = Gravity.CENTER;
        frameLayout.addView(contentView);
        return frameLayout;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // The transparent window background and full-width layout let the inflated layout draw its
        // own frame, centered horizontally.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView tvContent = (TextView) view.findViewById(R.id.sy37_content_txt);
        view.findViewById(R.id.sy37_ok_btn).setOnClickListener(v -> {
            EventReporter.getInstance().reportBtnClick("gpp_check");
            dismiss();
        });
        view.findViewById(R.id.sy37_close_btn).setOnClickListener(v -> dismiss());

        Bundle bundle = getArguments();
        // With no arguments the text falls back to "".
        String strNames = bundle != null ? bundle.getString(BUNDLE_PURCHASE_NAMES) : "";
        tvContent.setText(SqResUtilEx.getStringById(R.string.sy37_gpp_dialog_content, new Object[]{strNames}));
    }

}
