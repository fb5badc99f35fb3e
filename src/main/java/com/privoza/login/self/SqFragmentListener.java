/*
 * Shared callback for switching between login panels: the string constants name each panel event,
 * and whichever panel raises one passes it as type to onCloseBackListener or onPageCallback for
 * the host to act on.
 */
package com.privoza.login.self;

//面板之间切换，通用回调
public interface SqFragmentListener {

    /**
     * The type values are plain strings, so a receiver must match them by equals, and each value
     * must stay unique or two events become indistinguishable.
     */
    String TYPE_CHANGE_GUIDE_GENERATE_BACK = "guide_generate_back";//引导生成面板返回

    String TYPE_CHANGE_PRIVOZA_LOGIN = "privoza_login";//切换至中庸登录面板

    String TYPE_CHANGE_LOGIN_BACK = "login_back";//登录面板返回按钮回调

    String TYPE_TAB_PRIVOZA_LOGIN_BACK = "tab_login_back";//Tab登录面板返回

    String TYPE_TAB_PRIVOZA_REG_BACK = "tab_reg_back";//Tab注册面板返回

    String TYPE_BIND_PRIVOZA = "bind_privoza";//切换至中庸绑定界面

    String TYPE_BIND_PRIVOZA_BACK = "bind_privoza_back";//中庸绑定界面返回

    String TYPE_MORE_FORGET_PWD = "forget_pwd";//邮箱、手机忘记密码

    String TYPE_MORE_RESET_PWD = "reset_pwd";//邮箱、手机重置密码

    String TYPE_MORE_BIND_EMAIL = "bind_email";//绑定邮箱

    String TYPE_MORE_BIND_PHONE = "bind_phone";//绑定手机号

    String TYPE_MORE_RESET_PWD_BACK = "reset_pwd_back";//邮箱、手机重置密码回退按钮

    String TYPE_MORE_FORGET_PWD_NEXT_BACK = "forget_pwd_next_back";//忘记密码下一步回退按钮

    String TYPE_MORE_FORGET_PWD_DIALOG_BACK = "forget_pwd_dialog_back";//忘记密码弹窗返回按钮

    String TYPE_MORE_FORGET_PWD_DIALOG_CLOSE = "forget_pwd_dialog_close";//忘记密码弹窗关闭按钮

    String TYPE_MORE_FORGET_PWD_SMS = "forget_pwd_sms";//选择短信忘记密码

    String TYPE_MORE_FORGET_PWD_EMAIL = "forget_pwd_email";//选择邮箱忘记密码

    String TYPE_ACCOUNT_LOGOUT = "account_logout";//账号退出回调

    String TYPE_TABVIEW_CLOSE = "tabview_close";//TabView关闭

    /**
     * Receives a type key when a panel asks to be closed or to go back.
     */
    void onCloseBackListener(String type);

    /**
     * Receives a type key when a panel asks to switch pages.
     */
    void onPageCallback(String type);
}
