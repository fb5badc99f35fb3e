/*
 * Concrete container dialog with an action bar whose back and close buttons first ask the current
 * child page's handlers. Its window is centered with a transparent background, and its height is
 * taken from the layout when available.
 */
package com.privoza.login.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyrelia.common.util.SqResUtilEx
import com.privoza.login.R

open class FloatDialog : ContainerDialog(R.layout.sy37_dialog_float, R.id.float_fragment_container) {

    protected lateinit var actionBarBackBtn: View
    protected lateinit var actionBarCloseBtn: View
    protected lateinit var actionBarLogo: View
    protected lateinit var actionBarTitle: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        actionBarBackBtn = view.findViewById(R.id.action_bar_back_img)
        actionBarBackBtn.setOnClickListener {
            // A child handler returning true consumes the click. A false or absent handler falls
            // back to popping the child stack.
            if (childOnBackClickListener?.invoke() == true) return@setOnClickListener
            goBack()
        }

        actionBarCloseBtn = view.findViewById(R.id.action_bar_close_img)
        actionBarCloseBtn.setOnClickListener {
            if (childOnCloseClickListener?.invoke() == true) return@setOnClickListener
            // Passes true so the OnCloseListener fires.
            close(true)
        }

        actionBarLogo = view.findViewById(R.id.action_bar_logo_img)
        actionBarTitle = view.findViewById(R.id.action_bar_title_txt)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // A transparent window background leaves only the layout's own background visible.
            setBackgroundDrawable(ColorDrawable(0))
            setGravity(Gravity.CENTER)
            // Width is always the full screen. Height comes from the layout's params when they are
            // found, otherwise the window wraps its content.
            val layoutParam = SqResUtilEx.getLayoutParams(activity, layoutId)
            if (layoutParam != null) {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, layoutParam.height)
            } else {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    /**
     * These action bar hooks are no-ops here.
     */
    override fun showActionBarLogo() {}

    override fun setActionBarTitle(resId: Int?) {
    }

    override fun setActionBarVisibility(visibility: Int) {
    }

}
