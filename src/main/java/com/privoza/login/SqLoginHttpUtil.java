/*
 * Static wrappers over the platform's account endpoints: password changes, phone config,
 * verification-code binding, third-party bind and unbind, age verification and push consent. Each
 * call builds an SqRequest for a fixed UrlSqPlatform URL, adds named form parameters and posts it,
 * handing the reply to the caller's SqHttpCallback. Calls that pass a class get the reply parsed
 * into Token, BindListBean or Void. The single-argument post is used with JSONObject callbacks.
 * The nested beans map response fields to their JSON names through Gson annotations.
 */
package com.privoza.login;

import com.google.gson.annotations.SerializedName;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.net.sq.SqRequest;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录模块对接http的api
 */
public class SqLoginHttpUtil {

    /**
     * 修改登录密码
     * @param hashedCurPwd 当前用户密码
     * @param hashedNewPwd 新密码
     * @param callback 回调
     */
    public static void resetPwd(final String hashedCurPwd, final String hashedNewPwd,
                                final SqHttpCallback<Token> callback) {
        SqLogUtil.i("修改密码接口调用");
        // Sends the two values as given under cur_pwd and new_pwd; on success the reply's token
        // field is parsed into a Token.
        SqRequest.of(UrlSqPlatform.RESETEPWD).addParam("cur_pwd", hashedCurPwd).addParam("new_pwd", hashedNewPwd)
                .post(callback, Token.class);
    }

    /**
     * 获取手机号配置列表
     * @param callback 回调
     */
    public static void configPhone(final SqHttpCallback<JSONObject> callback) {
        SqLogUtil.i("获取手机号配置列表");
        // No parameters are added; the callback receives the whole reply as a JSONObject.
        SqRequest.of(UrlSqPlatform.CONFIG_PHONE).post(callback);
    }

    /**
     * 获取绑定短信验证码
     *
     * @param scene
     *            验证场景
     * @param bind_type
     *            绑定的手机或者邮箱类型
     * @param bind_msg
     *            绑定的手机或者邮箱账号
     * @param callback
     *            回调
     */
    public static void safetyBindSend(String scene, final int bind_type,
                                      final String bind_msg, final SqHttpCallback<Void> callback) {
        SqLogUtil.i("【更多服务】发送验证码接口调用");
        // Passing Void as the result type means callers get no payload, only success or error.
        SqRequest.of(UrlSqPlatform.SAFETYBIND_SEND).addParam("bind_type", bind_type)
                .addParam("bind_msg", bind_msg).addParam("scene", scene).post(callback, Void.class);
    }

    /**
     * 校验验证码（验证码验证）
     *
     * @param bind_type
     *            绑定的手机类型
     * @param bind_msg
     *            绑定的手机号
     * @param verify_code
     *            验证码
     * @param callback
     *            回调
     */
    public static void safetyBindVerify(final int bind_type,
                                        final String bind_msg, final String verify_code, final SqHttpCallback<Void> callback) {
        SqLogUtil.i("【更多服务】验证码验证接口调用");
        // The same bind_type and bind_msg pair as safetyBindSend is sent, with the user-entered
        // code under verify_code.
        SqRequest.of(UrlSqPlatform.SAFETYBIND_VERIFY).addParam("bind_type", bind_type)
                .addParam("bind_msg", bind_msg).addParam("verify_code", verify_code).post(callback, Void.class);
    }

    /**
     * 服务绑定接口
     */
    public static void safetyBind(int bind_type, String bind_msg, String verify_code, SqHttpCallback<Void> callback) {
        SqLogUtil.i("【更多服务】服务绑定接口调用");
        SqRequest.of(UrlSqPlatform.SAFETYBIND_BIND).addParam("bind_type", bind_type).addParam("bind_msg", bind_msg)
                .addParam("verify_code", verify_code).post(callback, Void.class);
    }

    /**
     * 忘记密码：通过验证码验证当前手机/邮箱号、并输入新密码重置
     * @param bindType 绑定类型
     * @param bindMsg 手机号或邮箱
     * @param verifyCode 短信验证码
     * @param hashedNewPwd 新密码的哈希值
     * @param callback 回调
     */
    public static void safetyBindResetPwd(int bindType, String bindMsg,
                                          String verifyCode, String hashedNewPwd, final SqHttpCallback<Token> callback) {
        SqLogUtil.i("【更多服务】修改密码（忘记密码）接口调用");
        // Sends the same bind_type, bind_msg and verify_code trio as the bind calls plus new_pwd,
        // and parses the reply as a Token, as resetPwd does.
        SqRequest.of(UrlSqPlatform.SAFETYBIND_RESETPWD).addParam("bind_type", bindType)
                .addParam("bind_msg", bindMsg).addParam("verify_code", verifyCode).addParam("new_pwd", hashedNewPwd)
                .post(callback, Token.class);
    }

    /**
     * 安全中心-获取账号绑定信息
     * @param callback 回调
     */
    public static void getSafetyBindList(final SqHttpCallback<JSONObject> callback) {
        SqLogUtil.i("【更多服务】获取账号绑定信息");
        SqRequest.of(UrlSqPlatform.SAFETYBIND_LIST).post(callback);
    }

    /**
     * 忘记密码获取账号绑定信息
     *
     * @param uname 用户名/手机号/邮箱
     * @param callback 回调
     */
    public static void getAccountSafetyBindList(String uname, final SqHttpCallback<JSONObject> callback) {
        SqLogUtil.i("【忘记密码】通过uname获取用户绑定信息");
        // Unlike getSafetyBindList, this identifies the account through the uname parameter.
        SqRequest.of(UrlSqPlatform.ACCOUNT_SAFETYBIND_LIST).addParam("uname", uname).post(callback);
    }

    /**
     * 完善游客/第三方账号信息
     * @param uName 账号
     * @param hashPwd 密码
     * @param callback 回调
     */
    public static void completeGuestInfo(String uName, String hashPwd, final SqHttpCallback<Token> callback) {
        SqLogUtil.i("【绑定】第三方/游客账号完善信息");
        // The password is sent under hashed_password here, not new_pwd as in the reset calls.
        SqRequest.of(UrlSqPlatform.COMPLETE_INFO).addParam("uname", uName)
                .addParam("hashed_password", hashPwd).post(callback, Token.class);
    }

    /**
     * 绑定第三方账号
     * @param loginType 第三方登录类型
     * @param accessToken 第三方授权access_token
     * @param callback 回调
     */
    public static void bind(String loginType, String accessToken, final SqHttpCallback<Void> callback) {
        SqLogUtil.i("【绑定】自营/游客绑定第三方账号");
        // The third-party access token is sent with its login type; unBind sends the same pair to
        // a different URL.
        SqRequest.of(UrlSqPlatform.BIND).addParam("login_type", loginType)
                .addParam("access_token", accessToken).post(callback, Void.class);
    }

    /**
     * 查询已绑定的第三方关系
     * @param callback 回调
     */
    public static void getBindList(final SqHttpCallback<BindListBean> callback) {
        SqLogUtil.i("【绑定】查询已绑定的第三方关系");
        SqRequest.of(UrlSqPlatform.BIND_LIST)
                .post(callback, BindListBean.class);
    }

    /**
     * 解绑第三方账号
     * @param loginType 第三方登录类型
     * @param accessToken 第三方授权access_token
     * @param callback 回调
     */
    public static void unBind(String loginType, String accessToken, final SqHttpCallback<Void> callback) {
        SqLogUtil.i("【绑定】解绑第三方账号");
        SqRequest.of(UrlSqPlatform.UNBIND).addParam("login_type", loginType)
                .addParam("access_token", accessToken).post(callback, Void.class);
    }

    /**
     * 年龄验证: 获取国家/地区列表(country_list, current_country_code)
     * @param callback 回调
     */
    public static void getAgeVerificationCountryList(final SqHttpCallback<JSONObject> callback) {
        SqLogUtil.i("【年龄验证】获取国家/地区列表");
        SqRequest.of(UrlSqPlatform.URL_CONFIG_AGE).post(callback);
    }

    /**
     * 年龄验证: 提交验证信息
     * @param json 验证信息(email, birthday, local_country_code), 每个字段作为一个请求参数
     * @param callback 回调
     */
    public static void antiAddictionSendInfo(String json, final SqHttpCallback<JSONObject> callback) {
        SqLogUtil.i("【年龄验证】提交验证信息");
        // The request is created before parsing so each JSON field can be added as its own form
        // parameter.
        SqRequest request = SqRequest.of(UrlSqPlatform.URL_USERFILES_AGE_BIND);
        try {
            JSONObject info = new JSONObject(json);
            // Each top-level key becomes one parameter with the value from opt:
            // {"email":"a","birthday":"b"} yields email=a and birthday=b.
            for (Iterator<String> keys = info.keys(); keys.hasNext(); ) {
                String key = keys.next();
                request.addParam(key, info.opt(key));
            }
        } catch (JSONException e) {
            // Malformed JSON is reported through the same error callback with code -1 and nothing
            // is sent, so callback must be non-null here.
            callback.onRequestError(-1, e.getMessage(), new VolleyError(e.getMessage()));
            return;
        }
        // The request is posted only after every key is added, so a parse failure never sends a
        // partial request.
        request.post(callback);
    }

    /**
     * 确认选择是否开启推送
     */
    public static void pushConfirm(boolean accept, boolean hasClick) {
        SqLogUtil.i("【推送】推送协议确认, accept=" + accept);
        // A null callback is passed, so no caller learns the outcome.
        SqRequest.of(UrlSqPlatform.URL_PUSH_CONFIRM).addParam("has_click", hasClick)
                .addParam("accept_agreement", accept).post(null, Void.class);
    }

    public static class Token {
        /**
         * Maps the JSON token field; the private constructor keeps other classes from creating a
         * Token, and Gson fills it from responses.
         */
        @SerializedName("token")
        public final String value;

        private Token(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public static class BindBean {
        public String nickname;
        /**
         * The JSON login_type field maps to type.
         */
        @SerializedName("login_type")
        public String type;

        @Override
        public String toString() {
            return nickname + "(" + type + ")";
        }
    }

    public static class BindListBean {
        /**
         * total is read from the response on its own and is not computed from the size of list.
         */
        public int total;
        public List<BindBean> list;

        @Override
        public String toString() {
            return "total=" + total + ", " + list;
        }
    }

}
