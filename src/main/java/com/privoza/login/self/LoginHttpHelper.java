/*
 * Wraps three platform endpoints: own-account registration, guest registration and the login
 * shared by both account kinds. Each one builds an SqRequest, adds form parameters, posts it and
 * has the response parsed into a nested data class, which reaches the caller's SqHttpCallback. The
 * data classes use Gson SerializedName where a JSON key differs from the field name.
 */
package com.privoza.login.self;

import com.google.gson.annotations.SerializedName;
import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.net.sq.SqRequest;

class LoginHttpHelper {
    private static final String TAG = "【Login Self】";

    //自营账号注册
    static void register(String uName, String hashPwd, SqHttpCallback<RegisterData> callback) {
        SqLogUtil.d(TAG + "自营账号注册");
        SqRequest.of(UrlSqPlatform.REG)
                .addParam("uname", uName)
                .addParam("hashed_password", hashPwd)
                .post(callback, RegisterData.class);
    }

    //游客账号注册
    public static void registerGuest(SqHttpCallback<RegisterGuestData> callback) {
        SqLogUtil.d(TAG + "游客账号注册接口调用");
        // No parameters are sent; the server creates the guest's name and password and returns
        // them in RegisterGuestData.
        SqRequest.of(UrlSqPlatform.GUEST_REG)
                .post(callback, RegisterGuestData.class);
    }
    //登录接口, 自营、游客都调用这
    static void login(final String uName, final String hashPwd, SqHttpCallback<LoginData> callback) {
        SqLogUtil.d(TAG + "自营/游客登录");
        // Own and guest accounts share this endpoint with the same uname and hashed_password
        // parameters, so GuestLoginManager calls it with the guest's saved credentials.
        SqRequest.of(UrlSqPlatform.LOGIN)
                .addParam("uname", uName)
                .addParam("hashed_password", hashPwd)
                .post(callback, LoginData.class);
    }

    /**
     * The response carries both upwd and hashed_password; GuestLoginManager keeps only hashedPwd.
     * toString leaves out both passwords.
     */
    static class RegisterGuestData {
        String uid;
        String token;
        String uname;
        @SerializedName("upwd")
        String pwd;
        @SerializedName("hashed_password")
        String hashedPwd;

        @Override
        public String toString() {
            return "uname=" + uname + ", uid=" + uid + ", token=" + token;
        }
    }

    static class RegisterData {
        String uid;
        String token;
        String uname;

        @Override
        public String toString() {
            return "uname=" + uname + ", uid=" + uid + ", token=" + token;
        }
    }

    /**
     * If is_first_login or guest_limit is missing from the JSON, Gson leaves the field at its Java
     * default, so firstLogin is false and guestLimit is 0.
     */
    static class LoginData {
        String uid;
        String uname;
        String token;
        /**
         * 是否首次登录
         */
        @SerializedName("is_first_login")
        boolean firstLogin;

        /**
         * 游客限制类型
         */
        @SerializedName("guest_limit")
        int guestLimit;

        @Override
        public String toString() {
            return "guestLimit=" + guestLimit + ", uname=" + uname + ", uid=" + uid + ", firstLogin=" + firstLogin + ", token=" + token;
        }
    }
}
