/*
 * Sends and checks verification codes for phone or email binding through SqLoginHttpUtil, passing
 * results to a VerificationCodeCallback that sees only a message. A successful check also resets
 * the bind-phone send counter kept in SpUtils preferences.
 */
package com.privoza.login.self;

import com.sq.sdk.tool.util.SpUtils;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.privoza.login.SqLoginHttpUtil;
import com.privoza.login.base.PlatformConstants;

/**
 * 验证码管理
 */
public class VerificationCodeManager {

    private static final String TAG = "【VerificationCode】";

    /**
     * Shared preferences helper, used only to clear the send counter after a successful check.
     */
    private final SpUtils mSpUtils = SpUtils.getInstance();

    /* 发送验证码 */
    public void sendCode(String scene, int bindType, String msg, final VerificationCodeCallback callback) {

        String message = "type=" + bindType + ", msg=" + msg;
        SqLogUtil.d(TAG + "发送验证码, " + message);

        // scene selects the purpose of the code on the server; bindType and msg name the channel
        // and the address.
        SqLoginHttpUtil.safetyBindSend(scene, bindType, msg, new SqHttpCallback<Void>() {
            @Override
            public void onSuccess(Void t) {
                callback.onSuccess();
            }

            @Override
            public void onSeverError(int code, String errorMsg) {
                // Server refusals are only logged; request failures below are also reported to
                // BuglessAction.
                SqLogUtil.e(TAG + "发送验证码失败, " + errorMsg);
                callback.onFail(errorMsg);
            }

            @Override
            public void onRequestError(int code, String errorMsg, VolleyError exception) {
                SqLogUtil.e(TAG + "发送验证码异常, " + errorMsg);
                BuglessAction.reportCatchException(exception, errorMsg, BuglessActionType.SAFETY_BIND_SEND);
                callback.onFail(errorMsg);
            }
        });
    }

    /**
     * Checks a received code; it must refer to the same bindType and bindMsg used when sending.
     */
    public void verifyCode(int bindType, String bindMsg, String code, final VerificationCodeCallback callback) {
        String message = "type=" + bindType + ", msg=" + bindMsg + ", code=" + code;
        SqLogUtil.d(TAG + "验证码验证, " + message);

        SqLoginHttpUtil.safetyBindVerify(bindType, bindMsg, code, new SqHttpCallback<Void>() {
            @Override
            public void onSuccess(Void t) {
                //发送次数清零
                mSpUtils.putInt("sq_prefs_sea",
                        PlatformConstants.SafetyBind.BIND_PHONE_SEND_TIMES, 0);
                callback.onSuccess();
            }

            @Override
            public void onSeverError(int code, String errorMsg) {
                SqLogUtil.e(TAG + "验证码验证失败, " + errorMsg);
                callback.onFail(errorMsg);
            }

            @Override
            public void onRequestError(int code, String errorMsg, VolleyError exception) {
                BuglessAction.reportCatchException(exception, errorMsg, BuglessActionType.SAFETY_BIND_VERIFY);
                SqLogUtil.e(TAG + "验证码验证异常, " + errorMsg);
                callback.onFail(errorMsg);
            }
        });
    }

    /**
     * Failure carries only a message; server and transport codes are dropped.
     */
    public interface VerificationCodeCallback {
        void onSuccess();

        void onFail(String msg);
    }
}
