/*
 * Sends the M-layer activation request and applies the returned configuration to the SDK's shared
 * settings. On a successful response it updates the platform API URL first, then hands the "game"
 * object to a fixed sequence of parsers that store login style, PGS, floating-window,
 * account-deletion, points, game-hall, third-party-login, switch, IAP, age, push, anti-addiction,
 * customer and touch settings. It also extracts the upgrade configuration. Any exception during
 * parsing turns the whole response into a failure, and the caller learns the outcome only through
 * the ActiveListener.
 */
package com.cyrelia.function.init.business;

import android.text.TextUtils;

import com.sq.sdk.tool.util.SpUtils;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.data.bean.SqAgeAppropriateBean;
import com.cyrelia.common.data.bean.SqAntiAddictionBean;
import com.cyrelia.common.data.bean.SqCustomerConfigBean;
import com.cyrelia.common.data.bean.SqGameHallBean;
import com.cyrelia.common.data.bean.SqGppConfigBean;
import com.cyrelia.common.data.bean.SqIapConfigBean;
import com.cyrelia.common.data.bean.SqLoginStyleBean;
import com.cyrelia.common.data.bean.SqMoreServiceStyleBean;
import com.cyrelia.common.data.bean.SqPgsSwitchBean;
import com.cyrelia.common.data.bean.SqPushProtocolBean;
import com.cyrelia.common.data.bean.SqSwitchBean;
import com.cyrelia.common.data.bean.SqThirdLoginPassBean;
import com.cyrelia.common.data.bean.SqTouchConfigBean;
import com.cyrelia.common.data.bean.SqUpdateConfigBean;
import com.cyrelia.common.data.parser.SqFloatingWindowConfigParser;
import com.cyrelia.common.data.parser.SqLoginStyleParser;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.helper.SdkStatisticHelper;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.net.error.RequestException;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.net.sq.SqRequest;
import com.cyrelia.common.report.DevInitReporter;
import com.cyrelia.function.init.SqInitError;

import org.json.JSONObject;

/**
 * Holds no state of its own; every parsed value goes into static or singleton holders.
 */
class MActiveHelper {

    /**
     * Prefix for every activation log line.
     */
    private static final String TAG = "【Init M】";

    /**
     * Each response path of active calls exactly one of these methods once.
     */
    public interface ActiveListener {
        /**
         * updateConfigBean is null when the response has no "game" object.
         */
        void onActiveSuccess(SqUpdateConfigBean updateConfigBean);

        void onActiveFail(SqInitError initError);
    }

    /**
     * Reports the activation attempt and submits queued SDK events before the request is sent, so
     * they happen even if the request later fails.
     */
    void active(final ActiveListener listener) {
        SqLogUtil.d(TAG + "m层激活");
        DevInitReporter.reportSkdMActive();
        SqLogUtil.i("【SDK 埋点】上报条件-->激活接口调用");
        SdkStatisticHelper.queryAndSubmitSdkEvent(true);
        // Posts to the M-init URL. Success, server error and request error each end in exactly one
        // listener call.
        SqRequest.of(UrlSqPlatform.URL_M_INIT).post(new SqHttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject s) {
                // A null initError after the try block means the response was parsed without
                // throwing.
                SqInitError initError = null;
                SqUpdateConfigBean updateConfigBean = null;
                JSONObject gameObj = null;
                try {
                    // Runs before any game parsing, so later requests made by the SDK can use the
                    // API address returned here.
                    UrlSqPlatform.updateUrlWhenActive(s.optString("api"));

                    gameObj = s.optJSONObject("game");
                    // A missing "game" object is not an error. The listener still gets
                    // onActiveSuccess, with a null update config.
                    if (gameObj != null) {
                        // The steps run in this order. An exception in one step skips every later
                        // step, including parseUpdateConfig, and the response is treated as a
                        // failure.
                        checkStyleConfig(gameObj);
                        checkBindPopupConfig(gameObj);
                        checkPgsSwitch(gameObj);
                        checkFloatingWindowConfig(gameObj);
                        checkCancelConfig(gameObj);
                        checkGPPConfig(gameObj);
                        checkNaverConfig(gameObj);
                        checkThirdLoginPassConfig(gameObj);
                        checkSwitchConfig(gameObj);
                        SqIapConfigBean.getInstance().parse(gameObj);
                        SqAgeAppropriateBean.getInstance().parse(gameObj);
                        SqPushProtocolBean.getInstance().parse(gameObj);
                        SqAntiAddictionBean.getInstance().parse(gameObj);
                        SqCustomerConfigBean.getInstance().parse(gameObj);

                        updateConfigBean = parseUpdateConfig(gameObj);

                        SqTouchConfigBean.getInstance().parseTouchConfig(gameObj);
                    }

                } catch (Exception e) {
                    // Values stored by the steps that finished before the exception are kept, but
                    // the caller is told activation failed.
                    initError = SqInitError.httpParseError(SqInitError.ERROR_HTTP_M, e);
                    BuglessAction.reportCatchException(e, s.toString(), BuglessActionType.M_INIT);
                }

                if (initError == null) {
                    SqLogUtil.i(TAG + "m层激活成功");
                    // Reports the raw game JSON, or an empty string when it was absent.
                    DevInitReporter.reportSkdMActiveSuccess(gameObj != null ? gameObj.toString() : "");
                    listener.onActiveSuccess(updateConfigBean);
                } else {
                    SqLogUtil.e(TAG + "m层激活失败, " + initError);
                    listener.onActiveFail(initError);
                }
            }

            @Override
            public void onSeverError(int code, String errorMsg) {
                SqLogUtil.e(TAG + "m层激活失败, " + wrapStr(code, errorMsg));
                // Server-side errors have no exception of their own, so a new RequestException
                // carries the code and message to the crash reporter.
                BuglessAction.reportCatchException(new RequestException(), wrapStr(code, errorMsg), BuglessActionType.M_INIT);
                listener.onActiveFail(SqInitError.httpRespError(SqInitError.ERROR_HTTP_M,
                        code, errorMsg));
            }

            @Override
            public void onRequestError(int errorCode, String errorMsg, VolleyError error) {
                SqLogUtil.e(TAG + "m层激活异常, " + errorMsg);
                BuglessAction.reportCatchException(error, errorMsg, BuglessActionType.M_INIT);
                // The network-level VolleyError is passed through to SqInitError.
                listener.onActiveFail(SqInitError.httpReqError(SqInitError.ERROR_HTTP_M, error));
            }
        });
    }

    /**
     * The result depends on SqUpdateConfigBean.parse, which may receive null when "upgrade_config"
     * is absent.
     */
    private SqUpdateConfigBean parseUpdateConfig(JSONObject gameObj) {
        JSONObject updateObj = gameObj.optJSONObject("upgrade_config");
        return SqUpdateConfigBean.parse(updateObj);
    }

    /**
     * The parser receives pgsObj even when it is null.
     */
    private void checkPgsSwitch(JSONObject gameObj) {
        JSONObject pgsObj = gameObj.optJSONObject("pgs_switch");
        SqPgsSwitchBean.parse(pgsObj);
        SqLogUtil.d("PGS配置: " + pgsObj);
    }

    private void checkFloatingWindowConfig(JSONObject gameObj) {
        JSONObject windowObj = gameObj.optJSONObject("floating_window_config");
        // The config is logged only when the parser returns a non-null result.
        if (SqFloatingWindowConfigParser.getInstance().parse(windowObj) == null) return;
        SqLogUtil.d("悬浮窗配置: " + windowObj);
    }

    private void checkCancelConfig(JSONObject gameObj) {
        JSONObject cancelObj = gameObj.optJSONObject("cancel_config");
        // Without a cancel_config object, the current account-deletion URL stays unchanged.
        if (cancelObj == null) return;

        String cancelWeb = cancelObj.optString("cancel_website_url");
        // optString gives an empty string for a missing key, so only a non-empty URL replaces the
        // static URL_ACCOUNT_DELETE.
        if (!TextUtils.isEmpty(cancelWeb)) UrlSqPlatform.URL_ACCOUNT_DELETE = cancelWeb;
    }

    private void checkStyleConfig(JSONObject gameObj) {
        JSONObject _loginJO = gameObj.optJSONObject("style_config");
        // The login and more-service parsers run only when style_config exists. The lists below
        // are logged either way and may hold earlier values.
        if (_loginJO != null) {
            SqLoginStyleParser.parse(_loginJO);
            SqMoreServiceStyleBean.parse(_loginJO);
        }

        SqLogUtil.d("登录配置 " + SqLoginStyleBean.getLoginTypeList());
        SqLogUtil.d("更多服务配置 " + SqMoreServiceStyleBean.getMoreServiceTypeList());
    }

    private void checkGPPConfig(JSONObject gameObj) {
        SqGppConfigBean.getInstance().parse(gameObj.optJSONObject("google_points_config"));
    }

    private void checkNaverConfig (JSONObject gameObj){
        SqGameHallBean.getInstance().parse(gameObj.optJSONObject("naver_game_config"));
    }

    private void checkThirdLoginPassConfig(JSONObject gameObj) {
        SqThirdLoginPassBean.getInstance().parse(
                gameObj.optJSONObject("third_party_login_bypass"));
    }

    private void checkSwitchConfig(JSONObject gameObj) {
        // Unlike the other steps, this one receives the whole game object rather than a
        // sub-object.
        SqSwitchBean.getInstance().parse(gameObj);
    }

    private void checkBindPopupConfig(JSONObject gameObj) {
    }

    private boolean isFirstInstall() {
        return SpUtils.getInstance().getBoolean("sq_prefs_sea", "FIRST_OPEN_GAME", false);
    }
}
