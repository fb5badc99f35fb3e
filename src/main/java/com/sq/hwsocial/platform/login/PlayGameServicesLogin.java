/*
 * Signs in through Google Play Games Services and, once the player is authenticated, requests
 * server-side access for the configured server client id, reporting the returned string as the
 * token. Each outcome goes through a UI-thread wrapper: UNSUPPORTED when disabled, INVALID_PARAM
 * when the client id is not configured, AUTH_FAILED when sign-in completes without authentication,
 * API_ERROR when sign-in fails and TOKEN_FAILED when the access request fails, the last two also
 * reported to BuglessAction. init and onActivityResult do nothing, and logout and checkAccessToken
 * throw.
 */
package com.sq.hwsocial.platform.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.PlayGames;
import com.sq.hwsocial.R;
import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.util.ConfigUtil;
import com.cyrelia.common.util.JsonUtil;
import com.cyrelia.common.util.SqResUtilEx;

import java.util.HashMap;
import java.util.Map;

public class PlayGameServicesLogin implements ILogin {

    private static final String NAME = "play_game_service";
    private static final String INVALID_ID_MSG = "Invalid client id";

    private String gpServerClientId;
    /**
     * Set true by the constructor and checked at the start of login; false makes login report
     * UNSUPPORTED.
     */
    private boolean enable;

    public PlayGameServicesLogin() {
        try {
            enable = true;
        } catch (Throwable t) {
            SqLogUtil.w(TAG + "SDK不包含PGS模块, 不支持PGS登录");
            enable = false;
        }
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void login(Activity context, LoginCallback callback) {
        SqLogUtil.d(TAG + NAME + "调用登录");
        LoginCallback uiCallback = new UILoginCallbackWrapper(callback);

        if (!enable) {
            SqLogUtil.w(TAG + "SDK不包含PGS模块, 不支持PGS登录");
            uiCallback.onError(NAME, LoginErrorCode.UNSUPPORTED, "Not Support");
            return;
        }

        // The client id is read from resources on first use and cached in the field; an empty
        // value is read again on the next login.
        if (TextUtils.isEmpty(gpServerClientId)) {
            gpServerClientId = SqResUtilEx.getStringById(R.string.__sq_gp_server_client_id);
        }

        if (!ConfigUtil.isValidParameter(gpServerClientId)) {

            uiCallback.onError(NAME, LoginErrorCode.INVALID_PARAM, INVALID_ID_MSG);
            return;
        }

        GamesSignInClient gamesSignInClient = PlayGames.getGamesSignInClient(context);
        // A successful signIn task does not by itself mean the player is authenticated;
        // isAuthenticated is checked, and false is reported as AUTH_FAILED.
        gamesSignInClient.signIn().addOnSuccessListener(result -> {
            if (result.isAuthenticated()) {
                SqLogUtil.i(TAG + NAME + "登录成功, 授权成功, 尝试获取token");
                gamesSignInClient.requestServerSideAccess(gpServerClientId, false)
                        .addOnSuccessListener(
                                token -> {
                                    SqLogUtil.i(TAG + NAME + "获取token成功");
                                    // PGS supplies no user id on this path, so an empty string is
                                    // passed and the string returned by requestServerSideAccess
                                    // becomes the token.
                                    uiCallback.onSuccess(NAME, "", token);
                                })
                        .addOnFailureListener(
                                e -> {
                                    SqLogUtil.e(TAG + NAME + "获取token失败, " + e.getMessage());
                                    Map map = new HashMap<>();
                                    map.put("name", LoginType.PGS.name);
                                    map.put("msg", "授权成功, 尝试获取token失败");
                                    // Failure details go to BuglessAction as JSON holding the PGS
                                    // login type name and a message, tagged THIRD_LOGIN, before
                                    // the caller is told.
                                    BuglessAction.reportCatchException(
                                            e, JsonUtil.mapToJson(map).toString(),
                                            BuglessActionType.THIRD_LOGIN);
                                    uiCallback.onError(
                                            NAME, LoginErrorCode.TOKEN_FAILED, e.getMessage());
                                });
            } else {
                SqLogUtil.e(TAG + NAME + "登录成功, 用户拒接授权");
                uiCallback.onError(NAME, LoginErrorCode.AUTH_FAILED, "Authenticated error");
            }
        }).addOnFailureListener(
                e -> {
                    SqLogUtil.e(TAG + NAME + "登录失败, " + e.getMessage());
                    Map map = new HashMap<>();
                    map.put("name", LoginType.PGS.name);
                    map.put("msg", e.getMessage());
                    BuglessAction.reportCatchException(
                            e, JsonUtil.mapToJson(map).toString(),
                            BuglessActionType.THIRD_LOGIN);
                    uiCallback.onError(NAME, LoginErrorCode.API_ERROR, e.getMessage());
                });
    }

    @Override
    public void logout(LogoutCallback callback) {
        // Unchecked exception, so callers must not route PGS through logout.
        throw new UnsupportedOperationException("PGS不需要支持退出登录");
    }

    @Override
    public void checkAccessToken(AccessTokenCallback callback) {
        // Callers must use login instead; this throws on every call.
        throw new UnsupportedOperationException("PGS不需要支持获取token, 直接使用login");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
