/*
 * Holds the state of one login attempt. The action and login type are fixed at construction, and
 * two flags record whether a pgs attempt was already made and whether a LOGIN_OR_REGISTER run is a
 * registration. Contexts can be chained through setLastContext, which also carries the pgs flag
 * forward so a follow-up attempt still knows it was tried. toString walks the whole chain for
 * logging.
 */
package com.privoza.login;

import com.cyrelia.common.base.LoginType;

/**
 * 上下文
 * <p>
 * 登录模块的上下文状态, 生命周期为一次登录/回调/结果结束
 */
public class LoginContext {
    final LoginAction mLoginAction;
    /**
     * 登录类型
     */
    final LoginType mLoginType;
    /**
     * 已经尝试自动登录
     */
    boolean mHasTryPgs;
    /**
     * 当前是否为注册动作
     */
    boolean mIsRegisterAction;
    /**
     * 最后的登录上下文
     */
    LoginContext mLastCtx;

    public LoginContext(LoginAction type, LoginType loginType) {
        this.mLoginAction = type;
        this.mLoginType = loginType;
    }

    public LoginAction getLoginAction() {
        return mLoginAction;
    }

    public LoginType getLoginType() {
        return mLoginType;
    }

    public boolean isHasTryPgs() {
        return mHasTryPgs;
    }

    public void setHasTryPgs(boolean hasTryPgs) {
        this.mHasTryPgs = hasTryPgs;
    }

    public boolean isRegisterAction() {
        return mIsRegisterAction;
    }

    public void setRegisterAction(boolean registerAction) {
        this.mIsRegisterAction = registerAction;
    }

    public LoginContext getLastContext() {
        return mLastCtx;
    }

    public void setLastContext(LoginContext lastCtx) {
        this.mLastCtx = lastCtx;
        // The new context takes the previous one's pgs flag when linked; passing null only clears
        // the link and leaves the current flag unchanged.
        if (lastCtx != null) {
            mHasTryPgs = lastCtx.mHasTryPgs;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LoginContext: ");
        // Only LOGIN_OR_REGISTER reads mIsRegisterAction; with that flag set and pgs tried, the
        // text is "register ", then the lowercased login type, then "(p)".
        switch (mLoginAction) {
            case AUTO_LOGIN:
                sb.append("auto ");
                break;
            case CHANGE_ACCOUNT:
                sb.append("change ");
                break;
            case QUICK:
                sb.append("quick ");
                break;
            case LOGIN_OR_REGISTER:
                if (mIsRegisterAction) {
                    sb.append("register ");
                } else {
                    sb.append("login ");
                }
                break;
            default:
                sb.append("unknown ");
                break;
        }
        sb.append(mLoginType.lowerCase());
        if (mHasTryPgs) {
            sb.append("(p)");
        }
        // Recursing through mLastCtx appends each earlier context after "=>Last", so a chain of
        // three contexts prints all three in order, newest first.
        if (mLastCtx != null) {
            sb.append("  =>Last");
            sb.append(mLastCtx.toString());
        }
        return sb.toString();
    }

    public enum LoginAction {
        /**
         * 快速登录
         */
        QUICK,
        /**
         * 自动登录
         */
        AUTO_LOGIN,
        /**
         * 登录/注册
         */
        LOGIN_OR_REGISTER,
        /**
         * 切换账号
         */
        CHANGE_ACCOUNT,
    }

}
