/*
 * Non-cancelable dialog showing a title and a body text, with a close icon that dismisses it.
 * newInstance stores both strings in the arguments Bundle under "title" and "content".
 * onViewCreated reads them back into the two text views, using empty strings when there are no
 * arguments. The layout comes from getLayoutId.
 */
package com.cyrelia.common.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyrelia.common.R;

public class SimpleTextDialog extends SqSizedDialog {
    public static SimpleTextDialog newInstance(String title, String content) {
        SimpleTextDialog instance = new SimpleTextDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int getLayoutId(Context context) {
        return R.layout.sy37_simple_text_dialog;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        TextView titleView = rootView.findViewById(R.id.txt_title);
        TextView contentView = rootView.findViewById(R.id.txt_content);
        View closeView = rootView.findViewById(R.id.img_close);
        // Back presses and outside taps do not close it; only the close icon does.
        setCancelable(false);
        closeView.setOnClickListener(v -> dismissAllowingStateLoss());
        String title = "";
        String content = "";
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A key missing from the Bundle gives null here, which the text views show as empty.
            title = arguments.getString("title");
            content = arguments.getString("content");
        }
        titleView.setText(title);
        contentView.setText(content);
    }
}
