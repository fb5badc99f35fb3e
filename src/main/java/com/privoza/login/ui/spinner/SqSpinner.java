/*
 * A TextView that acts as a drop-down. attachDataSource fills the option list and shows its first
 * entry. A click opens a ListPopupWindow anchored to the view, and choosing an entry sets the text
 * and notifies the listener. A click while the popup is showing closes it instead.
 */
package com.privoza.login.ui.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉选择框: 显示当前选项的文字, 点击时弹出选项列表
 */
public class SqSpinner extends TextView {

    /**
     * This spinner's own copy of the options; the popup's adapter reads from it.
     */
    private final List<String> items = new ArrayList<>();
    private ListPopupWindow popupWindow;
    private OnSpinnerItemSelectedListener onSpinnerItemSelectedListener;

    public SqSpinner(Context context) {
        super(context);
        init();
    }

    public SqSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SqSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no options, a click does nothing.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else if (!items.isEmpty()) {
                    showDropDown();
                }
            }
        });
    }

    /**
     * Replaces the options. The first one is shown until another is chosen.
     */
    public void attachDataSource(List<String> list) {
        // The caller's list is copied. An empty list clears the options but leaves the current
        // text.
        items.clear();
        items.addAll(list);
        if (!items.isEmpty()) {
            setText(items.get(0));
        }
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        onSpinnerItemSelectedListener = listener;
    }

    private void showDropDown() {
        // A new popup is built on each opening, so it always lists the current options.
        popupWindow = new ListPopupWindow(getContext());
        popupWindow.setAnchorView(this);
        // Modal, so the popup takes focus while it is open.
        popupWindow.setModal(true);
        popupWindow.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setText(items.get(position));
                popupWindow.dismiss();
                if (onSpinnerItemSelectedListener != null) {
                    // The listener gets this spinner as the parent, not the popup's list, and the
                    // position indexes the option list.
                    onSpinnerItemSelectedListener.onItemSelected(SqSpinner.this, view, position, id);
                }
            }
        });
        popupWindow.show();
    }
}
