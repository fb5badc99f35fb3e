/*
 * Placeholder ILogin for a LoginType with no real implementation. Login, logout and token checks
 * fail at once through the UI wrapper callbacks, so callers still get an answer.
 */
package com.sq.hwsocial.platform.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.base.LoginType;

public class FakeLogin implements ILogin {
    private final String mName;

    public FakeLogin(LoginType platformType) {
        // Built from the enum constant's name, e.g. a constant named ABC gives "fake_abc".
        mName = "fake_" + platformType.name().toLowerCase();
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void login(Activity activity, LoginCallback callback) {
        SqLogUtil.w("【Login】" + mName + "调用登录");

        UILoginCallbackWrapper cb = new UILoginCallbackWrapper(callback);
        // Always reports error code -3711, never a cancel, so callers treat it as a failed login.
        cb.onError(mName, -3711, "登录失败");
    }

    @Override
    public void logout(LogoutCallback callback) {
        SqLogUtil.w("【Login】" + mName + "调用退出登录");

        UILogoutCallbackWrapper cb = new UILogoutCallbackWrapper(callback);
        cb.onError(mName, "登出失败");
    }

    @Override
    public void checkAccessToken(AccessTokenCallback callback) {
        SqLogUtil.w("【Login】" + mName + "检查token");

        UIAccessTokenCallbackWrapper cb = new UIAccessTokenCallbackWrapper(callback);
        // The token check always reports invalid, with null id and token.
        cb.onResult(mName, false, null, null);
    }

    public String getName() {
        return mName;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
