/*
 * Sends SDK lifecycle statistics through SdkStatisticHelper.sendEvent, and each public method maps
 * to one fixed event-name constant. Methods without details send the name alone. Methods with
 * details fill a JsonMap and pass its string form as a second argument. It shares event names such
 * as sdk_init with InitReporter, but EventReporter's debuggable-build check and property
 * enrichment do not apply on this path.
 */
package com.cyrelia.common.report;

import com.cyrelia.common.base.SqError;
import com.cyrelia.common.data.bean.SqUpdateConfigBean;
import com.cyrelia.common.helper.SdkStatisticHelper;
import com.cyrelia.common.util.JsonMap;

public final class DevInitReporter {

    /**
     * Event names are sent unchanged; the init names are the same strings that InitReporter sends
     * through EventReporter.
     */
    private static final String SDK_INIT = "sdk_init";
    private static final String SDK_INIT_SUCC = "sdk_init_succ";
    private static final String SDK_INIT_FAIL = "sdk_init_fail";
    private static final String SDK_M_ACTIVE = "sdk_m_active";
    private static final String SDK_M_ACTIVE_SUCC = "sdk_m_active_succ";
    private static final String SDK_UPDATE = "sdk_show_update";
    private static final String SDK_S_ACTIVE = "sdk_s_active";
    private static final String SDK_S_ACTIVE_FAIL = "sdk_s_active_fail";
    private static final String SDK_S_ACTIVE_SUCC = "sdk_s_active_succ";
    private static final String SDK_AGREEMENT = "sdk_show_agreement";
    private static final String SDK_RESIGN_PRIVACY = "sdk_show_resign_privacy";

    private DevInitReporter() {}

    public static void reportSkdInit() {
        SdkStatisticHelper.sendEvent(SDK_INIT);
    }

    public static void reportSkdInitSuccess() {
        SdkStatisticHelper.sendEvent(SDK_INIT_SUCC);
    }

    /**
     * error must be non-null because its fields are read directly; reason_fail holds
     * error.toString() next to the separate code and message fields.
     */
    public static void reportSkdInitFail(SqError error) {
        JsonMap paramMap = new JsonMap();
        paramMap.put("err_code", error.code);
        paramMap.put("sub_err_code", error.originCode);
        paramMap.put("sub_err_msg", error.originMsg);
        paramMap.put("reason_fail", error.toString());
        SdkStatisticHelper.sendEvent(SDK_INIT_FAIL, paramMap.toString());
    }

    public static void reportSkdMActive() {
        SdkStatisticHelper.sendEvent(SDK_M_ACTIVE);
    }

    /**
     * raw is stored unchanged under raw_data; the S-active success method below builds the same
     * payload with its own event name.
     */
    public static void reportSkdMActiveSuccess(String raw) {
        JsonMap paramMap = new JsonMap();
        paramMap.put("raw_data", raw);
        SdkStatisticHelper.sendEvent(SDK_M_ACTIVE_SUCC, paramMap.toString());
    }

    /**
     * config must be non-null; its update type, url, title and content each become one key of the
     * JSON payload.
     */
    public static void reportShowUpdate(SqUpdateConfigBean config) {
        JsonMap paramMap = new JsonMap();
        paramMap.put("type", config.mUpdateType);
        paramMap.put("url", config.mUrl);
        paramMap.put("title", config.mTitle);
        paramMap.put("content", config.mContent);
        SdkStatisticHelper.sendEvent(SDK_UPDATE, paramMap.toString());
    }

    public static void reportSkdSActive() {
        SdkStatisticHelper.sendEvent(SDK_S_ACTIVE);
    }

    public static void reportSkdSActiveSuccess(String raw) {
        JsonMap paramMap = new JsonMap();
        paramMap.put("raw_data", raw);
        SdkStatisticHelper.sendEvent(SDK_S_ACTIVE_SUCC, paramMap.toString());
    }

    /**
     * msg is sent unchanged under reason_fail, with no code fields.
     */
    public static void reportSkdSActiveFail(String msg) {
        JsonMap paramMap = new JsonMap();
        paramMap.put("reason_fail", msg);
        SdkStatisticHelper.sendEvent(SDK_S_ACTIVE_FAIL, paramMap.toString());
    }

    public static void reportShowAgreement() {
        SdkStatisticHelper.sendEvent(SDK_AGREEMENT);
    }

    public static void reportShowResignPrivacy() {
        SdkStatisticHelper.sendEvent(SDK_RESIGN_PRIVACY);
    }

}
