/*
 * Shows a panel dialog whose layout holds a shared action bar above a container that child pages
 * fill. Back and close taps first go to any listener a child page registered. They fall back to
 * goBack or close(true) only when no listener is set or it returns false. While the dialog is on
 * screen, onStart hides the floating view and dismissal shows it again if the float manager
 * allows. The action bar overrides need onViewCreated to have run first.
 */
package com.privoza.login.ui

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.sq.sdk.tool.util.DeviceUtils
import com.cyrelia.common.util.SqResUtilEx
import com.cyrelia.common.ui.floatView.SqFloatManager
import com.privoza.login.R
import com.privoza.login.ui.widget.PanelActionBarView

/**
 * 包含统一布局面板顶部栏的Dialog
 */
open class PanelDialog :
    ContainerDialog(R.layout.sy37_dialog_panel, R.id.panel_fragment_container) {

    /**
     * Assigned in onViewCreated. Because it is lateinit, any override that reads it before then
     * throws.
     */
    private lateinit var actionBar: PanelActionBarView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionBar = view.findViewById(R.id.panel_action_bar)
        actionBar.setBackOnClickListener {
            // Copied into a local so the nullable listener can be smart-cast and invoked. A true
            // result means the child handled the tap.
            val childOnBackClickListener = childOnBackClickListener
            if (childOnBackClickListener != null && childOnBackClickListener.invoke()) {
                // handled
            } else {
                goBack()
            }
        }
        actionBar.setCloseOnClickListener {
            val childOnCloseClickListener = childOnCloseClickListener
            if (childOnCloseClickListener != null && childOnCloseClickListener.invoke()) {
                // handled
            } else {
                close(true)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Hidden on every start; onDismiss shows it again.
        SqFloatManager.getInstance().hideFloatView(true)

        // 设置对话框样式，去除默认背景
        dialog?.apply {
            // Window settings are reapplied each time the dialog starts, so the orientation check
            // reflects the screen at that moment. In portrait the panel is a bottom sheet as tall
            // as the layout root; in landscape it is a full-height side panel as wide as the
            // layout root.
            window?.apply {
                // 去除窗口背景，使控件的圆角能够显示出来
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // 尝试从布局参数中获取宽度和高度
                val layoutParams = SqResUtilEx.getLayoutParams(activity, layoutId)
                // 检查横竖屏并设置相应的布局参数
                if (DeviceUtils.isScreenOrientationPortrait(activity)) {
                    // 竖屏模式下，对话框紧贴底部
                    setGravity(Gravity.BOTTOM)
                    // 设置窗口宽度为匹配父容器，高度为布局文件中定义的高度
                    if (layoutParams != null) {
                        setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            layoutParams.height // 使用布局文件中的高度
                        )
                    } else {
                        setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ) // 默认WRAP_CONTENT
                    }
                } else {
                    // 横屏模式下，对话框占满左侧整个区域
                    setGravity(Gravity.LEFT)
                    // 设置窗口宽度为布局文件中定义的宽度，高度为匹配父容器
                    if (layoutParams != null) {
                        setLayout(
                            layoutParams.width, // 使用布局文件中的宽度
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    } else {
                        setLayout(
                            ViewGroup.LayoutParams.WRAP_CONTENT, // 默认WRAP_CONTENT
                           ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        if (SqFloatManager.getInstance().canShow()) {
            SqFloatManager.getInstance().showFloatView()
        }
    }

    override fun setActionBarVisibility(visibility: Int) {
        actionBar.visibility = visibility
    }

    override fun setBackgroundColor(colorInt: Int) {
        // Tinting the root's background changes only its color and keeps the drawable's shape.
        // resetBackgroundColor clears the tint to restore the original look.
        containerRootView.backgroundTintList = ColorStateList.valueOf(colorInt)
    }

    override fun resetBackgroundColor() {
        containerRootView.backgroundTintList = null
    }

    /**
     * 显示面板顶部栏，并使用 [titleId] 作为标题样式
     */
    override fun setActionBarTitle(titleId: Int?) {
        // 这里初始化标题
        actionBar.visibility = View.VISIBLE
        // A null titleId clears the text, but the title stays visible and the logo stays hidden.
        if (titleId == null) {
            actionBar.setTitle("")
        } else {
            actionBar.setTitle(titleId)
        }
        actionBar.setTitleVisibility(View.VISIBLE)
        actionBar.setLogoVisibility(View.GONE)
    }

    /**
     * 显示面板顶部栏，并使用 Logo 作为标题样式
     */
    override fun showActionBarLogo() {
        // Logo mode is the inverse of title mode: the title text is cleared and hidden, and the
        // logo is shown.
        actionBar.visibility = View.VISIBLE
        actionBar.setTitle("")
        actionBar.setTitleVisibility(View.GONE)
        actionBar.setLogoVisibility(View.VISIBLE)
    }
}
