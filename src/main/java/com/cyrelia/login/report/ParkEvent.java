/*
 * Event names for the app authorization dialog, sent by ParkReporter when it shows, is confirmed,
 * is cancelled or fails.
 */
package com.cyrelia.login.report;

public interface ParkEvent {
    // 拉起应用授权-通用埋点
    String EVENT_APP_AUTH_PAGE_SHOW = "app_auth_page_show";//SDK 拉起应用授权弹窗
    String EVENT_APP_AUTH_PAGE_CONFIRM = "app_auth_page_confirm";//应用授权
    String EVENT_APP_AUTH_PAGE_CANCEL = "app_auth_page_cancel";//取消应用授权
    String EVENT_APP_AUTH_PAGE_FAIL = "app_auth_page_fail";//授权失败
}
