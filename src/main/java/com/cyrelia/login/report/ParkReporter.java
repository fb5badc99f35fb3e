/*
 * Static wrappers that send each ParkEvent name through EventReporter; only the failure report
 * takes a map, which ParkAuthManager fills with a "fail_reason" entry.
 */
package com.cyrelia.login.report;

import com.cyrelia.common.report.EventReporter;

import java.util.Map;

public class ParkReporter {

    /**
     * SDK 拉起应用授权弹窗
     */
    public static void reportAppAuthPageShow() {
        EventReporter.getInstance().report(ParkEvent.EVENT_APP_AUTH_PAGE_SHOW);
    }

    /**
     * 应用授权
     */
    public static void reportAppAuthPageConfirm() {
        EventReporter.getInstance().report(ParkEvent.EVENT_APP_AUTH_PAGE_CONFIRM);
    }

    /**
     * 取消应用授权
     */
    public static void reportAppAuthPageCancel() {
        EventReporter.getInstance().report(ParkEvent.EVENT_APP_AUTH_PAGE_CANCEL);
    }

    /**
     * 授权失败
     */
    public static void reportAppAuthPageFail(Map<String, Object> customAuthParams) {
        EventReporter.getInstance().report(ParkEvent.EVENT_APP_AUTH_PAGE_FAIL, customAuthParams);
    }

}
