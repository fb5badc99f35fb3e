/*
 * Collects a user's country and birth date, compares the resulting age with a per-country adult
 * age, and then either submits the data or sends the user on to email verification. onViewCreated
 * binds the views and calls initCountryChooser. That method fills in the country from the device
 * locale, then again from a server country list, and wires the country popup. The date picker and
 * the country popup both feed the shared fields countryCode, limitAge, age and birthday, which
 * checkAdultAge and confirmClick read. Closing through the back key or the close button always
 * goes through a confirm dialog, and its exit path reports failure code 8000.
 */
package com.privoza.login.ui.fragment

import android.app.DatePickerDialog
import android.app.DialogFragment
import android.app.Fragment
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.sq.sdk.tool.util.SqLogUtil
import com.sqnetwork.voly.VolleyError
import com.cyrelia.common.data.bean.SqCountryBean
import com.cyrelia.common.net.sq.SqHttpCallback
import com.cyrelia.common.ui.dialog.Tip2Dialog
import com.cyrelia.common.ui.dialog.TipDialog
import com.cyrelia.common.ui.widget.ToastView
import com.cyrelia.common.ui.widget.bubble.BubbleDialog
import com.cyrelia.common.user.UserInfo
import com.cyrelia.common.util.SqLanguageUtil
import com.cyrelia.common.util.SqResUtilEx
import com.cyrelia.common.util.TimeUtil
import com.cyrelia.login.report.AuthReporter
import com.privoza.login.R
import com.privoza.login.SqLoginHttpUtil
import com.privoza.login.ui.ChildPage
import com.privoza.login.ui.PageController
import com.privoza.login.ui.dialog.AgeVerificationDialog.VerificationCallBack
import com.privoza.login.ui.widget.CountryListPopupWindow

import java.util.Date

import org.json.JSONObject

/**
 * A page hosted by a PageController. The controller is injected through setPageController and is
 * used for the title, background, navigation and closing; every use is null-safe.
 */
internal class AgeVerificationFragment : Fragment(), ChildPage {

    private var pageController: PageController? = null
    override fun getPageController() = pageController
    override fun setPageController(pageController: PageController?) {
        this.pageController = pageController
    }
    private lateinit var countryListPopupWindow: CountryListPopupWindow
    private lateinit var verifyNotice: TextView
    private lateinit var currentCountry: TextView
    private lateinit var birthdayInput: TextView
    private lateinit var birthdayTips: TextView
    private lateinit var verifyNextBtn: View
    private lateinit var bubbleDialog: BubbleDialog
    /**
     * Starts as empty rather than null. It is then replaced by the locale country, by the server's
     * current_country_code, or by the popup selection.
     */
    private var countryCode: String? = ""
    /**
     * -1 means the adult age is not known yet, and checkAdultAge then looks it up in the country
     * list. 0 is set after a failed country fetch. Both 0 and null (from item?.adultAge) are read
     * as 0 through ?: 0, which turns the age check off.
     */
    private var limitAge: Int? = -1
    /**
     * Stays 0 until a date is picked. confirmClick treats an age of 0 as no date, so a computed
     * age of 0 is rejected the same way.
     */
    private var age = 0
    /**
     * Empty until a date is picked. A country change only re-runs checkAdultAge when this is
     * non-empty.
     */
    private var birthday = ""
    /**
     * The picker reopens on the last chosen date, starting from 1 January 1990. The month is
     * zero-based as DatePickerDialog expects, so 0 means January.
     */
    private var defaultYear = 1990
    private var defaultMonth = 0
    private var defaultDay = 1

    private lateinit var userInfo: UserInfo
    private lateinit var verificationCallBack: VerificationCallBack

    companion object {
        /**
         * Precondition: both arguments should be non-null. A null argument skips the assignment
         * and leaves the lateinit property unset, and reading it later throws
         * UninitializedPropertyAccessException. verificationCallBack is read on submit or exit,
         * and userInfo is read in toEmailVerification.
         */
        fun newInstance(
            userInfo: UserInfo?,
            callBack: VerificationCallBack?
        ): AgeVerificationFragment {
            return AgeVerificationFragment().apply {
                userInfo?.let {
                    this.userInfo = it
                }
                callBack?.let {
                    verificationCallBack = it
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sy37_frag_layout_age_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageController?.setBackgroundColor(Color.WHITE)
        pageController?.setActionBarTitle(R.string.str_sy37_age_verification_age_title)

        // 国家选择
        currentCountry = view.findViewById(R.id.age_verification_country_input)
        // 生日选择
        birthdayInput = view.findViewById(R.id.age_verification_birthday_input)
        // 错误提示
        birthdayTips = view.findViewById(R.id.age_verification_birthday_tips)
        // 隐私提示
        verifyNotice = view.findViewById(R.id.age_verification_notice)
        // 下一步
        verifyNextBtn = view.findViewById(R.id.age_verification_next_btn)

        // countryListPopupWindow is only assigned inside initCountryChooser at the end of this
        // method. A click can only arrive after that, so the lateinit property is set by then.
        currentCountry.setOnClickListener {
            countryListPopupWindow.show()
        }
        birthdayInput.setOnClickListener {
            birthdayClick(view)
        }
        verifyNextBtn.setOnClickListener {
            confirmClick()
        }
        // The close button is intercepted, shows the same exit confirmation as the back key, and
        // returns true.
        pageController?.setOnCloseClickListener {
            showCloseTipDialog()
            true
        }
        // Must run after the findViewById calls, because it writes currentCountry and anchors the
        // popup to it.
        initCountryChooser(view)
    }

    /**
     * Returning true consumes the back press, so the page can only be left through the dialog's
     * exit path.
     */
    override fun onBackPressed(): Boolean {
        showCloseTipDialog()
        return true
    }

    /**
     * The button is enabled only when both the country text and the birthday text are non-empty.
     * The country text is only written for a known country or a popup selection.
     */
    private fun updateBtnState() {
        var flag = false
        if (currentCountry.text.isNotEmpty()) {
            flag = birthdayInput.text.isNotEmpty()
        }
        verifyNextBtn.isEnabled = flag
    }

    /**
     * Appends three spaces to the notice. The icon ImageSpan and the ClickableSpan both cover the
     * single character at length-2. For a notice "abc", the text becomes "abc   " of length 6, so
     * both spans cover offset 4 to 5.
     */
    private fun updateNotice(view: View, notice: String) {
        // 隐私协议详细内容
        val spannableString = SpannableStringBuilder("$notice   ")
        // ImageSpan draws the drawable at its bounds, so the bounds are set to the intrinsic size
        // before wrapping it.
        val drawable = ContextCompat.getDrawable(view.context, R.drawable.sy37_icon_tips)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        spannableString.setSpan(
                drawable?.let { ImageSpan(it, ImageSpan.ALIGN_BOTTOM) },
            spannableString.length - 2,
            spannableString.length - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val layout = verifyNotice.layout
                val bounds = Rect()
                val location = IntArray(2)
                verifyNotice.getLocationOnScreen(location)
                // Picks the anchor offset for the bubble. In landscape it is length-4, the last
                // notice character (offset 2 in the "abc   " example). In portrait it is length-2,
                // the icon itself.
                val pos = if (view.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    spannableString.length - 4
                } else {
                    spannableString.length - 2
                }
                // The line bounds and the horizontal position are relative to the layout. They are
                // added to the view's on-screen location to give screen coordinates for the
                // bubble.
                layout.getLineBounds(layout.getLineForOffset(pos), bounds)
                val x = location[0] + layout.getPrimaryHorizontal(pos).toInt()
                // In landscape the bubble is anchored at the bottom of the tapped line. In
                // portrait it is anchored at the top edge of the notice view.
                val y = if (view.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    location[1] + bounds.bottom
                } else {
                    location[1]
                }
                bubbleDialog.setClickedPosition(x, y)
                bubbleDialog.show()
                AuthReporter.reportAuthAgeVerificationComment()
            }
        }, spannableString.length - 2, spannableString.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        verifyNotice.text = spannableString
        verifyNotice.visibility = View.VISIBLE
        verifyNotice.movementMethod = LinkMovementMethod.getInstance()

        // The bubble is built after the spans are set, but the click handler reads the
        // bubbleDialog field only when tapped, so it finds this instance. Each call to
        // updateNotice builds a fresh dialog.
        val bubbleView = LayoutInflater.from(view.context).inflate(R.layout.sy37_simple_bubble_view, null)
        bubbleDialog = BubbleDialog(view.context).setBubbleContentView(bubbleView)
                .setPosition(BubbleDialog.Position.BOTTOM, BubbleDialog.Position.TOP)
                .setTransParentBackground()
    }

    /**
     * Fills in the country twice, first from the locale and then, asynchronously, from the server
     * response. It also builds the selection popup.
     */
    private fun initCountryChooser(view: View) {
        var country: String? = SqLanguageUtil.getCountry(view.context)
        // A locale country of "unknown", in any case, is treated as no country and leaves the
        // field empty.
        if (!country.isNullOrEmpty() && country.lowercase() != "unknown") {
            countryCode = country.toString()
            currentCountry.text = String.format("%s  -  %s  (%s)",
                SqCountryBean.stringToFlagEmoji(country),
                SqLanguageUtil.getCountryName(view.context, country),
                country)
        }
        // The popup below is constructed right after this call returns. It uses whatever
        // SqCountryBean's shared countryList holds at that moment.
        SqLoginHttpUtil.getAgeVerificationCountryList(object : SqHttpCallback<JSONObject>() {
            override fun onSuccess(data: JSONObject?) {
                SqCountryBean.getInstance().parse(data)

                // optString returns "" for a missing key, so only a non-empty value replaces the
                // locale country.
                data?.optString("current_country_code")?.takeIf { it.isNotEmpty() }?.let {
                    country = it
                }
                // country is a captured var, so Kotlin cannot smart-cast it after the null check;
                // that is why !! is used here.
                if (!country.isNullOrEmpty() && country!!.lowercase() != "unknown") {
                    countryCode = country.toString()
                    currentCountry.text = String.format("%s  -  %s  (%s)",
                        SqCountryBean.stringToFlagEmoji(country),
                        SqLanguageUtil.getCountryName(view.context, country),
                        country)
                }
                // 获取该国家限制年龄
                limitAge = SqCountryBean.getInstance().getLimitAge(country)
                // The first area report always sends switch_or 0, whether the fetch succeeded or
                // failed.
                AuthReporter.reportAuthAgeVerificationAreaSwitch(
                    hashMapOf<String, Any?>(
                        "area" to country,
                        "switch_or" to 0
                    )
                )
            }

            override fun onRequestError(code: Int, errorMsg: String?, error: VolleyError) {
                SqLogUtil.e("【ageVerification】获取国家列表失败$errorMsg")
                // With limitAge 0, checkAdultAge hides the tips, and confirmClick's age < 0 test
                // is never true. Any picked date with a non-zero age then goes straight to
                // submission.
                limitAge = 0
                AuthReporter.reportAuthAgeVerificationAreaSwitch(
                    hashMapOf<String, Any?>(
                        "area" to country,
                        "switch_or" to 0
                    )
                )
            }

            override fun onSeverError(state: Int, msg: String?) {
                SqLogUtil.e("【ageVerification】获取国家列表失败$msg")
                limitAge = 0
                AuthReporter.reportAuthAgeVerificationAreaSwitch(
                    hashMapOf<String, Any?>(
                        "area" to country,
                        "switch_or" to 0
                    )
                )
            }

        })
        // 国家列表
        countryListPopupWindow = CountryListPopupWindow(view.context,
            SqCountryBean.getInstance().countryList)
        countryListPopupWindow.setAnchorView(currentCountry)
        // Handles a popup selection. It updates the text, reports the switch, adopts the item's
        // adult age, re-checks any chosen birthday, and toggles the notice. countryCode starts as
        // "" rather than null, so the first selection is reported too. switch_or is 1 when the
        // code differs from the previous one, and 0 when it is the same.
        countryListPopupWindow.onItemSelectedListener = { item, _ ->
            currentCountry.text = String.format("%s  -  %s  (%s)", item?.flag, item?.countryName, item?.countryCode)
            val lastCode = countryCode
            val currentCode = item?.countryCode
            if (lastCode != null) {
                currentCode?.let {
                    AuthReporter.reportAuthAgeVerificationAreaSwitch(
                        hashMapOf<String, Any?>(
                            "area" to currentCode,
                            "switch_or" to if (lastCode==currentCode) 0 else 1
                        )
                    )
                }
            }
            countryCode = item?.countryCode
            limitAge = item?.adultAge
            if (birthday.isNotEmpty()) {
                checkAdultAge()
            }
            if ((limitAge ?: 0) > 0) {
                val noticeStr = SqResUtilEx.getStringById(R.string.str_sy37_age_verification_notice)
                updateNotice(view, String.format(noticeStr, limitAge))
            } else {
                verifyNotice.visibility = View.INVISIBLE
            }
            updateBtnState()
        }
    }

    private fun birthdayClick(view: View) {
        val datePickerDialog = DatePickerDialog(view.context,
                R.style.Sy37CommonDateSelect,
                { _, year, month, dayOfMonth ->
                    birthdayInput.text = "$year/${month + 1}/$dayOfMonth"
                    defaultYear = year
                    defaultMonth = month
                    defaultDay = dayOfMonth
                    birthday = TimeUtil.format("yyyy-MM-dd", year, month, dayOfMonth)
                    age = TimeUtil.calculateAge(year, month + 1, dayOfMonth)
                    AuthReporter.reportAuthAgeVerificationBirthdayChoose(
                        hashMapOf<String, Any?>(
                            "year" to year,
                            "month" to month + 1,
                            "day" to dayOfMonth
                        )
                    )
                    checkAdultAge()
                    updateBtnState()
                },
                defaultYear,
                defaultMonth,
                defaultDay)
        // Caps the picker at the current time, so no future birth date can be chosen.
        datePickerDialog.datePicker.maxDate = Date().time
        datePickerDialog.show()
    }

    /**
     * 检验成人
     */
    private fun checkAdultAge() {
        // Lazily resolves the adult age for the current code from the shared country list. If no
        // item matches, it stays -1, which the check below treats as no limit.
        if (limitAge == -1) {
            for (item in SqCountryBean.getInstance().countryList) {
                if (item.countryCode == countryCode) {
                    limitAge = item.adultAge
                    break
                }
            }
        }
        // Example: with limitAge 18, an age of 20 shows the "enough" tip in green and an age of 16
        // shows the "not enough" tip in red, both formatted with 18. A limit of 0 or less, or
        // null, hides the tip.
        if ((limitAge ?: 0) <= 0) {
            birthdayTips.visibility = View.INVISIBLE
        } else {
            if (age >= (limitAge ?: 0)) {
                val tipsStr = SqResUtilEx.getStringById(R.string.str_sy37_age_verification_tips_enough)
                birthdayTips.text = String.format(tipsStr, limitAge)
                birthdayTips.setTextColor(ColorStateList.valueOf(Color.parseColor("#07C160")))
            } else {
                val tipsStr = SqResUtilEx.getStringById(R.string.str_sy37_age_verification_tips_not_enough)
                birthdayTips.text = String.format(tipsStr, limitAge)
                birthdayTips.setTextColor(ColorStateList.valueOf(Color.parseColor("#FF1D1D")))
            }
            birthdayTips.visibility = View.VISIBLE
        }
    }

    /**
     * 确认点击
     */
    private fun confirmClick() {
        // Rejects submission until a birth date has produced a non-zero age, and shows a toast
        // instead.
        if (age == 0) {
            ToastView.show(activity, SqResUtilEx.getStringById(R.string.str_sy37_age_verification_error_tips))
            return
        }
        // Under-age path. The dialog's sure callback only dismisses. Its cancel callback moves on
        // to email verification. The trailing lambda reports click 2 when the dialog is dismissed
        // another way.
        if (age < (limitAge ?: 0)) {
            AuthReporter.reportAuthAgeVerificationNextButtonOne(hashMapOf<String, Any?>("match_or" to 0))
            val contentStr = SqResUtilEx.getStringById(R.string.str_sy37_age_verification_tips_dialog_title)
            val tipStr = SqResUtilEx.getStringById(R.string.str_sy37_age_verification_tips_dialog_content)
            val exitStr = SqResUtilEx.getStringById(R.string.str_sy37_age_verification_exit_dialog_sure)
            val sureStr = SqResUtilEx.getStringById(R.string.str_sy37_age_verification_tips_dialog_sure)
            Tip2Dialog.showTipDialog(activity,
                contentStr,
                String.format(tipStr, limitAge),
                exitStr,
                sureStr,
                object : TipDialog.TipButtonListener {
                    override fun onSureButtonClick(dialogFragment: DialogFragment?) {
                        AuthReporter.reportAuthAgeVerificationPopOne(hashMapOf<String, Any?>("click" to 1))
                        dialogFragment?.dismissAllowingStateLoss()

                    }

                    override fun onCancel(dialogFragment: DialogFragment?) {
                        AuthReporter.reportAuthAgeVerificationPopOne(hashMapOf<String, Any?>("click" to 0))
                        dialogFragment?.dismissAllowingStateLoss()
                        toEmailVerification(countryCode, birthday)
                    }
                },
                { dialog ->
                    AuthReporter.reportAuthAgeVerificationPopOne(hashMapOf<String, Any?>("click" to 2))
                }
            )
        } else {
            // Adult path. It sends an empty email together with the birthday string and country
            // code. On success it notifies the callback and closes the page. On failure it reports
            // the request code, or 8001 for a server error, and leaves the page open so the user
            // can retry.
            AuthReporter.reportAuthAgeVerificationNextButtonOne(hashMapOf<String, Any?>("match_or" to 1))
            // 大于成人年龄
            val json = JSONObject()
            json.put("email", "")
            json.put("birthday", birthday)
            json.put("local_country_code", countryCode)
            SqLoginHttpUtil.antiAddictionSendInfo(json.toString(), object : SqHttpCallback<JSONObject>() {
                override fun onSuccess(data: JSONObject?) {
                    verificationCallBack.onSuccess()
                    pageController?.close()
                }

                override fun onRequestError(code: Int, errorMsg: String?, error: VolleyError) {
                    SqLogUtil.e("【ageVerification】验证信息请求失败:$errorMsg")
                    verificationCallBack.onFailed(code, errorMsg ?: "")
                }

                override fun onSeverError(state: Int, msg: String?) {
                    SqLogUtil.e("【ageVerification】验证信息失败:$msg")
                    verificationCallBack.onFailed(8001, msg ?: "")
                }
            })
        }
    }


    /**
     * 显示关闭提示弹窗
     */
    private fun showCloseTipDialog() {
        val contentStr = SqResUtilEx.getStringById(R.string.str_sy37_age_verification_tips_dialog_title)
        val tipStr = SqResUtilEx.getStringById(R.string.str_sy37_age_verification_exit_dialog_content)
        val cancelStr = SqResUtilEx.getStringById(R.string.str_sy37_age_verification_exit_dialog_cancel)
        val exitStr = SqResUtilEx.getStringById(R.string.str_sy37_age_verification_exit_dialog_sure)

        Tip2Dialog.showTipDialog(activity,
            contentStr,
            tipStr,
            cancelStr,
            exitStr,
            object : TipDialog.TipButtonListener {
                // Sure keeps the user on the page and only closes the dialog.
                override fun onSureButtonClick(dialogFragment: DialogFragment?) {
                    dialogFragment?.dismissAllowingStateLoss()
                }

                // Exit path: it reports failure code 8000 with an empty message, then closes
                // through the controller with true.
                override fun onCancel(dialogFragment: DialogFragment?) {
                    dialogFragment?.dismissAllowingStateLoss()
                    verificationCallBack.onFailed(8000, "")
                    pageController?.close(true)
                }

            })
    }

    /**
     * Pushes the email page with the chosen country, the birthday and the adult age (null becomes
     * 0), then sets the email step's title after navigating.
     */
    private fun toEmailVerification(countryCode: String?, birthday: String?) {
        pageController?.goTo(
            EmailVerificationFragment.newInstance(countryCode, birthday, limitAge ?: 0, userInfo, verificationCallBack))
        pageController?.setActionBarTitle(R.string.str_sy37_age_verification_email_title)
    }

}
