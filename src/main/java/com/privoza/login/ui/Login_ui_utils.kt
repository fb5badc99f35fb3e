/*
 * Builds the agreement line with two tappable, link-colored phrases, checks account and password
 * input, and shows dialog fragments on behalf of a Fragment. Each check shows at most one toast
 * for the first problem it finds and returns false. checkAccountAndPwd chains checkAccount and
 * checkPwd, so it shows the same messages they do. The tagless dialog helper derives a tag and
 * forwards to the tagged one, which guards against a missing or finishing activity and reports any
 * exception instead of throwing.
 */
package com.privoza.login.ui

import android.app.Activity
import android.app.DialogFragment
import android.app.Fragment
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.cyrelia.common.exception.BuglessAction
import com.cyrelia.common.exception.BuglessActionType
import com.cyrelia.common.ui.dialog.BaseDialogFragment
import com.cyrelia.common.ui.widget.ToastView
import com.cyrelia.common.util.SqResUtilEx
import com.privoza.login.R
import com.privoza.login.self.RegRuleChecker

/**
 * Fills the agreement format string with the terms and privacy phrases. It then places each span
 * at the first occurrence of its phrase in the formatted text, so both phrases must appear
 * verbatim in the result. A null callback still gives a styled phrase, but tapping it does
 * nothing.
 */
fun buildTermsAndPrivacyContent(
    onTermsClick: (() -> Unit)?,
    onPrivacyClick: (() -> Unit)?
): SpannableStringBuilder {
    val colorlink = SqResUtilEx.getColorById(R.color.sy37_skin_main_color)
    val strBuilder = SpannableStringBuilder()
    val termsText =  SqResUtilEx.getStringById(R.string.str_sy37_privacy_agreement_terms)
    val privacyText =  SqResUtilEx.getStringById(R.string.str_sy37_privacy_agreement_privacy)
    val content = String.format(
         SqResUtilEx.getStringById(R.string.str_sy37_page_switch_tv_agreement),
        termsText,
        privacyText
    )

    strBuilder.append(content)

    // 点击用户协议
    val termsStart = content.indexOf(termsText)
    // Keeps the default link paint but removes the underline and applies the skin color read once
    // above, so both spans look the same.
    val termsClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onTermsClick?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = colorlink
        }
    }
    // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted right after the phrase join the span, while
    // text inserted before it stays outside.
    strBuilder.setSpan(
        termsClickableSpan,
        termsStart,
        termsStart + termsText.length,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )

    // 点击隐私政策
    val privacyStart = content.indexOf(privacyText)
    val privacyClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onPrivacyClick?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = colorlink
        }
    }
    strBuilder.setSpan(
        privacyClickableSpan,
        privacyStart,
        privacyStart + privacyText.length,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
    return strBuilder
}

/**
 * 校验账号
 */
fun checkAccount(activity: Activity, account: String?): Boolean {
    if (account.isNullOrEmpty()) {
        ToastView.show(activity, SqResUtilEx.getStringById(R.string.str_sy37_page_switch_et_account))
        return false
    }
    if (!RegRuleChecker.isUserNameValid(account)) {
        // An invalid account picks one message in order: length outside 6 to 18, then spaces, then
        // other characters. If none of these match, it returns false with no toast.
        if (!RegRuleChecker.lengthCheck(account, 6, 18)) {
            ToastView.show(activity, SqResUtilEx.getStringById(R.string.sy37_username_tip))
        } else if (RegRuleChecker.containSpace(account)) {
            ToastView.show(activity, SqResUtilEx.getStringById(R.string.sy37_username_empty_tip))
        } else if (RegRuleChecker.isContainOtherCharacters(account)) {
            ToastView.show(activity, SqResUtilEx.getStringById(R.string.sy37_username_invaild_tip))
        }
        return false
    }
    return true
}
/**
 * 校验密码
 */
@Suppress("KotlinConstantConditions")
fun checkPwd(activity: Activity, pwd: String?): Boolean {

    if (pwd.isNullOrEmpty()) {
        ToastView.show(activity,  SqResUtilEx.getStringById(R.string.str_sy37_page_switch_et_pwd))
        return false
    }

    if (!RegRuleChecker.isPwdValid(pwd)) {
        // isPasswordInvalid names the reason as a string. Only the three reasons listed show a
        // toast; any other value returns false with no message.
        when (RegRuleChecker.isPasswordInvalid(pwd)) {
            "contain_space" -> ToastView.show(activity, SqResUtilEx.getStringById(R.string.sy37_pwd_empty_tip))
            "single_type" -> ToastView.show(activity, SqResUtilEx.getStringById(R.string.sy37_pwd_tip))
            "invalid_characters" -> ToastView.show(activity, SqResUtilEx.getStringById(R.string.sy37_pwd_invaild_tip))
        }
        return false
    }
    return true
}


/**
 * 校验用户名/密码
 */
@Suppress("KotlinConstantConditions")
fun checkAccountAndPwd( activity: Activity,account: String?, pwd: String?): Boolean {

    // When both fields are empty, one combined message replaces the account prompt. Otherwise the
    // account is checked before the password, so only the first failure is shown.
    if (account.isNullOrEmpty() && pwd.isNullOrEmpty()) {
        ToastView.show(activity, SqResUtilEx.getStringById(R.string.str_sy37_page_switch_account_empty))
        return false
    }
    if(!checkAccount(activity,account)){
        return false
    }
    if(!checkPwd(activity,pwd)){
        return false
    }

    // Rejects a password equal to the account or to its lowercase form. Account "Player01" with
    // password "player01" fails, while account "player01" with password "Player01" passes both
    // comparisons.
    if (account?.lowercase() == pwd || account == pwd) {
        ToastView.show(activity, SqResUtilEx.getStringById(R.string.sy37_same_input_tip))
        return false
    }

    return true
}


fun Fragment.showOtherDialogFragment(fragment: DialogFragment, tag: String?) {
    try {
        // Returns without showing anything when the host activity is gone or finishing.
        // BaseDialogFragment instances are shown through showAllowingStateLoss, and all others
        // through a plain show on the activity's fragment manager.
        if (activity == null || activity!!.isFinishing) {
            return
        }
        if (fragment is BaseDialogFragment) {
            fragment.showAllowingStateLoss(activity!!.fragmentManager, tag)
            return
        }
        fragment.show(activity!!.fragmentManager, tag)
    } catch (e: Exception) {
        BuglessAction.reportCatchException(e, BuglessActionType.DEV_CATCH)
    }
}

fun Fragment.showOtherDialogFragment(fragment: DialogFragment) {
    // Uses the fragment's simple class name as the tag, so two dialogs of the same class share a
    // tag.
    val classSimpleName: String = fragment.javaClass.simpleName
    showOtherDialogFragment(fragment, classSimpleName)
}
