/*
 * Defines the callback a login flow uses to report success or failure, plus three wrappers that
 * can be layered around any listener. MergeLoginListener fans one result out to several listeners.
 * UILoginListener makes sure the wrapped listener runs on the Android main thread.
 * ReportLoginListener forwards the result and then sends analytics reports. It also exposes
 * reportInvoke, which the login flow calls to report the start of a login or register attempt
 * before any result arrives.
 */
package com.privoza.login.base;

import android.os.Looper;

import com.sq.sdk.tool.util.ThreadHelper;
import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.user.UserInfo;
import com.privoza.login.LoginContext;
import com.privoza.login.SqLoginError;
import com.privoza.login.report.DevLoginReporter;
import com.privoza.login.report.LoginReporter;

/**
 * 名称：ILoginListener
 * <p>
 * 描述：用于给各个平台登录回调
 */
public interface ILoginListener {

    /**
     * 登录成功
     */
    void onSuccess(LoginContext loginContext, UserInfo userInfo, boolean isBind);

    /**
     * 登录失败
     *
     * @param error 错误信息
     */
    void onFail(LoginContext loginContext, LoginType loginType, SqLoginError error);

    /**
     * Forwards every result to each listener in the order given to the constructor; a null array
     * or null entries are skipped, so an empty merge simply does nothing.
     */
    class MergeLoginListener implements ILoginListener {

        /**
         * Holds the caller's varargs array as given, so the set of targets is fixed at
         * construction.
         */
        final ILoginListener[] mListeners;

        public MergeLoginListener(ILoginListener... listeners) {
            mListeners = listeners;
        }

        @Override
        public void onSuccess(LoginContext loginContext, UserInfo userInfo, boolean isBind) {
            if (mListeners != null) {
                for (ILoginListener listener : mListeners) {
                    if (listener != null)
                        listener.onSuccess(loginContext, userInfo, isBind);
                }
            }
        }

        @Override
        public void onFail(LoginContext loginContext, LoginType loginType, SqLoginError error) {
            if (mListeners != null) {
                for (ILoginListener listener : mListeners) {
                    if (listener != null)
                        listener.onFail(loginContext, loginType, error);
                }
            }

        }
    }

    class UILoginListener implements ILoginListener {

        private final ILoginListener mCallback;

        public UILoginListener(ILoginListener callback) {
            mCallback = callback;
        }

        /**
         * Returns the callback unchanged when it already is a UILoginListener, so wrapping twice
         * does not add a second thread hop; a null callback still gets wrapped, and every result
         * sent to it is then dropped.
         */
        public static ILoginListener wrap(ILoginListener callback) {
            if (callback instanceof UILoginListener) {
                return callback;
            }
            return new UILoginListener(callback);
        }

        @Override
        public void onSuccess(LoginContext loginContext, UserInfo userInfo, boolean isBind) {
            if (mCallback != null) {
                // On the main thread the callback runs synchronously before this method returns;
                // from any other thread it is posted and runs later, after this method has
                // returned.
                if (isMainThread()) {
                    mCallback.onSuccess(loginContext, userInfo, isBind);
                } else {
                    ThreadHelper.getInstance().postRunInUiThread(
                            () -> mCallback.onSuccess(loginContext, userInfo, isBind));
                }
            }
        }

        @Override
        public void onFail(LoginContext loginContext, LoginType loginType, SqLoginError error) {
            if (mCallback != null) {
                if (isMainThread()) {
                    mCallback.onFail(loginContext, loginType, error);

                } else {
                    ThreadHelper.getInstance().postRunInUiThread(
                            () -> mCallback.onFail(loginContext, loginType, error));
                }
            }
        }

        // 判断当前线程是否主线程
        private boolean isMainThread() {
            // Looper.myLooper() is null on a thread without a looper, so such background threads
            // compare unequal and the result is posted.
            return Looper.getMainLooper() == Looper.myLooper();
        }
    }

    class ReportLoginListener implements ILoginListener {

        final ILoginListener mListener;

        public ReportLoginListener(ILoginListener listener) {
            this.mListener = listener;
        }

        /**
         * Neither result method calls this; the login flow has to call it when the attempt starts
         * so the start report pairs with the later success or fail report, and loginContext must
         * be non-null.
         */
        public void reportInvoke(LoginContext loginContext) {
            // 上报调用登录/注册方法
            LoginReporter.reportLoginRegister(loginContext.getLoginType(),
                    loginContext.getLoginAction() == LoginContext.LoginAction.AUTO_LOGIN,
                    loginContext.isRegisterAction());
            DevLoginReporter.reportLoginRegister(loginContext);
        }

        @Override
        public void onSuccess(LoginContext loginContext, UserInfo userInfo, boolean isBind) {
            // The wrapped listener runs first and the reports follow; if the listener throws, the
            // reports for this result are not sent.
            if (mListener != null) {
                mListener.onSuccess(loginContext, userInfo, isBind);
            }
            // 上报调用登录注册方法--成功
            LoginReporter.reportLoginRegisterSuccess(
                    userInfo, loginContext.getLoginAction() == LoginContext.LoginAction.AUTO_LOGIN, isBind);
            DevLoginReporter.reportLoginRegisterSuccess(loginContext, userInfo, isBind);
        }

        @Override
        public void onFail(LoginContext loginContext, LoginType loginType, SqLoginError error) {
            if (mListener != null) {
                mListener.onFail(loginContext, loginType, error);
            }
            // 上报调用登录注册方法--失败
            LoginReporter.reportLoginRegisterFail(
                    loginType,
                    loginContext.getLoginAction() == LoginContext.LoginAction.AUTO_LOGIN,
                    loginContext.isRegisterAction(),
                    error);
            DevLoginReporter.reportLoginRegisterFail(loginContext, error);
        }
    }
}
