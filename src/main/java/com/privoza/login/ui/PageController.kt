package com.privoza.login.ui

import android.app.Fragment

/**
 * 页面容器: 子页面(ChildPage)通过它切换页面、关闭弹窗及设置顶部栏
 */
interface PageController {
    fun goBack()

    fun goTo(page: Fragment)

    /**
     * byAction is true when the user closed the container, so its close listener is told.
     */
    fun close(byAction: Boolean = false)

    fun setBackgroundColor(colorInt: Int)

    fun resetBackgroundColor()

    /**
     * A listener that returns true consumes the back click.
     */
    fun setOnBackClickListener(listener: () -> Boolean)

    /**
     * A listener that returns true consumes the close click.
     */
    fun setOnCloseClickListener(listener: () -> Boolean)

    fun showActionBarLogo()

    fun setActionBarTitle(resId: Int?)

    fun setActionBarVisibility(visibility: Int)
}
