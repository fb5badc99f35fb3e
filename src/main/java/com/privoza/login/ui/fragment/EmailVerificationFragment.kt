/*
 * Guardian-email step of an age check: the user types an email, asks for a code, then confirms
 * with it, after which the email, birthday and country code are posted to the server. sendCode and
 * confirm both validate the trimmed email first, and confirm calls sendInfo only after the code
 * verifies. sendInfo reports the outcome through the VerificationCallBack given to newInstance. On
 * success it also closes the page through the PageController the host sets.
 */
package com.privoza.login.ui.fragment

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.sq.sdk.tool.util.SqLogUtil
import com.sqnetwork.voly.VolleyError
import com.cyrelia.common.net.sq.SqHttpCallback
import com.cyrelia.common.ui.widget.ToastView
import com.cyrelia.common.user.UserInfo
import com.cyrelia.common.util.SqResUtilEx
import com.cyrelia.login.report.AuthReporter
import com.privoza.login.R
import com.privoza.login.SqLoginHttpUtil
import com.privoza.login.base.PlatformConstants
import com.privoza.login.self.RegRuleChecker
import com.privoza.login.self.VerificationCodeManager
import com.privoza.login.ui.ChildPage
import com.privoza.login.ui.PageController
import com.privoza.login.ui.dialog.AgeVerificationDialog.VerificationCallBack

import org.json.JSONObject

/**
 * 未成年人的监护人邮箱验证: 发送验证码到邮箱, 验证后提交邮箱、生日及国家
 */
internal class EmailVerificationFragment : Fragment(), ChildPage {

    private var pageController: PageController? = null
    private var countryCode: String? = null
    private var birthday: String? = null
    private var limitAge = 0
    /**
     * lateinit and set only in newInstance, so a fragment built any other way throws when
     * sendInfo's callbacks run.
     */
    private lateinit var verificationCallBack: VerificationCallBack
    /**
     * One manager per page, used both to send and to verify the code.
     */
    private val verificationCodeManager = VerificationCodeManager()

    private lateinit var emailEdt: EditText
    private lateinit var codeEdt: EditText

    companion object {
        fun newInstance(
            countryCode: String?,
            birthday: String?,
            limitAge: Int,
            userInfo: UserInfo,
            callBack: VerificationCallBack
        ): Fragment {
            // The values go into fields of this instance, not into a Bundle of arguments.
            return EmailVerificationFragment().apply {
                this.countryCode = countryCode
                this.birthday = birthday
                this.limitAge = limitAge
                verificationCallBack = callBack
            }
        }
    }

    override fun getPageController() = pageController

    override fun setPageController(pageController: PageController?) {
        this.pageController = pageController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sy37_frag_layout_email_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AuthReporter.reportAuthEmailVerificationEmailInput()
        // limitAge is passed as the format argument of the tip string.
        view.findViewById<TextView>(R.id.email_verification_tips).text = String.format(
            SqResUtilEx.getStringById(R.string.str_sy37_age_verification_tips_dialog_content), limitAge)
        // The edit texts are bound here, before the click listeners that read them are set.
        emailEdt = view.findViewById(R.id.email_verification_email_edt)
        codeEdt = view.findViewById(R.id.email_verification_code_edt)
        view.findViewById<View>(R.id.email_verification_send_btn).setOnClickListener { sendCode() }
        view.findViewById<View>(R.id.email_verification_confirm_btn).setOnClickListener { confirm() }
    }

    /**
     * Back returns to the age page.
     */
    override fun onBackPressed(): Boolean = false

    private fun sendCode() {
        // Trimmed, so surrounding spaces neither fail the format check nor get sent.
        val email = emailEdt.text.toString().trim()
        if (!RegRuleChecker.checkEmailFormat(email)) {
            ToastView.show(activity, SqResUtilEx.getStringById(R.string.str_sy37_bind_email_error_tip))
            return
        }
        // Reported only after the email passes the format check.
        AuthReporter.reportAuthEmailVerificationSendCode()
        verificationCodeManager.sendCode(PlatformConstants.SafetyBind.SCENE_BIND,
            PlatformConstants.SafetyBind.BINDTYPE_EMAIL, email,
            object : VerificationCodeManager.VerificationCodeCallback {
                override fun onSuccess() {
                    AuthReporter.reportAuthEmailVerificationCode()
                    // The email fills the first argument of the success message and an empty
                    // string fills the second.
                    ToastView.show(activity, String.format(
                        SqResUtilEx.getStringById(R.string.str_sy37_bindmsg_send_succ), email, ""))
                }

                override fun onFail(msg: String?) {
                    // A null message shows an empty toast.
                    ToastView.show(activity, msg ?: "")
                }
            })
    }

    private fun confirm() {
        val email = emailEdt.text.toString().trim()
        val code = codeEdt.text.toString().trim()
        // Checked again because the email may have been edited after the code was sent; the code
        // is verified against the email as it reads now.
        if (!RegRuleChecker.checkEmailFormat(email)) {
            ToastView.show(activity, SqResUtilEx.getStringById(R.string.str_sy37_bind_email_error_tip))
            return
        }
        // An empty code is refused locally without a request.
        if (code.isEmpty()) {
            ToastView.show(activity, SqResUtilEx.getStringById(R.string.str_sy37_bind_verifycode_empty))
            return
        }
        verificationCodeManager.verifyCode(PlatformConstants.SafetyBind.BINDTYPE_EMAIL, email, code,
            object : VerificationCodeManager.VerificationCodeCallback {
                override fun onSuccess() {
                    sendInfo(email)
                }

                override fun onFail(msg: String?) {
                    // Falls back to the generic code-error text when the server gives no message.
                    ToastView.show(activity, msg ?: SqResUtilEx.getStringById(R.string.str_sy37_verifycode_error))
                }
            })
    }

    private fun sendInfo(email: String) {
        // org.json drops a key whose value is null, so a null birthday or country code is left out
        // of the body.
        val json = JSONObject()
        json.put("email", email)
        json.put("birthday", birthday)
        json.put("local_country_code", countryCode)
        SqLoginHttpUtil.antiAddictionSendInfo(json.toString(), object : SqHttpCallback<JSONObject>() {
            override fun onSuccess(data: JSONObject?) {
                AuthReporter.reportAuthEmailVerificationCompleteButton()
                // The callback hears of success before the page closes; with no controller set,
                // the page stays open.
                verificationCallBack.onSuccess()
                pageController?.close()
            }

            override fun onRequestError(code: Int, errorMsg: String?, error: VolleyError) {
                SqLogUtil.e("【emailVerification】验证信息请求失败:$errorMsg")
                // The HTTP failure code is handed on as is, with an empty message if there is
                // none.
                verificationCallBack.onFailed(code, errorMsg ?: "")
            }

            override fun onSeverError(state: Int, msg: String?) {
                SqLogUtil.e("【emailVerification】验证信息失败:$msg")
                // Server-side failures are mapped to ERROR_RESPONSE; the state value is not passed
                // on.
                verificationCallBack.onFailed(VerificationCallBack.ERROR_RESPONSE, msg ?: "")
            }
        })
    }
}
