package com.privoza.login.ui

/**
 * 容器(PageController)中显示的页面
 */
interface ChildPage {
    fun getPageController(): PageController?

    fun setPageController(pageController: PageController?)

    /**
     * Returns true when the page handled back itself.
     */
    fun onBackPressed(): Boolean
}
