/*
 * Runs the bind-phone step inside a page controller such as PhoneVerificationDialog. It sets the
 * host's background and title, hands phone entry and binding to a PhoneVerificationPresenter built
 * over the inflated layout, and reports the outcome through the dialog's callback. On success it
 * closes the host and then calls onSuccess. The close button and the back key both open an exit
 * prompt, and its quit choice closes the host and reports USER_CANCEL. The presenter is created in
 * onViewCreated and destroyed in onDestroy.
 */
package com.privoza.login.ui.fragment

import android.app.DialogFragment
import android.app.Fragment
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sq.sdk.tool.util.SqLogUtil
import com.cyrelia.common.ui.dialog.TipDialog
import com.cyrelia.common.util.SqResUtilEx
import com.cyrelia.login.report.AuthReporter
import com.privoza.login.R
import com.privoza.login.ui.ChildPage
import com.privoza.login.ui.PageController
import com.privoza.login.ui.dialog.PhoneVerificationDialog
import com.privoza.login.ui.page.verifyPhone.PhoneVerificationPresenter

internal class PhoneVerificationFragment : Fragment(), ChildPage {

    private lateinit var verifyPresenter: PhoneVerificationPresenter
    private lateinit var verificationCallBack: PhoneVerificationDialog.PhoneVerificationCallBack
    private var pageController: PageController? = null

    companion object {
        /**
         * Callers are expected to pass a non-null callBack, because the lateinit field is assigned
         * only here.
         */
        fun newInstance(callBack: PhoneVerificationDialog.PhoneVerificationCallBack?): PhoneVerificationFragment {
            val fragment = PhoneVerificationFragment()
            callBack?.run {
                fragment.verificationCallBack = this
            }
            return fragment
        }

        private const val BUNDLE_KEY_PHONE_NUMBER = "ARG_KEY_PHONE_NUMBER"
    }

    override fun getPageController(): PageController? {
        return pageController
    }

    override fun setPageController(pageController: PageController?) {
        this.pageController = pageController
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sy37_frag_layout_phone_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pageController?.setBackgroundColor(Color.WHITE)
        pageController?.setActionBarTitle(R.string.str_sy37_verification_bind_phone_title)

        // The listener shows the exit prompt and returns true; the host is closed only from the
        // prompt's quit branch.
        pageController?.setOnCloseClickListener {
            showCloseDialog()
            true
        }

        verifyPresenter = PhoneVerificationPresenter(this, view.findViewById(R.id.layout_phone_verification))
        // After a successful bind the host is closed first, and the caller is notified afterwards.
        verifyPresenter.bindSuccessListener = {
            pageController?.close(true)
            verificationCallBack.onSuccess()
        }
        verifyPresenter.visibility = View.VISIBLE
    }

    private fun showCloseDialog() {

        AuthReporter.reportAuthPhoneVerificationPhonePopClose()

        TipDialog.showTipDialog(activity,
            SqResUtilEx.getStringById(R.string.str_sy37_verification_exit_title),
            SqResUtilEx.getStringById(R.string.str_sy37_verification_bind_phone_exit_content),
            SqResUtilEx.getStringById(R.string.str_sy37_verification_exit_left_btn),
            SqResUtilEx.getStringById(R.string.str_sy37_verification_exit_right_btn),
            object : TipDialog.TipButtonListener {
                // The sure button keeps the user in the flow: only the tip dialog is dismissed.
                override fun onSureButtonClick(dialogFragment: DialogFragment) {
                    AuthReporter.reportAuthPhoneVerificationPhoneConfirmPopContinue()
                    dialogFragment.dismissAllowingStateLoss()
                }

                override fun onCancel(dialogFragment: DialogFragment) {
                    SqLogUtil.w("点击取消")
                    AuthReporter.reportAuthPhoneVerificationPhoneConfirmPopQuit()
                    dialogFragment.dismissAllowingStateLoss()

                    pageController?.close(true)
                    // Cancellation reaches the caller as USER_CANCEL (8000) with an empty message.
                    verificationCallBack.onFailed(PhoneVerificationDialog.PhoneVerificationCallBack.USER_CANCEL, "")
                }
            })
    }

    /**
     * Always returns true, so the hosting dialog never falls back to its default back handling,
     * and the user must choose in the prompt.
     */
    override fun onBackPressed(): Boolean {
        showCloseDialog()
        return true
    }

    override fun onDestroy() {
        // verifyPresenter is lateinit and assigned in onViewCreated, so this step relies on the
        // view having been created.
        verifyPresenter.destroy()
        super.onDestroy()
    }
}
