/*
 * A vertical, horizontally centred item view with a name text and an icon image. Its values come
 * either from two custom XML attributes read at inflation or, later, from set. The constructor
 * walks the raw attribute set to find those attributes, then writes the results into the inflated
 * child views.
 */
package com.privoza.login.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privoza.login.R;

public class MoreServiceItemView extends LinearLayout {
    private String mName;
    private int mIconId;
    private final TextView mNameTxt;
    private final ImageView mIconImg;

    public MoreServiceItemView (Context context){
        this(context, null);
    }

    public MoreServiceItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MoreServiceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(R.layout.sy37_more_item_layout, this, true);
        this.mNameTxt = findViewById(R.id.sy37_more_name);
        this.mIconImg = findViewById(R.id.sy37_more_icon);

        if (attrs != null){
            // Attributes are matched one by one by resource id, not through styled attributes, so
            // theme and style values are not consulted and unmatched attributes are ignored.
            for (int i = 0; i < attrs.getAttributeCount(); i++){
                int attributeResource = attrs.getAttributeNameResource(i);
                if (attributeResource == R.attr.sy37_more_name){
                    // getAttributeResourceValue returns -1 when the value is not a resource
                    // reference, so the name must be given as a string resource for getString to
                    // resolve it.
                    int value = attrs.getAttributeResourceValue(i, -1);
                    this.mName = context.getString(value);
                } else if (attributeResource == R.attr.sy37_more_icon){
                    int value = attrs.getAttributeResourceValue(i, -1);
                    this.mIconId = value;
                }
            }
        }

        // If an attribute was absent, its field keeps its default: a null name and icon id 0.
        mNameTxt.setText(mName);
        mIconImg.setImageResource(mIconId);
    }

    /**
     * Replaces both name and icon and updates the views at once; setText and setImageResource
     * request their own redraw.
     */
    public void set(String name, int icon){
        this.mName = name;
        this.mIconId = icon;
        this.mNameTxt.setText(name);
        this.mIconImg.setImageResource(icon);
    }
}
