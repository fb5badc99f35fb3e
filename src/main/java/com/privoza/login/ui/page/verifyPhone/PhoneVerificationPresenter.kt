/*
 * Drives a phone-binding form inside the given root view. The user picks a dialing code from a
 * spinner, types a number, requests an SMS code, then submits the number and code to bind the
 * phone to the account. Construction wires text watchers that toggle the clear icons and the
 * confirm button, then fetches the dialing-code list from the server. The spinner is filled once
 * that request settles, falling back to a built-in list on empty, malformed or failed responses. A
 * one-minute countdown locks the send button after a code is sent. It is stopped on bind success,
 * send failure, hiding or destroy.
 */
package com.privoza.login.ui.page.verifyPhone

import android.app.Fragment
import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.sq.sdk.tool.util.SpUtils
import com.sq.sdk.tool.util.SqLogUtil
import com.sq.tool.logger.SQLog
import com.sqnetwork.voly.VolleyError
import com.cyrelia.common.net.sq.SqHttpCallback
import com.cyrelia.common.ui.widget.ToastView
import com.cyrelia.common.util.PreventRepeatedClick
import com.cyrelia.common.util.SqDensityUtil
import com.cyrelia.common.util.SqResUtilEx
import com.cyrelia.login.report.AuthReporter
import com.privoza.login.R
import com.privoza.login.SqLoginHttpUtil
import com.privoza.login.base.PlatformConstants
import com.privoza.login.self.RegRuleChecker
import com.privoza.login.self.SelfAccountManager
import com.privoza.login.self.VerificationCodeManager
import java.util.LinkedList
import kotlin.math.roundToInt
import org.json.JSONObject

class PhoneVerificationPresenter(private val fragment: Fragment, private val root: View) {

    companion object {
        /**
         * Fallback list used by localeData while localeFromServer is empty; each entry pairs a
         * display name with a dialing code.
         */
        private val DEFAULT_LOCALES = arrayListOf(
            LocaleBean("한국", "+82"),
            LocaleBean("日本", "+81"),
            LocaleBean("Hong Kong", "+852"),
            LocaleBean("台灣", "+886"),
            LocaleBean("Macao", "+853"),
            LocaleBean("United States", "+1")
        )
    }

    /**
     * Receives the full "code-number" string after a successful bind; when null, nobody is
     * notified.
     */
    var bindSuccessListener: ((String) -> Unit)? = null

    private val verificationCodeManager = VerificationCodeManager()
    private val selfAccountManager = SelfAccountManager()
    /**
     * Filled only on the success path of requestLocaleData. It is cleared before parsing and again
     * if parsing throws, so a partial list never survives an exception.
     */
    private val localeFromServer = LinkedList<LocaleBean>()

    /**
     * Built on first use by start, finish or cancel: 60 000 ms in total with a tick every 1 000
     * ms.
     */
    private val countDownUtil: CountDownUtil by lazy {
        CountDownUtil((1000 * 60).toLong())
    }

    private val localeSpinner: Spinner = root.findViewById(R.id.layout_verify_phone_area_spinner)
    /**
     * Evaluated on each access, so server entries take precedence once loaded, and the built-in
     * list applies otherwise.
     */
    private val localeData: List<LocaleBean>
        get() = localeFromServer.ifEmpty { DEFAULT_LOCALES }

    private val phoneEdt: EditText = root.findViewById(R.id.layout_verify_phone_number_edt)
    private val phoneDeleteBtn: View = root.findViewById(R.id.layout_verify_phone_number_delete_ic)

    /**输入的手机号码（不带区号）*/
    private val rawPhoneNumber get() = phoneEdt.text.toString()

    /**获取用户当前选择的 locale 的 code*/
    private val localeCode: String
        get() {
            // Empty when nothing is selected or the item is not a LocaleBean, which yields a full
            // number like "-12345".
            return (localeSpinner.selectedItem as? LocaleBean)?.code ?: ""
        }

    /**手机号码（带区号）*/
    private val fullPhoneNumber: String
        get() {
            // Example: code "+82" and input "1012345678" give "+82-1012345678". This string is
            // what the server receives and what is stored after binding.
            return "$localeCode-$rawPhoneNumber"
        }

    private val codeEdt: EditText = root.findViewById(R.id.layout_verify_phone_code_edt)
    private val codeDeleteBtn: View = root.findViewById(R.id.layout_verify_phone_code_delete_ic)

    /**验证码*/
    private val verifyCode get() = codeEdt.text.toString()
    private val sendBtn: TextView = root.findViewById(R.id.layout_verify_phone_send_btn)
    private val confirmBtn: TextView = root.findViewById(R.id.layout_verify_phone_confirm_btn)
    private val tipsView: TextView = root.findViewById(R.id.layout_verify_phone_tips)

    private fun updateBtnState() {
        // Enabled only when both fields have text; format checks happen later in bind().
        confirmBtn.isEnabled = rawPhoneNumber.isNotEmpty() && verifyCode.isNotEmpty()
    }

    init {
        tipsView.text = SqResUtilEx.getStringById(R.string.str_sy37_verification_bind_phone_tips)
        phoneEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while the field has text; INVISIBLE keeps its layout
                // space so the row does not shift.
                phoneDeleteBtn.visibility = if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                updateBtnState()
            }
        })
        // Clearing the text fires afterTextChanged, which hides the icon and disables confirm.
        phoneDeleteBtn.setOnClickListener { phoneEdt.setText("") }
        codeEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                codeDeleteBtn.visibility = if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                updateBtnState()
            }
        })
        codeDeleteBtn.setOnClickListener { codeEdt.setText("") }
        sendBtn.setOnClickListener { sendVerificationCode() }
        confirmBtn.setOnClickListener { bind() }

        // Called last, so every listener is attached before the network response can arrive.
        requestLocaleData()
    }

    private fun requestLocaleData() {
        SqLoginHttpUtil.configPhone(object : SqHttpCallback<JSONObject>() {
            override fun onSuccess(dataObj: JSONObject) {
                localeFromServer.clear()
                var defaultPhoneCode: String? = null
                try {
                    val list = dataObj.optJSONArray(PlatformConstants.SafetyBind.BIND_LIST_KEY)
                    // getString throws when this key is absent, which jumps to the catch. There
                    // the list is emptied and defaultPhoneCode stays null, so the spinner falls
                    // back to the built-in list with no preselection.
                    defaultPhoneCode = dataObj.getString("default_phone_code")
                    // A missing list array yields no entries, leaving the built-in list in effect.
                    if (list?.length() ?: 0 > 0) {
                        for (i in 0 until list!!.length()) {
                            val item = list.getJSONObject(i)
                            val phoneCode = item.optString("phone_code")
                            // Missing fields become empty strings instead of failing the whole
                            // parse.
                            val localeDesc = item.optString("locale_desc", "")
                            localeFromServer.add(LocaleBean(localeDesc, phoneCode))
                        }
                    }
                } catch (e: Exception) {
                    localeFromServer.clear()
                    SQLog.e("解析区号配置失败")
                }
                // Runs whether parsing succeeded or not, so the spinner is populated once the
                // request returns.
                initSpinner(defaultPhoneCode)
            }

            override fun onSeverError(state: Int, msg: String) {
                SqLogUtil.e("获取手机号配置列表, 服务端返回失败: $msg")
                // Error paths pass no default, so the spinner keeps its initial selection of the
                // first entry, "+82".
                initSpinner()
            }

            override fun onRequestError(
                code: Int,
                errorMsg: String,
                error: VolleyError
            ) {
                SqLogUtil.e("获取手机号配置列表, 请求失败: $errorMsg")
                initSpinner()
            }

        })
    }

    private fun initSpinner(defaultLocale: String? = null) {
        // The dropdown opens 44dp below the spinner's top, converted to pixels for the device
        // density.
        val spinnerOffset = SqDensityUtil.dip2px(localeSpinner.context, 44f)
        localeSpinner.dropDownVerticalOffset = spinnerOffset
        localeSpinner.adapter =
            SpinnerAdapter(
                localeSpinner.context,
                R.layout.sy37_layout_bind_phone_locale_txt,
                localeData
            )

        if (!defaultLocale.isNullOrEmpty()) {
            // Matches the exact code string: for example, "+81" selects index 1 in the built-in
            // list. An unknown code leaves the current selection unchanged.
            val index = localeData.indexOfFirst {
                it.code == defaultLocale
            }
            if (index >= 0) {
                localeSpinner.setSelection(index)
            }
        }
    }

    /**
     * The collapsed view shows only the dialing code. Dropdown rows keep ArrayAdapter's default
     * text, which comes from LocaleBean.toString.
     */
    private inner class SpinnerAdapter(context: Context, res: Int, list: List<LocaleBean>) :
        ArrayAdapter<LocaleBean>(context, res, list) {
        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            (super.getDropDownView(position, convertView, parent) as TextView).run {
                setBackgroundResource(R.drawable.sy37_bg_locale_spinner_item)
                // Only the left padding is changed; the right padding is kept from the inflated
                // layout.
                setPadding(SqDensityUtil.dip2px(parent.context, 20f), 0, paddingRight, 0)
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                return this
            }
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            (super.getView(position, convertView, parent) as TextView).run {
                // Color 0 is fully transparent, so the spinner's own background shows through.
                setBackgroundColor(0)
                setPadding(SqDensityUtil.dip2px(parent.context, 15f), 0, paddingRight, 0)
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                // Replaces the toString text set by super, so the closed spinner reads, for
                // example, "+852".
                text = getItem(position)?.code.toString()
                return this
            }
        }

    }

    data class LocaleBean(
        /**显示文本*/
        val desc: String,
        /**区号*/
        val code: String
    ) {
        override fun toString(): String {
            // ArrayAdapter renders items with this, giving dropdown rows like "Hong Kong +852".
            return "$desc $code"
        }
    }

    /**
     * The check event is reported on every tap, even when validation then fails. Checks run in
     * order: empty number, empty code, number format. Each failure shows a toast and returns
     * before any request.
     */
    private fun bind() {
        SqLogUtil.i("【safetyBind】点击绑定手机号码")
        AuthReporter.reportAuthPhoneVerificationPhoneCodeCheck()
        if (rawPhoneNumber.isEmpty()) {
            ToastView.show(fragment.activity, SqResUtilEx.getStringById(R.string.str_sy37_bind_sms_empty))
            return
        }
        if (verifyCode.isEmpty()) {
            ToastView.show(fragment.activity, SqResUtilEx.getStringById(R.string.str_sy37_bind_verifycode_empty))
            return
        }
        if (RegRuleChecker.isExceptNumberType(rawPhoneNumber)) {
            ToastView.show(fragment.activity, SqResUtilEx.getStringById(R.string.str_sy37_bind_sms_error))
            return
        }
        // Captured before the async call, so the stored and reported number matches what was
        // submitted even if the user edits the fields meanwhile.
        val finalNumber = fullPhoneNumber
        selfAccountManager.safetyBind(
            PlatformConstants.SafetyBind.BINDTYPE_PHONE,
            fullPhoneNumber,
            verifyCode,
            object : SelfAccountManager.SimpleAccountCallback {
                override fun onSuccess() {
                    SqLogUtil.i("【safetyBind】绑定手机号码成功")
                    ToastView.show(
                        fragment.activity,
                        SqResUtilEx.getStringById(R.string.str_sy37_bind_succ)
                    )
                    // Stores the number under BIND_PHONE_MSG and the BOUND status under
                    // BIND_PHONE_STATUS in "sq_prefs_sea". The two calls pass different final
                    // flags.
                    SpUtils.getInstance().run {
                        putString(
                            "sq_prefs_sea",
                            PlatformConstants.SafetyBind.BIND_PHONE_MSG,
                            finalNumber,
                            true
                        )
                        putInt(
                            "sq_prefs_sea",
                            PlatformConstants.SafetyBind.BIND_PHONE_STATUS,
                            PlatformConstants.SafetyBind.BOUND,
                            false
                        )
                    }
                    // Stops the countdown and re-enables the send button before notifying the
                    // listener.
                    countDownUtil.finish()
                    bindSuccessListener?.invoke(finalNumber)
                }

                override fun onFailed(errorCode: Int, error: String) {
                    ToastView.show(fragment.activity, error)
                }
            })
    }

    private fun sendVerificationCode() {
        // Rapid repeat taps are dropped before any reporting or validation.
        if (PreventRepeatedClick.isFastDoubleClick(sendBtn.id)) {
            return
        }
        AuthReporter.reportAuthPhoneVerificationPhoneCodeSend()
        if (rawPhoneNumber.isEmpty()) {
            ToastView.show(fragment.activity, SqResUtilEx.getStringById(R.string.str_sy37_bind_sms_empty))
            return
        }
        if (RegRuleChecker.isExceptNumberType(rawPhoneNumber)) {
            ToastView.show(fragment.activity, SqResUtilEx.getStringById(R.string.str_sy37_bind_sms_error))
            return
        }
        val finalNumber = fullPhoneNumber
        verificationCodeManager.sendCode(
            PlatformConstants.SafetyBind.SCENE_BIND,
            PlatformConstants.SafetyBind.BINDTYPE_PHONE,
            finalNumber,
            object : VerificationCodeManager.VerificationCodeCallback {
                override fun onSuccess() {
                    ToastView.show(
                        fragment.activity,
                        String.format(
                            SqResUtilEx.getStringById(R.string.str_sy37_bindmsg_send_succ),
                            String.format(
                                "%s",
                                RegRuleChecker.encryptedDisplay(
                                    finalNumber,
                                    PlatformConstants.SafetyBind.BINDTYPE_PHONE
                                )
                            ),
                            ""
                        )
                    )
                    // Restarts the full 60 s. While it runs, onTick keeps the send button
                    // disabled, so no resend is possible until onFinish.
                    countDownUtil.start()
                }

                override fun onFail(error: String) {
                    SqLogUtil.e("【safetyBind】更换手机号码，验证码发送失败:$error")
                    // Resets the send button right away so the user can retry.
                    countDownUtil.finish()
                    ToastView.show(fragment.activity, error)
                }
            })
    }

    /**获取/切换显示或隐藏*/
    var visibility: Int
        get() {
            return root.visibility
        }
        set(value) {
            // Any value, showing or hiding, clears both fields. Through the watchers this hides
            // the clear icons and disables confirm.
            phoneEdt.setText("")
            codeEdt.setText("")
            root.visibility = value
            if (value != View.VISIBLE) {
                // Hiding stops a running countdown and restores the resend label.
                countDownUtil.finish()
            }
        }

    private inner class CountDownUtil(time: Long) : CountDownTimer(
        time, 1000
    ) {
        override fun onTick(millisUntilFinished: Long) {
            // Trace: a tick at 59 990 ms gives 59.99, which rounds to 60, minus 1 shows "59s". A
            // tick near 1 000 ms shows "0s".
            val time = (millisUntilFinished / 1000.0).roundToInt() - 1
            sendBtn.isEnabled = false
            sendBtn.text = "${time}s"
        }

        /**
         * Runs when the timer ends and via finish(). Afterwards the button shows the resend text
         * even if no code was ever sent, for example after hiding.
         */
        override fun onFinish() {
            sendBtn.isEnabled = true
            sendBtn.setText(R.string.str_sy37_bind_resend)
        }

        /**
         * cancel() alone does not run onFinish, so without the explicit call the button would stay
         * disabled with a stale count.
         */
        fun finish() {
            cancel()
            onFinish()
        }

    }

    fun destroy() {
        // Cancels without running onFinish, so the button is left as it is. Call this when the
        // host is torn down so ticks stop touching the views.
        countDownUtil.cancel()
    }

}
