/*
 * Shows a non-cancelable full-screen web page for real-name or information verification, loading a
 * URL that carries a token, and reports the outcome to an AuthCallBack. The page reports back
 * through two JavaScript bridges: ToolsJsApi (a JSON result code) and GamotaJsApi (plain
 * completion). Each exit path dismisses the dialog and then reports through one shared
 * UIAuthCallBack. That wrapper lets only the first success or failure through and runs it on the
 * main thread.
 */
package com.privoza.login.auth

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import com.sq.sdk.tool.util.ThreadHelper
import com.sq.tool.logger.SQLog
import com.sq.webview.SQBaseJSInterface
import com.cyrelia.common.other.BaseJsObj
import com.cyrelia.common.other.UrlUtil
import com.cyrelia.common.ui.dialog.FullWebViewDialog
import com.cyrelia.common.util.SQContextWrapper
import com.cyrelia.common.util.StatusBarUtil
import org.json.JSONObject

class AuthDialog(context: Context, cb: AuthCallBack?) : FullWebViewDialog(context) {

    /**
     * Every exit path reports through this one wrapper, so whichever of close, closeByCancel or a
     * JS callback reports first wins. Later reports are dropped by its hasCallback flag.
     */
    private val uiCallback: AuthCallBack = UIAuthCallBack.wrap(cb)
    override fun getJsInterface(): BaseJsObj = ToolsJsApi(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Outside taps cannot dismiss the dialog. It therefore ends only through close,
        // closeByCancel or a JS callback, and each of these reports a result.
        setCancelable(false) //不能点击空白关闭
        // The hex literal is a Long in Kotlin because it exceeds Int.MAX_VALUE, so toInt
        // reinterprets its bits as the signed ARGB int the view expects.
        mWebView.setBackgroundColor(0x99000000.toInt())//0x99000000
        // Hides the system bars again on every visibility change, so the page stays full-screen
        // after the bars are revealed.
        mWebView.setOnSystemUiVisibilityChangeListener {
            StatusBarUtil.hideSystemUI(window)
        }
        addJavascriptInterface(GamotaJsApi(context))
    }

    override fun close() {
        SQLog.w("${TAG}关闭页面")
        dismiss()
        // The callback runs after dismiss and carries ERROR_WEB_LOAD with an empty message.
        uiCallback.onFailed(AuthCallBack.ERROR_WEB_LOAD, "")
    }

    override fun confirm() {
        // Only logs. The dialog stays open and no callback fires.
        SQLog.w("${TAG}不能通过Js#confirm关闭页面")
    }

    //用户取消关闭
    fun closeByCancel() {
        SQLog.w("${TAG}关闭页面")
        dismiss()
        // Same as close, but reports USER_CANCEL so callers can tell a cancel from a load failure.
        uiCallback.onFailed(AuthCallBack.USER_CANCEL, "")
    }

    fun setUrl(url: String, token: String) {
        // Common web parameters are added first, then the token. The result is stored in mUrl,
        // while the log below prints the url passed in.
        var newUrl = UrlUtil.constructWebUrlParam(SQContextWrapper.getApplicationContext(), url)
        newUrl = UrlUtil.constructUrlParam(newUrl, hashMapOf("token" to token))
        mUrl = newUrl
        SQLog.w("${TAG}替换链接token")
        SQLog.i("${TAG}实名认证链接: $url")
    }

    fun setTitleCloseListener(listener: View.OnClickListener) {
        mWebView.setTitleCloseListener(listener)
    }

    class UIAuthCallBack(private val real: AuthCallBack?) : AuthCallBack {

        /**
         * True only when the calling thread's looper is the main looper.
         */
        private val isMainThread: Boolean
            get() = Looper.getMainLooper() == Looper.myLooper()

        @Volatile
        var hasCallback = false

        override fun onSuccess() {
            // Check-and-set is done under the lock so that two racing calls cannot both pass. The
            // flag is shared with onFailed, so a success after a failure is dropped too.
            synchronized(this) {
                if (hasCallback) return
                hasCallback = true
            }
            // If real is null, the flag has still been set and nothing is delivered. Otherwise the
            // call runs inline on the main thread or is posted there from any other thread.
            real?.let {
                if (isMainThread)
                    it.onSuccess()
                else
                    ThreadHelper.getInstance().postRunInUiThread {
                        it.onSuccess()
                    }
            }
        }

        override fun onFailed(code: Int, msg: String) {
            synchronized(this) {
                if (hasCallback) return
                hasCallback = true
            }
            real?.let {
                if (isMainThread)
                    it.onFailed(code, msg)
                else
                    ThreadHelper.getInstance().postRunInUiThread {
                        it.onFailed(code, msg)
                    }
            }
        }

        companion object {
            /**
             * Returns an existing wrapper unchanged, so its hasCallback flag keeps applying
             * instead of being reset by a second layer.
             */
            fun wrap(callback: AuthCallBack?): AuthCallBack =
                if (callback is UIAuthCallBack) callback
                else UIAuthCallBack(callback)
        }
    }

    inner class ToolsJsApi(context: Context) : BaseJsObj(context) {

        @JavascriptInterface
        fun infoCollectionConfirm(jsonStr: String?) {
            // A null or empty payload is ignored and the dialog stays open.
            if (jsonStr.isNullOrEmpty()) {
                SQLog.w("${TAG}js回调空json, 忽略")
                return
            }
            SQLog.w("${TAG}js回调json: $jsonStr")
            try {
                /** code=1 认证成功, code=2 用户取消, 其他为认证失败 */
                val json = JSONObject(jsonStr)
                // getInt throws if code is missing or not numeric; the catch then leaves the
                // dialog open. Example: {"code":3} gives msg "unknown error" and onFailed(3,
                // "unknown error"). Code 2 forwards msg as-is, which is "" when absent.
                when (val code = json.getInt("code")) {
                    1 -> {
                        SQLog.i("${TAG}防沉迷认证成功")
                        this@AuthDialog.dismiss()
                        uiCallback.onSuccess()
                    }
                    2 -> {
                        SQLog.w("${TAG}取消防沉迷认证")
                        this@AuthDialog.dismiss()
                        uiCallback.onFailed(AuthCallBack.USER_CANCEL, json.optString("msg"))
                    }
                    else -> {
                        val msg = json.optString("msg").takeIf(String::isNotEmpty) ?: "unknown error"
                        SQLog.w("${TAG}实名认证失败, code=${code}, msg=$msg")
                        this@AuthDialog.dismiss()
                        uiCallback.onFailed(code, msg)
                    }
                }
            } catch (e: Exception) {
                SQLog.w("${TAG}js回调无效json, 忽略")
            }
        }
    }

    inner class GamotaJsApi(context: Context) : SQBaseJSInterface("webkit", context) {

        @JavascriptInterface
        fun gmoCloseScreen() {
            SQLog.i("${TAG}Gamota信息收集完成")
            // Takes no payload, so any call is treated as success.
            this@AuthDialog.dismiss()
            uiCallback.onSuccess()
        }
    }

    interface AuthCallBack {
        fun onSuccess()
        fun onFailed(code: Int, msg: String)

        companion object {
            const val USER_CANCEL = 7000
            const val ERROR_WEB_LOAD = 7001
        }
    }

    companion object {
        const val TAG = "【Login Auth】"
    }
}
