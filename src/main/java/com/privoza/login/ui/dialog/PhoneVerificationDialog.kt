/*
 * Hosts the bind-phone verification flow in a non-cancelable floating dialog, following the same
 * pattern as the age verification dialog. When its view is created it passes verificationCallBack
 * to a new PhoneVerificationFragment, so the callback must be set first. It then registers itself
 * as the page controller and shows the fragment. Unlike the age dialog, it neither shows the close
 * button nor overrides showActionBarLogo.
 */
package com.privoza.login.ui.dialog

import android.app.Fragment
import android.os.Bundle
import android.view.View
import com.privoza.login.ui.FloatDialog
import com.privoza.login.ui.fragment.PhoneVerificationFragment

internal class PhoneVerificationDialog : FloatDialog() {

    private var fragment: PhoneVerificationFragment? = null
    var verificationCallBack: PhoneVerificationCallBack? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateActionBar()
        isCancelable = false
        //切换手机验证fragment
        val fragment = PhoneVerificationFragment.newInstance(verificationCallBack)
        fragment.setPageController(this)

        switchFragment(fragment, false)
        this.fragment = fragment
    }

    override fun goBack() {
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
        // PhoneVerificationFragment.onBackPressed always returns true, so once the fragment exists
        // every back press opens its exit prompt instead of the base handling.
        if (fragment?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun setActionBarTitle(resId: Int?) {
        // A null resId clears the title text; in both cases the title is shown in place of the
        // logo.
        if (null == resId) actionBarTitle.text = ""
        else actionBarTitle.setText(resId)
        actionBarLogo.visibility = View.GONE
        actionBarTitle.visibility = View.VISIBLE
        super.setActionBarTitle(resId)
    }


    private fun updateActionBar() {
        if (childFragmentManager.backStackEntryCount > 0) {
            actionBarBackBtn.visibility = View.VISIBLE
        } else {
            actionBarBackBtn.visibility = View.INVISIBLE
        }
    }


    interface PhoneVerificationCallBack {
        fun onSuccess()
        fun onFailed(code: Int, msg: String)

        companion object {
            const val USER_CANCEL = 8000
            const val ERROR_RESPONSE = 8001
        }
    }
}
