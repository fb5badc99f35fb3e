/*
 * Shows a list of BindModel entries, each drawn by a BindLayout row, and forwards bind-button
 * clicks with that row's model to a BindLayoutListener. setUnbind changes a model in place and
 * redraws the list.
 */
package com.privoza.login.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyrelia.common.base.LoginType;
import com.privoza.login.ui.widget.BindLayout;

import java.util.Collections;
import java.util.List;

public class BindListAdapter extends BaseAdapter implements View.OnClickListener {

    private List<BindLayout.BindModel> mData;
    private BindLayoutListener mOnBindLayoutClickListener;

    public void setData(List<BindLayout.BindModel> data) {
        if (data == null) {
            // A null list becomes an empty one, so getCount and getItem see no rows.
            mData = Collections.emptyList();
        } else {
            mData = data;
        }
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return mData != null ? mData.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BindLayout.BindModel data = (BindLayout.BindModel) getItem(position);
        BindLayout ll;
        // Only a recycled BindLayout is reused; any other convertView is replaced by a new row.
        if (convertView instanceof BindLayout) {
            ll = (BindLayout) convertView;
        } else {
            ll = new BindLayout(parent.getContext());
        }
        ll.setData(data);
        // The divider line is hidden on the last row only.
        ll.setLineVisibility(position != getCount() - 1);
        ll.setOnBindButtonClickListener(this);
        // This model tag is what onClick checks before forwarding a click.
        ll.setTag(data);

        return ll;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        // Clicks from views without a BindModel tag are ignored.
        if (tag instanceof BindLayout.BindModel) {
            if (mOnBindLayoutClickListener != null) {
                mOnBindLayoutClickListener.onBindLayoutClick(view, (BindLayout.BindModel) tag);
            }
        }
    }

    public void setUnbind(LoginType loginType) {
        if (mData == null) {
            return;
        }
        for (BindLayout.BindModel data : mData) {
            // Only the first model of the given type is changed: its name is cleared and its state
            // set to 1, then the list redraws.
            if (data.type == loginType) {
                data.name = null;
                data.state = 1;
                notifyDataSetChanged();
                break;
            }
        }
    }

    public interface BindLayoutListener {

        void onBindLayoutClick(View view, BindLayout.BindModel data);
    }

    public void setOnBindLayoutClickListener(BindLayoutListener onBindLayoutClickListener) {
        mOnBindLayoutClickListener = onBindLayoutClickListener;
    }
}
