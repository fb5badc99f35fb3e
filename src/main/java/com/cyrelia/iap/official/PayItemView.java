/*
 * Compound view for one payment option: it inflates an item layout holding a name label and an
 * icon. It fills both from its own XML attributes, and set() can replace them later.
 */
package com.cyrelia.iap.official;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelia.iap.R;

/**
 * 支付渠道按钮
 */
public class PayItemView extends RelativeLayout {
    private final TextView mPayNameView;
    private final ImageView mPayIcon;
    private String mPayName;
    private int mPayIconId;

    public PayItemView(Context context) {
        this(context, null);
    }

    public PayItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PayItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.sy37_pay_item_layout, this, true);
        mPayNameView = findViewById(R.id.sy37_pay_name);
        mPayIcon = findViewById(R.id.sy37_pay_icon);
        int sy37_pay_name = R.attr.sy37_pay_name;
        int sy37_pay_icon = R.attr.sy37_pay_icon;

        if (attrs != null) {
            // Attributes are scanned one by one and matched by resource id against the two custom
            // ones; each value is read as a resource reference, with the name resolved to its
            // string through the context.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                int attr = attrs.getAttributeNameResource(i);
                if (attr == sy37_pay_name) {
                    mPayName = context.getString(attrs.getAttributeResourceValue(i, -1));
                } else if (attr == sy37_pay_icon) {
                    mPayIconId = attrs.getAttributeResourceValue(i, -1);
                }
            }
        }
        set(mPayName, mPayIconId);
    }

    public void set(String name, int iconId) {
        this.mPayName = name;
        this.mPayIconId = iconId;
        this.mPayNameView.setText(mPayName);
        this.mPayIcon.setImageResource(mPayIconId);
    }
}
