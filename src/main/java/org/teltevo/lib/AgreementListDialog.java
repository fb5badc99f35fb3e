/*
 * Shows a white full-screen list of agreement titles above the Cancel/OK row; tapping a title
 * opens its URL through EvtHelper.openUrl. The views are built in onCreate, which runs when the
 * dialog is first shown, and created then tells the caller whether that succeeded.
 */
package org.teltevo.lib;

import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tg.jsxwtw.gp.R;

/**
 * Lists the agreements the engine passes in, each opening its page, with agree and decline
 * buttons. The answer goes out through AgreementWebDialog.postResult.
 */
public class AgreementListDialog extends AgreementDialog {
    /**
     * Stays false if building threw, in which case no content was set and EvtHelper.dialog does
     * not point here.
     */
    public boolean created = false;

    private final AgreementItem[] items;
    private final int count;

    /** One agreement: its title and the page that shows it. Filled by the engine. */
    public static class AgreementItem {
        public String title;
        public String url;
    }

    /** Shows the first cnt items. */
    public AgreementListDialog(EvtActivity activity, AgreementItem[] items, int cnt) {
        super(activity);
        this.items = items;
        // Clamps to the array so a larger cnt cannot index past it: cnt 5 with 3 items shows 3,
        // and a cnt of 0 or less shows none.
        this.count = Math.min(cnt, items.length);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            LinearLayout root = new LinearLayout(getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            root.setBackgroundColor(0xFFFFFFFF);

            TextView title = new TextView(getContext());
            title.setText(R.string.TipsText);
            title.setTextColor(0xFF000000);
            title.setTextSize(18);
            root.addView(title);

            for (int i = 0; i < count; i++) {
                // Held in a final local so each click listener opens its own item's URL.
                final AgreementItem item = items[i];
                TextView link = new TextView(getContext());
                link.setText(item.title);
                link.setTextColor(0xFF1565C0);
                link.setPaintFlags(link.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                link.setPadding(0, 12, 0, 12);
                link.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EvtHelper.openUrl(item.url);
                    }
                });
                root.addView(link);
            }

            root.addView(answerButtons(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            setContentView(root);
            // Back does not close it, so the user leaves through one of the two buttons.
            setCancelable(false);
            EvtHelper.dialog = this;
            created = true;
        } catch (Exception | Error e) {
            Log.e("xgame-log", e.toString());
        }
    }
}
