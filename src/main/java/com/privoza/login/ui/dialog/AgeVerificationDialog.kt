/*
 * Hosts the real-name age verification flow in a non-cancelable floating dialog. When its view is
 * created it builds an AgeVerificationFragment from userInfo and verificationCallBack, so both
 * must be set before then. It then makes itself that fragment's page controller and shows the
 * fragment. Back presses reach the fragment first, and the back button follows the child back
 * stack.
 */
package com.privoza.login.ui.dialog

import android.app.Fragment
import android.os.Bundle
import android.view.View
import com.cyrelia.common.user.UserInfo
import com.privoza.login.ui.FloatDialog
import com.privoza.login.ui.fragment.AgeVerificationFragment

//实名弹窗
internal class AgeVerificationDialog : FloatDialog() {

    private var fragment: AgeVerificationFragment? = null
    var verificationCallBack: VerificationCallBack? = null
    var userInfo: UserInfo? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateActionBar()
        isCancelable = false
        actionBarCloseBtn.visibility = View.VISIBLE

        //切换实名fragment
        val fragment = AgeVerificationFragment.newInstance(userInfo, verificationCallBack)
        fragment.setPageController(this)

        switchFragment(fragment, false)
        this.fragment = fragment
    }

    override fun goBack() {
        // The count is read before super.goBack(), which is why the threshold here is 1 and not
        // the 0 used in updateActionBar. A stack of 2 keeps the button visible; a stack of 1 hides
        // it.
        if (childFragmentManager.backStackEntryCount > 1) {
            actionBarBackBtn.visibility = View.VISIBLE
        } else {
            actionBarBackBtn.visibility = View.INVISIBLE
        }
        super.goBack()
    }

    override fun goTo(page: Fragment) {
        super.goTo(page)
        updateActionBar()
    }

    override fun onBackPressed() {
        // A press is consumed only when the fragment returns true; a null fragment or a false
        // result falls through to the base handling.
        if (fragment?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    private fun updateActionBar() {
        if (childFragmentManager.backStackEntryCount > 0) {
            actionBarBackBtn.visibility = View.VISIBLE
        } else {
            actionBarBackBtn.visibility = View.INVISIBLE
        }
    }

    override fun showActionBarLogo() {
        actionBarLogo.visibility = View.VISIBLE
        actionBarTitle.visibility = View.GONE
        super.showActionBarLogo()
    }

    override fun setActionBarTitle(resId: Int?) {
        if (null == resId) actionBarTitle.text = ""
        else actionBarTitle.setText(resId)
        actionBarLogo.visibility = View.GONE
        actionBarTitle.visibility = View.VISIBLE
        super.setActionBarTitle(resId)
    }


    interface VerificationCallBack {
        fun onSuccess()
        fun onFailed(code: Int, msg: String)

        companion object {
            const val USER_CANCEL = 8000
            const val ERROR_RESPONSE = 8001
        }
    }
}
