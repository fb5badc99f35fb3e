/*
 * Shared base of the agreement dialogs: it builds the Cancel/OK row, turns the first answer into
 * one result for the engine and unhooks EvtHelper.dialog on dismissal. Subclasses add
 * answerButtons() to their layout and set EvtHelper.dialog themselves. answer() can also be called
 * without a tap, as the web dialog's timeout does.
 */
package org.teltevo.lib;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tg.jsxwtw.gp.R;

/**
 * What AgreementWebDialog and AgreementListDialog share: a full-screen dialog whose Cancel and OK
 * buttons answer once, through AgreementWebDialog.postResult, and which EvtHelper.dialog points at
 * while it shows.
 */
abstract class AgreementDialog extends Dialog {
    /**
     * Lets only the first answer through, for example when OK is tapped twice or a tap comes after
     * a timeout already answered false.
     */
    private boolean answered = false;

    AgreementDialog(EvtActivity activity) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    /** The row of Cancel and OK. */
    LinearLayout answerButtons() {
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.CENTER);
        buttons.addView(makeButton(R.string.CancelText, false));
        buttons.addView(makeButton(R.string.OkText, true));
        return buttons;
    }

    private Button makeButton(int textId, final boolean agreed) {
        Button button = new Button(getContext());
        button.setText(textId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(agreed);
            }
        });
        return button;
    }

    void answer(boolean agreed) {
        if (answered) {
            return;
        }
        answered = true;
        AgreementWebDialog.postResult(agreed);
        dismiss();
    }

    public void resizeWindow() {
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void dismiss() {
        // Clears the shared pointer only while it still refers to this dialog, so dismissing an
        // older dialog leaves a newer one in place.
        if (EvtHelper.dialog == this) {
            EvtHelper.dialog = null;
        }
        super.dismiss();
    }
}
