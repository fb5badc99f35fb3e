/*
 * Base dialog fragment that hosts child fragments inside one container and acts as their
 * PageController. Child pages move with goTo and goBack. Each move clears the back and close
 * handlers the previous page registered. The back key walks the child back stack, asking the top
 * ChildPage first, and closes the dialog once the stack is empty. close(true) notifies the
 * OnCloseListener before dismissing.
 */
package com.privoza.login.ui

import android.app.Fragment
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.cyrelia.common.ui.dialog.BaseDialogFragment
import com.cyrelia.common.util.StatusBarUtil

/**
 * 可以作为弹窗使用
 * 也可以作为独立的fragment使用
 */
abstract class ContainerDialog(protected val layoutId: Int, private val containerId: Int) : BaseDialogFragment(), PageController {
    /**
     * 容器根布局
     */
    protected lateinit var containerRootView: View
    /**
     * 包裹containerRootView的根布局
     */
    protected lateinit var rootView: ViewGroup

    /**
     * Registered by the current child page. A return of true means the page handled the click.
     * Both handlers are cleared on every navigation, so a handler never outlives its page.
     */
    protected var childOnBackClickListener: (() -> Boolean)? = null
    protected var childOnCloseClickListener: (() -> Boolean)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 避免Dialog打开时键盘顶起布局
        activity?.window?.apply {
            // Applied to the host activity's window, not the dialog's.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        /** 可以方便子类重写方法覆盖根布局*/
        val rootView = FrameLayout(inflater.context)
        // Inflating against rootView without attaching gives the layout FrameLayout params, which
        // are kept when it is added on the next line.
        containerRootView = inflater.inflate(layoutId, rootView, false)
        rootView.addView(containerRootView)
        this.rootView = rootView

        return rootView
    }

    override fun onStart() {
        super.onStart()
        StatusBarUtil.hideSystemUI(dialog)
    }

    /**
     * The tag is the fragment's simple class name. It serves as both the back stack entry name and
     * the fragment tag, which lets onKey find the top fragment from the entry name.
     */
    protected fun switchFragment(fragment: Fragment, addToBackStack: Boolean = true) {
        if (fragment is ChildPage) {
            fragment.setPageController(this)
        }
        childOnCloseClickListener = null
        childOnBackClickListener = null
        childFragmentManager.beginTransaction().apply {
            val tag = fragment::class.java.simpleName
            if (addToBackStack) {
                addToBackStack(tag)
            }
            // commitAllowingStateLoss lets the switch happen even after the host state was saved.
            replace(containerId, fragment, tag).show(fragment)
        }.commitAllowingStateLoss()

        // 必须立即执行，以便根据backStackEntryCount逐层返回
        childFragmentManager.executePendingTransactions()
    }

    /**
     * The listener fires only on closes that pass byAction = true.
     */
    fun setOnCloseListener(listener: OnCloseListener?) {
        onCloseListener = listener
    }

    interface OnCloseListener {
        fun onClose()
    }

    private var onCloseListener: OnCloseListener? = null

    override fun goBack() {
        childOnCloseClickListener = null
        childOnBackClickListener = null

        // Pops only the child back stack, and the popped page's handlers are already cleared
        // above.
        childFragmentManager.popBackStack()
    }

    protected open fun closeByAction() {
        this.onCloseListener?.onClose()
        close()
    }

    /**
     * With byAction true the listener runs before the dismiss. With false the dialog is dismissed
     * silently.
     */
    override fun close(byAction: Boolean) {
        if (byAction) {
            this.onCloseListener?.onClose()
        }
        dismissAllowingStateLoss()
    }

    override fun goTo(page: Fragment) {
        switchFragment(page)
    }

    override fun setBackgroundColor(colorInt: Int) {
        // Only tints the root view's background. containerRootView is lateinit, so this must not
        // run before onCreateView.
        containerRootView.setBackgroundTintList(ColorStateList.valueOf(colorInt))
    }

    override fun resetBackgroundColor() {
        containerRootView.setBackgroundTintList(null)
    }

    override fun setOnBackClickListener(listener: () -> Boolean) {
        childOnBackClickListener = listener
    }

    override fun setOnCloseClickListener(listener: () -> Boolean) {
        childOnCloseClickListener = listener
    }

    /**
     * Handles only the first ACTION_DOWN of the back key. Repeats and key-up return false, and
     * other keys go to super.
     */
    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, keyEvent: KeyEvent) = when (keyCode) {
        KeyEvent.KEYCODE_BACK -> {
            if (keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.repeatCount == 0) {
                if (childFragmentManager.backStackEntryCount > 0) {
                    when (keyEvent.action) {
                        KeyEvent.ACTION_DOWN -> {
                            val lastFragment = childFragmentManager.getBackStackEntryAt(childFragmentManager.backStackEntryCount - 1).let {
                                childFragmentManager.findFragmentByTag(it.name)
                            }
                            // A ChildPage returning true from onBackPressed keeps the stack as it
                            // is. Otherwise, as for any other fragment, the top entry is popped.
                            if (lastFragment is ChildPage) {
                                if (!lastFragment.onBackPressed()) goBack()
                            } else {
                                goBack()
                            }
                            true
                        }
                        else                  -> {
                            true
                        }
                    }
                } else {
                    // The root page has been reached, so the dialog-level handler decides.
                    onBackPressed()
                    true
                }
            } else {
                false
            }
        }
        else                 -> super.onKey(dialogInterface, keyCode, keyEvent)
    }

    /**
     * 处理根fragment的返回事件
     * 子类重写此方法可处理根fragment的返回事件
     */
    protected open fun onBackPressed() {
        // Default root back behavior: dismiss and notify the OnCloseListener.
        close(true)
    }
}
