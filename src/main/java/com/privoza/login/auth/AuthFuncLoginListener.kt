/*
 * Wraps another login listener so that, after a login succeeds, an anti-addiction check runs on
 * top of it. onSuccess forwards the result first and then calls handleAntiAddiction. That method
 * either asks the server for the account's bind list and may show a phone-binding dialog, or goes
 * straight to handleAntiVerification. handleAntiVerification asks whether the user is already
 * ID-authenticated and, if not, opens the dialog that matches the configured auth type. Dialog
 * failures show a toast and call onAuthFail to log out, while request errors only toast and
 * report. Switches are read from the SqAntiAddictionBean singleton at each step.
 */
package com.privoza.login.auth

import android.app.Activity
import android.app.DialogFragment
import android.text.TextUtils
import android.view.View
import com.sq.sdk.tool.util.SqLogUtil
import com.sq.tool.logger.SQLog
import com.sqnetwork.voly.VolleyError
import com.cyrelia.common.base.AntiAddictionType
import com.cyrelia.common.base.LoginType
import com.cyrelia.common.data.bean.SqAntiAddictionBean
import com.cyrelia.common.exception.BuglessAction
import com.cyrelia.common.exception.BuglessActionType
import com.cyrelia.common.net.UrlSqPlatform
import com.cyrelia.common.net.error.RequestException
import com.cyrelia.common.net.sq.SqHttpCallback
import com.cyrelia.common.net.sq.SqRequest
import com.cyrelia.common.ui.dialog.TipDialog
import com.cyrelia.common.ui.widget.ToastView
import com.cyrelia.common.user.UserInfo
import com.cyrelia.common.user.UserInfoManager
import com.cyrelia.common.util.SqAtyRef
import com.cyrelia.common.util.SqResUtilEx
import com.privoza.login.LoginContext
import com.privoza.login.SqLoginError
import com.cyrelia.login.report.AuthReporter
import com.privoza.login.R
import com.privoza.login.SqLoginHttpUtil
import com.privoza.login.base.ILoginListener
import com.privoza.login.base.PlatformConstants
import com.privoza.login.ui.dialog.AgeVerificationDialog
import com.privoza.login.ui.dialog.PhoneVerificationDialog
import org.json.JSONObject
import java.util.HashMap

/**
 * The wrapped listener may be null; results are then not forwarded, but the anti-addiction flow
 * still runs after a success.
 */
class AuthFuncLoginListener(private val listener: ILoginListener?) : ILoginListener {
    override fun onSuccess(ctx: LoginContext?, userInfo: UserInfo, register: Boolean) {
        // Success is forwarded before any verification, so the wrapped listener already sees a
        // logged-in user even if a later dialog fails and onAuthFail logs that user out.
        listener?.onSuccess(ctx, userInfo, register)
        SQLog.d("${TAG}登录成功, 请求防沉迷认证配置")
        // The current activity is read once here and reused by every later callback; if it is
        // null, toasts and the web auth dialog are skipped.
        handleAntiAddiction(SqAtyRef.getInstance().activity, ctx, userInfo, register)
    }

    private fun handleAntiAddiction(
        aty: Activity?,
        ctx: LoginContext?,
        userInfo: UserInfo,
        register: Boolean
    ) {
        // With phone binding disabled, the bind-list request is skipped and only the ID-auth check
        // runs.
        if (SqAntiAddictionBean.getInstance().bindPhoneEnable) {
            SqLoginHttpUtil.getSafetyBindList(object : SqHttpCallback<JSONObject>() {
                override fun onSuccess(dataObj: JSONObject) {
                    try {
                        // A missing list or a total of zero or less both count as nothing bound.
                        // For example, a list with entries but a total of 0 still goes to the
                        // phone dialog, and the list is not scanned.
                        if (dataObj.optJSONArray(PlatformConstants.SafetyBind.BIND_LIST_KEY) == null || dataObj.optInt(PlatformConstants.SafetyBind.BIND_TOTAL_KEY) <= 0) {
                            SqLogUtil.i("账号未绑定任何信息")
                            // Binding a phone successfully continues to the ID-auth check; a
                            // failure shows the error message and logs the user out.
                            showPhoneVerificationDialog(ctx, userInfo, register, object : ILoginListener {
                                override fun onSuccess(
                                    _ctx: LoginContext?,
                                    userInfo: UserInfo,
                                    register: Boolean
                                ) {
                                    handleAntiVerification(aty, userInfo, register)
                                }

                                override fun onFail(
                                    _ctx: LoginContext?,
                                    type: LoginType,
                                    error: SqLoginError?
                                ) {
                                    showToast(
                                        aty, error?.msg
                                    )
                                    onAuthFail()
                                }
                            })
                            // Returning here keeps the code below from scanning a list already
                            // judged empty.
                            return
                        }
                        val array = dataObj.optJSONArray(PlatformConstants.SafetyBind.BIND_LIST_KEY)
                        var phoneBinded = false
                        array?.let {
                            val len = array.length()
                            // getJSONObject, getInt and getString throw on a missing or mistyped
                            // key, and the catch below handles that. The scan stops at the first
                            // phone-type entry with a non-empty message.
                            for (i in 0 until len) {
                                val obj = it.getJSONObject(i)
                                val type = obj.getInt(PlatformConstants.SafetyBind.BIND_TYPE)
                                val msg = obj.getString(PlatformConstants.SafetyBind.BIND_MSG)
                                if (type == PlatformConstants.SafetyBind.BINDTYPE_PHONE && !TextUtils.isEmpty(
                                        msg
                                    )
                                ) {
                                    SqLogUtil.i("${TAG}账号已绑定手机")
                                    // The break right after keeps handleAntiVerification from
                                    // running more than once when several phone entries exist.
                                    handleAntiVerification(aty, userInfo, register)
                                    phoneBinded = true
                                    break
                                }
                            }
                        }
                        // No bound phone in the list: ask the user to bind one
                        if (!phoneBinded) {
                            SqLogUtil.i("${TAG}账号未绑定手机")
                            showPhoneVerificationDialog(ctx, userInfo, register, object : ILoginListener {
                                override fun onSuccess(
                                    _ctx: LoginContext?,
                                    userInfo: UserInfo,
                                    register: Boolean
                                ) {
                                    handleAntiVerification(aty, userInfo, register)
                                }

                                override fun onFail(
                                    ctx: LoginContext?,
                                    type: LoginType,
                                    error: SqLoginError?
                                ) {
                                    showToast(
                                        aty, error?.msg
                                    )
                                    onAuthFail()
                                }
                            })
                        }
                    } catch (e: Exception) {
                        // Parse failures leave the login in place: the error is reported and
                        // toasted, but neither onAuthFail nor the ID-auth check runs.
                        SqLogUtil.e("【Login Auth】获取账号绑定信息，解析异常", e)
                        BuglessAction.reportCatchException(e, dataObj.toString(), BuglessActionType.SAFETY_BIND_LIST)
                        // When the exception has no message, msg becomes an empty string, so
                        // showToast below shows nothing.
                        val error = SqLoginError(SqLoginError.ERROR_AUTH_OTHER, e.message ?: "", e.hashCode(), e.message ?: ""
                        )
                        showToast(aty, error.msg)
                    }
                }

                // A server-side error only toasts, so the user stays logged in and skips ID
                // verification.
                override fun onSeverError(state: Int, msg: String) {
                    SqLogUtil.e("【Login Auth】获取账号绑定信息，请求异常：$msg")
                    val error = SqLoginError(SqLoginError.ERROR_AUTH_OTHER, msg, state, msg
                    )
                    showToast(aty, error.msg)
                }

                override fun onRequestError(code: Int, errorMsg: String, error: VolleyError) {
                    SqLogUtil.e("【Login Auth】获取账号绑定信息，请求失败：$errorMsg")
                    BuglessAction.reportCatchException(error, errorMsg, BuglessActionType.SAFETY_BIND_LIST)
                    val error = SqLoginError(SqLoginError.ERROR_AUTH_OTHER, errorMsg, code, errorMsg
                    )
                    showToast(aty, error.msg)
                }
            })
        } else {
            handleAntiVerification(aty, userInfo, register)
        }
    }

    private fun handleAntiVerification(aty: Activity?, userInfo: UserInfo, register: Boolean) {
        // With ID auth disabled, the flow ends here and nothing further is shown.
        if (!SqAntiAddictionBean.getInstance().idAuthEnable) {
            SQLog.d("${TAG}登录成功, 无需防沉迷认证")
            return
        }
        val userToken = userInfo.token
        requestAuthConfig(userToken, object : SqHttpCallback<JSONObject>() {
            override fun onSuccess(data: JSONObject) {
                // The default of true means a response without is_authed is treated as already
                // authenticated, so no dialog opens.
                val isUserAuthed = data.optBoolean("is_authed", true)
                if (!isUserAuthed) {
                    val url = data.optString("id_auth_web_url")
                    // MINOREMAILAUTH shows the age dialog and ignores the URL. FUNTAP and GAMOTA
                    // both open the web page, but only GAMOTA adds the exit confirmation. Any
                    // other type is logged and skipped.
                    when (SqAntiAddictionBean.getInstance().getIdAuthType()) {
                        AntiAddictionType.MINOREMAILAUTH -> showAgeVerificationDialog(aty, userInfo, register)
                        AntiAddictionType.FUNTAP -> {
                            SQLog.d(TAG + "需要FunTap防沉迷认证, 打开防沉迷认证页: " + url)
                            showAuthDialog(aty, userInfo, register, url, false)
                        }
                        AntiAddictionType.GAMOTA -> {
                            SQLog.d(TAG + "需要Gamota防沉迷认证, 打开防沉迷认证页: " + url)
                            showAuthDialog(aty, userInfo, register, url, true)
                        }
                        else -> {
                            SQLog.w("${TAG}需要防沉迷认证, 但无配置渠道, 忽略")
                        }
                    }
                } else {
                    SQLog.d("${TAG}无需防沉迷认证")
                }
            }

            // Request failures are reported and toasted but do not call onAuthFail, so the user
            // stays logged in.
            override fun onSeverError(state: Int, msg: String?) {
                SQLog.w(TAG + "防沉迷认证配置请求失败, code=" + state + ", msg=" + msg)
                BuglessAction.reportCatchException(RequestException(),
                    SqHttpCallback.wrapStr(state, msg), BuglessActionType.ACCOUNT_AUTH)
                showToast(aty, msg)
            }

            override fun onRequestError(code: Int, errorMsg: String?, error: VolleyError) {
                SQLog.e(TAG + "防沉迷认证配置请求异常, code=" + code + ", msg=" + errorMsg)
                BuglessAction.reportCatchException(error, errorMsg, BuglessActionType.ACCOUNT_AUTH)
                showToast(aty, errorMsg)
            }
        })
    }

    private fun showPhoneVerificationDialog(
        ctx: LoginContext?, userInfo: UserInfo, register: Boolean, listener: ILoginListener?
    ) {
        // The popup is reported before the dialog is built and shown.
        AuthReporter.reportPhonePop()
        val dialog = PhoneVerificationDialog()
        dialog.verificationCallBack = object : PhoneVerificationDialog.PhoneVerificationCallBack {
            override fun onSuccess() {
                listener?.onSuccess(ctx, userInfo, register)
            }

            override fun onFailed(code: Int, msg: String) {
                // Only code 8001 maps to ERROR_AGE_VERIFICATION; 8000 and any other code map to
                // ERROR_AUTH_OTHER. The dialog's message is used both as the error message and as
                // its detail.
                val error = when (code) {
                    8000 -> {
                        SqLoginError(SqLoginError.ERROR_AUTH_OTHER, msg, code, msg)
                    }
                    8001 -> {
                        SqLoginError(SqLoginError.ERROR_AGE_VERIFICATION, msg, code, msg)
                    }
                    else -> {
                        SqLoginError(SqLoginError.ERROR_AUTH_OTHER, msg, code, msg)
                    }
                }
                SQLog.w("${TAG}Phone-防沉迷认证失败: code=${error.code}, msg=${error.msg}")
                // The login type falls back to UNKNOWN when no context was passed. The given
                // listener decides what a failure means; here both callers toast and log out.
                listener?.onFail(ctx, ctx?.loginType ?: LoginType.UNKNOWN, error)
            }
        }
        // The dialog is shown through SqAtyRef rather than through an activity argument, so it
        // does not depend on the activity captured at login.
        SqAtyRef.getInstance().showDialogFragment(dialog)
    }

    private fun showAuthDialog(
        aty: Activity?,
        userInfo: UserInfo,
        register: Boolean,
        url: String,
        showExitDialog: Boolean
    ) {
        SQLog.d("${TAG}需要防沉迷认证, 打开防沉迷认证页: $url")
        // A null or destroyed activity means no page at all. The user then stays logged in, and
        // only a warning is logged.
        if (aty != null && !aty.isDestroyed) {
            val dialog = AuthDialog(aty, object : AuthDialog.AuthCallBack {
                // Success only reports the event; nothing is passed to the wrapped listener, which
                // already got onSuccess.
                override fun onSuccess() {
                    SQLog.i(TAG + "防沉迷认证成功, 回调登录成功")
                    AuthReporter.reportAuthPageSuccess()
                }

                override fun onFailed(code: Int, msg: String) {
                    // The built error only feeds the log line. reportFailed and the toast use the
                    // raw code and message; for example, code 7000 toasts the dialog's own msg,
                    // not the cancel text.
                    val error = when (code) {
                        7000 -> {
                            SqLoginError(SqLoginError.ERROR_AUTH_OTHER, "取消防沉迷认证", code, msg)
                        }
                        7001 -> {
                            SqLoginError(SqLoginError.ERROR_AUTH_WEB_LOAD, "防沉迷认证页面异常", code, msg)
                        }
                        else -> {
                            SqLoginError(SqLoginError.ERROR_AUTH_OTHER, msg, code, msg)
                        }
                    }
                    SQLog.w("${TAG}防沉迷认证失败, 回调登录失败: code=${error.code}, msg=${error.msg}")
                    reportFailed(code, msg)
                    showToast(aty, msg)
                    onAuthFail()
                }
            })
            // The URL and token are set before show so the page opens with the user's token.
            dialog.setUrl(url, userInfo.token)
            val map = HashMap<String, Any>()
            map["url"] = url
            AuthReporter.reportAuthPageShow(map)
            dialog.show()
            // The exit flow is wired after show: the toolbar is refreshed and the title close
            // button opens a confirmation dialog instead of closing the page directly.
            if (showExitDialog) {
                dialog.refreshToolBar(true)
                dialog.setTitleCloseListener { v: View? ->
                    AuthReporter.reportAuthMessageCollectPop()
                    TipDialog.showTipDialog(aty,
                        SqResUtilEx.getStringById(R.string.str_sy37_verification_exit_title),
                        SqResUtilEx.getStringById(R.string.str_sy37_verification_bind_phone_exit_content),
                        SqResUtilEx.getStringById(R.string.str_sy37_verification_exit_left_btn),
                        SqResUtilEx.getStringById(R.string.str_sy37_verification_exit_right_btn),
                        object : TipDialog.TipButtonListener {
                            // The sure button means "continue verifying": only the tip closes, and
                            // the auth page stays open.
                            override fun onSureButtonClick(tipDlg: DialogFragment) {
                                AuthReporter.reportAuthMessageCollectPopContinue()
                                tipDlg.dismissAllowingStateLoss()
                            }

                            // Cancelling the tip also closes the auth page through closeByCancel,
                            // after dismissing the tip first.
                            override fun onCancel(tipDlg: DialogFragment) {
                                SqLogUtil.w("【Login Auth】取消退出")
                                AuthReporter.reportAuthMessageCollectPopClose()
                                tipDlg.dismissAllowingStateLoss()
                                dialog.closeByCancel()
                            }
                        })
                }
            }
        } else {
            SQLog.w(TAG + "activity异常, 无法打开弹窗, 回调登录成功")
        }
    }

    private fun showAgeVerificationDialog(aty: Activity?, userInfo: UserInfo, register: Boolean) {
        val dialog = AgeVerificationDialog()
        // userInfo must be set before the dialog is shown.
        dialog.userInfo = userInfo
        dialog.verificationCallBack = object : AgeVerificationDialog.VerificationCallBack {
            // Success needs no follow-up because the login was already forwarded.
            override fun onSuccess() {}
            override fun onFailed(code: Int, msg: String) {
                // The code-to-error mapping is the same as for the phone dialog, with 8001 as the
                // age-verification error. Here the failure is handled directly: toast, then
                // logout.
                val error = when (code) {
                    8000 -> {
                        SqLoginError(SqLoginError.ERROR_AUTH_OTHER, msg, code, msg)
                    }
                    8001 -> {
                        SqLoginError(SqLoginError.ERROR_AGE_VERIFICATION, msg, code, msg)
                    }
                    else -> {
                        SqLoginError(SqLoginError.ERROR_AUTH_OTHER, msg, code, msg)
                    }
                }
                SQLog.w("${TAG}Age-防沉迷认证失败: code=${error.code}, msg=${error.msg}")
                showToast(aty, msg)
                onAuthFail()
            }
        }
        SqAtyRef.getInstance().showDialogFragment(dialog)
    }

    /**
     * Code 7000, the cancel case in showAuthDialog, is reported as a cancel; any other code is
     * reported as a page failure, in both cases with error_code and reason.
     */
    private fun reportFailed(code: Int, msg: String) {
        val map = HashMap<String, Any>()
        map["error_code"] = code
        map["reason"] = msg
        if (code == 7000) {
            AuthReporter.reportAuthPageCancel(map)
        } else {
            AuthReporter.reportAuthPageFail(map)
        }
    }

    /**
     * Login failures pass straight through; the anti-addiction flow only follows success.
     */
    override fun onFail(ctx: LoginContext?, type: LoginType, error: SqLoginError?) {
        listener?.onFail(ctx, type, error)
    }

    /**
     * Logs out first and then clears the remembered last user, so a failed verification leaves no
     * stored account to log in with again.
     */
    private fun onAuthFail() {
        UserInfoManager.getInstance().logout()
        UserInfoManager.getInstance().clearLastUser()
    }

    /**
     * Sends the user token and the name of the configured ID-auth type enum as a POST; the
     * response and any errors go to the given callback.
     */
    private fun requestAuthConfig(userToken: String, callback: SqHttpCallback<JSONObject>) {
        SqRequest.of(UrlSqPlatform.ANTI_ADDICTION_IS_USER_AUTHED)
            .addParam("user_token", userToken)
            .addParam("id_auth_type", SqAntiAddictionBean.getInstance().idAuthType.name)
            .post(callback)
    }

    private fun showToast(aty: Activity?, msg: String?) {
        // Toasts only for a live activity and a non-empty message; null or empty messages are
        // dropped without notice.
        if (aty != null && !aty.isDestroyed && msg != null && msg.isNotEmpty()) {
            ToastView.show(aty, msg)
        }
    }

    companion object {
        /**
         * Prefix that marks this flow's log lines.
         */
        const val TAG = "【Login Auth】"
    }
}
