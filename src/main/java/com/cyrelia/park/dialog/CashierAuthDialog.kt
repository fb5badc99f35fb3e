/*
 * Full-screen dialog asking the user to authorize the cashier for the running app. It shows a
 * title built from the app's label plus account and app icons. Confirm, back arrow and cancel each
 * report an event, dismiss the dialog, then notify the listener from setOnAuthListener; with no
 * listener set, only the report and dismiss happen. The back key is swallowed, so the dialog
 * closes only through its buttons.
 */
package com.cyrelia.park.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sq.sdk.tool.util.AppUtils
import com.cyrelia.common.ui.dialog.BaseDialogFragment
import com.cyrelia.common.util.SqResUtilEx
import com.cyrelia.common.util.StatusBarUtil
import com.cyrelia.login.park.R
import com.cyrelia.login.report.ParkReporter
import com.cyrelia.park.ParkAuthListener

class CashierAuthDialog : BaseDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater?.inflate(R.layout.sy37_dialog_park_cashier_auth, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val authTv = view.findViewById<TextView>(R.id.park_cashier_auth_title)
        val authUserTv = view.findViewById<TextView>(R.id.park_cashier_auth_account)
        val authAppTv = view.findViewById<TextView>(R.id.park_cashier_auth_game)
        val authBack = view.findViewById<ImageView>(R.id.park_cashier_auth_back)
        val authConfirmBtn = view.findViewById<TextView>(R.id.park_cashier_auth_confirm_btn)
        val authCancelBtn = view.findViewById<TextView>(R.id.park_cashier_auth_cancel_btn)

        val appName = AppUtils.getAppLabel(view.context, view.context.packageName)

        // 获取string后的title
        val authTitle: String = SqResUtilEx.getStringById(R.string.sy37_park_cashier_auth_title)
        // The resource string carries a format placeholder that receives the app label.
        val formatTitle = String.format(authTitle, appName)
        authTv.text = formatTitle

        // 设置drawable
        val drawableSize = 161
        // setCompoundDrawables draws with the drawable's existing bounds, so each icon is given a
        // 161 px square first.
        val authUserDrawable: Drawable = SqResUtilEx.getDrawableById(R.drawable.sy37_mobilegames)
        authUserDrawable.setBounds(0, 0, drawableSize, drawableSize)
        authUserTv.setCompoundDrawables(null, authUserDrawable, null, null)
        authUserTv.compoundDrawablePadding = 15
        // 设置游戏图标
        val appIcon = AppUtils.getAppIcon(view.context)
        appIcon.setBounds(0, 0, drawableSize, drawableSize)
        authAppTv.setCompoundDrawables(null, appIcon, null, null)
        // 设置游戏名
        authAppTv.text = appName
        authAppTv.compoundDrawablePadding = 15

        authConfirmBtn.setOnClickListener {
            authCashier()
        }
        authBack.setOnClickListener {
            authCancel()
        }
        authCancelBtn.setOnClickListener {
            authCancel()
        }

        // Reported every time the view is created, including recreation.
        ParkReporter.reportAppAuthPageShow()
    }

    private var mAuthListener: ParkAuthListener? = null

    fun setOnAuthListener(listener: ParkAuthListener) {
        mAuthListener = listener
    }

    private fun authCashier() {
        ParkReporter.reportAppAuthPageConfirm()
        // Dismissed before the listener runs; dismissAllowingStateLoss avoids the exception a
        // normal dismiss throws after state has been saved.
        dismissAllowingStateLoss()
        mAuthListener?.onAuth()
    }


    private fun authCancel() {
        ParkReporter.reportAppAuthPageCancel()
        dismissAllowingStateLoss()
        mAuthListener?.onCancel()
    }

    override fun onStart() {
        super.onStart()
        // Styled in onStart, once the dialog's window exists: system UI hidden, transparent
        // background, and -1 (MATCH_PARENT) for both width and height.
        dialog?.window?.let {
            StatusBarUtil.hideSystemUI(it)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(-1, -1)
        }
    }

    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
        // Returning true for back consumes the key so it cannot dismiss the dialog; all other keys
        // return false and are handled normally.
        return keyCode == KeyEvent.KEYCODE_BACK
    }

}
