/*
 * Adapts the game's platform SDK base to the Platform singleton. Game requests such as login,
 * account change, payment, role reports and lifecycle events become Platform calls and beans.
 * Platform's results come back through onResult, which reports them to the base-class success and
 * failure callbacks. onActivityCreate must run first: it stores the activity and registers this
 * object as the result listener. switchingAccount records whether an account change is in
 * progress, which decides how a cancel result is reported.
 */
package app.sdk.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.cyrelia.common.api.SqResultListener;
import com.cyrelia.common.constants.BundleConstants;
import com.cyrelia.common.data.bean.RoleInfoBean;
import com.cyrelia.common.data.bean.SqPayBean;
import com.cyrelia.platform37.PerformFeature;
import com.cyrelia.platform37.Platform;

import org.teltevo.lib.PlatformSDKBase;
import org.teltevo.lib.PlatformSDKPayParams;
import org.teltevo.lib.PlatformSDKRoleReport;
import org.teltevo.lib.PlatformSDKUserInfo;

/**
 * SDK 回调适配器
 */
public class SdkCallbackAdapter extends PlatformSDKBase implements SqResultListener {

    /**
     * Tag used for every log line in this adapter.
     */
    private static final String TAG = "xgame-log";
    /**
     * Key passed to Platform init in onActivityCreate.
     */
    private final String appKey = "YOUR_APP_KEY";
    /**
     * Set when an account change starts, and cleared on its result, on a cancel, or if the call
     * throws.
     */
    private boolean switchingAccount = false;
    private boolean loginFlag = false;
    /**
     * Updated at the end of each reportRole call, whatever the report type.
     */
    private PlatformSDKRoleReport lastRoleReport;


    SdkCallbackAdapter() {
        // Sets base-class flags: exit not allowed, logout and payment supported.
        fallbackCode = 4;
        allowExit = false;
        supportsLogout = true;
        supportsPay = true;
    }

    @Override
    public boolean isWebPageEnabled() {
        return false;
    }

    @Override
    public void initialize() {

    }

    @Override
    public void onAppResume() {
        super.onAppResume();

    }

    @Override
    public void onAppDestroy() {

    }

    @Override
    public void onActivityCreate(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
        activity.getWindow().setSoftInputMode(32);
        // Registers this adapter as the listener, so the init outcome arrives in onResult with
        // code 0.
        Platform.getInstance().init(activity, appKey, this);
        Log.i(TAG, "reportGameEvent EVENT_GAME_OPEN");
        Platform.getInstance().reportGameEvent(true, "game_open", null, "游戏初始化开始");
    }

    @Override
    public void login() {
        // Exceptions are only logged: no failure callback is made, so the game gets no login
        // result in that case.
        try {
            Platform.getInstance().login();
        } catch (Exception e) {
            Log.e(TAG, "登录异常：" + e.toString());
        }
    }

    @Override
    public void openUrl(String url) {
        Platform.getInstance().openActionWebView(url);
    }

    @Override
    public void onRestartGame() {
        try {
            // The flag is set before the call so that a cancel during the switch is reported as a
            // switch failure rather than a login failure.
            switchingAccount = true;
            Platform.getInstance().changeAccount();
        } catch (Exception e) {
            switchingAccount = false;
            Log.e(TAG, "切换帐号异常：" + e.toString());
        }
    }

    @Override
    public void logout() {
        // Logout goes through the same account-change path.
        onRestartGame();
    }

    @Override
    public void reviewApp() {
        // The outcome comes back to onResult as CODE_REVIEW, which needs no answer.
        Platform.getInstance().startAppReview(activity, this);
    }

    @Override
    public void onNaverButtonClick() {
        Platform.getInstance().showGameHallHome();
    }

    @Override
    public void onAgeIconClick() {
        Platform.getInstance().performFeature(activity, PerformFeature.PerformFeatureType.SHOW_AGE_APPROPRIATE, null, null);
    }

    @Override
    public void handleNewIntent(Intent intent) {
        // Forwards the new intent to Platform unchanged.
        Platform.getInstance().onNewIntent(intent);
    }

    @Override
    public void onRestart() {
        Platform.getInstance().onRestart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Platform.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        Platform.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void pay2(PlatformSDKPayParams payInfo) {
        // A null cp_param becomes an empty string before it is logged and passed as the bean's
        // extend field.
        if (payInfo.cp_param == null) {
            payInfo.cp_param = "";
        }
        // debugLog is a flag from the base class; when off, no payment details are logged.
        if(debugLog) {
            Log.i(TAG, "SDK pay info:");
            Log.i(TAG, "sid=" + payInfo.sid);
            Log.i(TAG, "serverName=" + payInfo.serverName);
            Log.i(TAG, "cp_param=" + payInfo.cp_param);
            Log.i(TAG, "roleId=" + payInfo.roleId);
            Log.i(TAG, "roleName=" + payInfo.roleName);
            Log.i(TAG, "roleLevel=" + payInfo.roleLevel);
            Log.i(TAG, "money=" + payInfo.money);
            Log.i(TAG, "radio=" + payInfo.radio);
            Log.i(TAG, "product_name=" + payInfo.subject);
            Log.i(TAG, "product_desc=" + payInfo.product_desc);
            Log.i(TAG, "cp_param=" + payInfo.cp_param);
        }
        SqPayBean payBean = new SqPayBean();

        // Copies the order into the bean; the server id and order time are converted to strings.
        payBean.setOrderId(payInfo.order_no)
                .setProductName(payInfo.subject)
                .setServerId(Integer.toString(payInfo.sid))
                .setServerName(payInfo.serverName)
                .setExtend(payInfo.cp_param)
                .setRoleId(payInfo.roleId)
                .setRoleName(payInfo.roleName)
                .setProductDesc(payInfo.product_desc)
                .setProductId(payInfo.product_id)
                .setCurrencyName(payInfo.currency)
                .setMoney(payInfo.money)
                .setTime(Long.toString(payInfo.orderTime))
                .setRadio(payInfo.radio)
                .setRoleLevel(payInfo.roleLevel)
                .setSign(payInfo.sign);
        // The payment outcome arrives later in onResult with code 2.
        Platform.getInstance().pay(payBean);
    }

    @Override
    public void reportRole(PlatformSDKRoleReport roleInfo) {
        RoleInfoBean roleInfoBean = new RoleInfoBean();
        // The create and level-up times are narrowed to int, so values outside int range lose
        // their high bits. The VIP level is always set to 5.
        roleInfoBean.setServerId(Integer.toString(roleInfo.zoneId))
                .setServerName(roleInfo.zoneName)
                .setPartyName(roleInfo.partyName)
                .setRoleId(Long.toString(roleInfo.roleId))
                .setRoleName(roleInfo.roleName)
                .setRoleBalance(Long.toString(roleInfo.balance))
                .setRoleCreateTime((int) roleInfo.roleCreateTime)
                .setRoleLevel(roleInfo.roleLevel)
                .setRoleLevelUpTime((int) roleInfo.roleUpdateTime)
                .setVipLevel(5);
        if(debugLog) {
            Log.i(TAG, "SDK roleReport info:");
            Log.i(TAG, "type=" + roleInfo.type);
            Log.i(TAG, "zoneId=" + roleInfo.zoneId);
            Log.i(TAG, "roleId=" + roleInfo.roleId);
            Log.i(TAG, "roleName=" + roleInfo.roleName);
            Log.i(TAG, "roleLevel=" + roleInfo.roleLevel);
            Log.i(TAG, "roleCreateTime=" + roleInfo.roleCreateTime);
            Log.i(TAG, "roleUpdateTime=" + roleInfo.roleUpdateTime);
        }

        // Types 1 to 5 each map to one agent call; any other type sends nothing.
        switch (roleInfo.type) {
            case 1:
                //角色创建
                Platform.getInstance().getSdkAgent().roleCreated(roleInfoBean);
                break;
            case 2:
                //角色登录
                Platform.getInstance().getSdkAgent().roleLogin(roleInfoBean);
                break;
            case 3:
                //角色升级
                Platform.getInstance().getSdkAgent().roleLevelUp(roleInfoBean);
                break;
            case 4:
                Log.i(TAG, "reportGameEvent EVENT_GAME_TUTORIAL_COMPLETION");
                Platform.getInstance().getSdkAgent().completeTutorial(roleInfoBean);
                break;
            case 5:
                //退出游戏
                Log.i(TAG, "reportGameEvent EVENT_EXIT_GAME");
                Platform.getInstance().getSdkAgent().roleLogout(roleInfoBean);
                break;
        }
        lastRoleReport = roleInfo;
    }

    @Override
    public void onRequestCode(int code) {
        // Only codes 2, 3 and 4 are forwarded to the agent; other codes are ignored.
        switch (code) {
            case 2: // 游戏开始初始化
                Log.i(TAG, "reportGameEvent EVENT_GAME_INIT");
                Platform.getInstance().getSdkAgent().gameInit();
                break;
            case 3: // 游戏初始化成功
                Log.i(TAG, "reportGameEvent EVENT_GAME_INIT_SUCC");
                Platform.getInstance().getSdkAgent().gameInitSuccess();
                break;
            case 4: // 热更结束
                Log.i(TAG, "reportGameEvent EVENT_GAME_Hotfix_SUCC");
                Platform.getInstance().getSdkAgent().gameHotfixSuccess();
                break;
            default:
                break;
        }
    }

    // code: 0 初始化, 1 登录, 2 支付, 3 切换账号, 1000 取消
    @Override
    public void onResult(int code, int resultCode, Bundle bundle) {
        // Routes each Platform result to the matching base-class callback.
        switch (code) {
            case 0:
                Log.i(TAG, "--->SDK init state " + resultCode);
                // The init result counts as success only when resultCode is 0, and the gid and pid
                // are read before it is reported.
                readGidPid();
                onInitResult(resultCode == 0, resultCode, null);
                break;
            case 1:
                // A missing bundle or an empty token counts as a failed login; a null uid is
                // passed through as is.
                if (bundle != null) {
                    String loginType = bundle.getString(BundleConstants.KeyBundle.KEY_PLATFORM_LOGIN_TYPE);
                    String uid = bundle.getString(BundleConstants.KeyBundle.KEY_PLATFORM_USER_ID);
                    String token = bundle.getString(BundleConstants.KeyBundle.KEY_PLATFORM_TOKEN);
                    if(debugLog) {
                        // The token is masked in the log and never printed.
                        Log.i(TAG, "登录回调:\n loginType:" + loginType + "\n uid:" + uid + "\n token:" + (token == null ? null : "***"));
                    }
                    if (token == null || token.length() == 0) {
                        onLoginFail(code, "登陆失败");
                    } else {
                        PlatformSDKUserInfo userInfo = new PlatformSDKUserInfo();
                        userInfo.token = token;
                        userInfo.uid = uid;
                        onLoginSuccess(userInfo);
                    }
                } else {
                    onLoginFail(code, "登陆失败");
                }
                break;
            case 2:
                // Any resultCode other than 0 is reported as a payment failure.
                if (resultCode == 0) {
                    onPaySuccess();
                } else {
                    onPayFail(code, "支付失败");
                }
                break;
            case 1000:
                // A cancel ends a pending account switch if there is one; otherwise it is reported
                // as a failed login.
                if (switchingAccount) {
                    switchingAccount = false;
                    Log.i(TAG, "切换账号取消");
                    onSwitchAccountFail(code, "切换账号失败");
                }
                else {
                    Log.i(TAG, "登陆取消");
                    onLoginFail(code, "登陆失败");
                }
                break;
            case 3:
                // Any switch result clears the flag. Success needs a non-empty token, and the
                // return skips the failure report below.
                switchingAccount = false;
                if (bundle != null) {
                    String loginType = bundle.getString(BundleConstants.KeyBundle.KEY_PLATFORM_LOGIN_TYPE);
                    String uid = bundle.getString(BundleConstants.KeyBundle.KEY_PLATFORM_USER_ID);
                    String token = bundle.getString(BundleConstants.KeyBundle.KEY_PLATFORM_TOKEN);
                    if(debugLog) {
                        Log.i(TAG, "切换账号成功:\n loginType:" + loginType + "\n uid:" + uid + "\n token:" + (token == null ? null : "***"));
                    }
                    if (token != null && token.length() != 0) {
                        PlatformSDKUserInfo userInfo = new PlatformSDKUserInfo();
                        userInfo.uid = uid;
                        userInfo.token = token;
                        onSwitchAccountSuccess(userInfo);
                        return;
                    }
                }
                // Reached when the bundle is null or the token is empty.
                Log.i(TAG, "切换账号失败");
                onSwitchAccountFail(code, "切换账号失败");
                break;
        }
    }
}
