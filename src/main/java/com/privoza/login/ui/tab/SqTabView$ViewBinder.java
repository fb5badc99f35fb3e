/*
 * Binds the two views SqTabView needs by looking them up under sourceView by id name with
 * ViewUtils.findRequiredViewAsType, then stores them in the target's package-private fields
 * tabview and mFragmentContainer.
 */
package com.privoza.login.ui.tab;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sqinject.core.ViewBinder;
import com.sqinject.core.util.ViewUtils;

/**
 * 插桩代理
 */
public class SqTabView$ViewBinder implements ViewBinder<SqTabView> {
    @Override
    public void bindView(final SqTabView target, final View sourceView) {
        target.tabview = ViewUtils.findRequiredViewAsType(sourceView, "tabview_id", "field tabview", LinearLayout.class);
        target.mFragmentContainer = ViewUtils.findRequiredViewAsType(sourceView, "tabview_fragment_container", "field mFragmentContainer", FrameLayout.class);
    }
}
