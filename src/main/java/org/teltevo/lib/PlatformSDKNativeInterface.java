/*
 * Static entry points that forward platform SDK requests to EvtHelper's handler as messages with
 * fixed codes. Flags travel in arg1 as 1 or 0, and ids travel in arg1 too, while parameter objects
 * travel in obj. Senders return at once, and the work runs wherever that handler processes
 * messages. Queries instead read EvtHelper.getPlatformSDK directly and return fixed defaults when
 * it is null.
 */
package org.teltevo.lib;

import android.os.Message;
import android.util.Log;

public class PlatformSDKNativeInterface {
    public static boolean availableSubmitGameAction() {
        // True only when an SDK exists and reports game actions enabled; submitGameAction applies
        // the same gate.
        return EvtHelper.getPlatformSDK() != null && EvtHelper.getPlatformSDK().isGameActionEnabled();
    }

    public static void startExtension() {
        Message msg = EvtHelper.getHandler().obtainMessage(101);
        EvtHelper.getHandler().sendMessage(msg);
    }

    public static void reviewApp() {
        Message msg = EvtHelper.getHandler().obtainMessage(103);
        EvtHelper.getHandler().sendMessage(msg);
    }

    public static void setTrialState(boolean state) {
        // The state travels in arg1 as 1 or 0, with arg2 fixed at 0.
        Message msg = EvtHelper.getHandler().obtainMessage(105, state ? 1 : 0, 0);
        EvtHelper.getHandler().sendMessage(msg);
    }

    public static void onNaverButtonClick() {
        Log.i("xgame-log", "PlatformSDKNativeInterface.onNaverButtonClick");

        Message msg = EvtHelper.getHandler().obtainMessage(104);
        EvtHelper.getHandler().sendMessage(msg);
    }

    public static void onAgeIconClick() {
        Log.i("xgame-log", "PlatformSDKNativeInterface.onAgeIconClick");

        Message msg = EvtHelper.getHandler().obtainMessage(100);
        EvtHelper.getHandler().sendMessage(msg);
    }


    public static void submitGameAction(int actionId) {
        // When the gate fails the action is dropped without a message; otherwise the id travels in
        // arg1.
        if(EvtHelper.getPlatformSDK() != null && EvtHelper.getPlatformSDK().isGameActionEnabled()) {
            Message msg = EvtHelper.getHandler().obtainMessage(102, actionId, 0);
            EvtHelper.getHandler().sendMessage(msg);
        }
    }

    public static void ItemShare(PlatformSDKItemShare shareInfo) {
        Log.i("xgame-log", "PlatformSDKNativeInterface.ItemShare");

        // The share info rides in obj; pay and roleReport pass their objects the same way.
        Message msg = EvtHelper.getHandler().obtainMessage(106, shareInfo);
        EvtHelper.getHandler().sendMessage(msg);
    }

    public static int getVersion() {
        return 29;
    }

    public static boolean isInitSuccessed() {
        // Returns true when no SDK is installed at all; otherwise the SDK's own availability
        // decides.
        return EvtHelper.getPlatformSDK() == null || EvtHelper.getPlatformSDK().isAvailable();
    }

    public static int getGid() {
        // Returns -1 when no SDK is present; getPid follows the same rule.
        return EvtHelper.getPlatformSDK() != null ? EvtHelper.getPlatformSDK().getGid() : -1;
    }

    public static int getPid() {
        return EvtHelper.getPlatformSDK() != null ? EvtHelper.getPlatformSDK().getPid() : -1;
    }

    public static String getGidPidMarker() {
        int gid = getGid();
        int pid = getPid();
        // A non-positive gid or pid, including -1 from a missing SDK, yields null. Otherwise gid
        // 12 and pid 3 give "12_3".
        if (gid <= 0 || pid <= 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        return sb.append(getGid()).append("_").append(getPid()).toString();

    }

    public static boolean hasAgreement() {
        return EvtHelper.getPlatformSDK() != null && EvtHelper.getPlatformSDK().isAgreementAccepted();
    }

    public static boolean showAgreement() {
        // Code 29 is posted only when the agreement is already accepted, and the return value says
        // whether it was posted.
        if (EvtHelper.getPlatformSDK() != null && EvtHelper.getPlatformSDK().isAgreementAccepted()) {
            Message msg = EvtHelper.getHandler().obtainMessage(29);
            EvtHelper.getHandler().sendMessage(msg);
            return true;
        }
        return false;
    }

    public static boolean showWebPage(String type) {
        // Unlike the other queries, this call reads the SDK without a null check, so an SDK must
        // be present; the type string travels in obj.
        if (EvtHelper.getPlatformSDK().isWebPageEnabled()) {
            Message msg = EvtHelper.getHandler().obtainMessage(51, type);
            EvtHelper.getHandler().sendMessage(msg);
            return true;
        }
        return false;
    }

    public static void showFloatView(boolean show) {

        // The show flag travels in arg1 as 1 or 0, as in showCertificationView.
        Message msg = EvtHelper.getHandler().obtainMessage(25, show ? 1 : 0, 0);
        EvtHelper.getHandler().sendMessage(msg);
    }

    public static void destroyFloatView() {

        Message msg = EvtHelper.getHandler().obtainMessage(26);
        EvtHelper.getHandler().sendMessage(msg);        }

    public static void swichLogin() {

        Message msg = EvtHelper.getHandler().obtainMessage(24);
        EvtHelper.getHandler().sendMessage(msg);    }

    public static void showCertificationView(boolean show) {

        Message msg = EvtHelper.getHandler().obtainMessage(27, show ? 1 : 0, 0);
        EvtHelper.getHandler().sendMessage(msg);    }

    public static void getCertificationStatus() {

        Message msg = EvtHelper.getHandler().obtainMessage(28);
        EvtHelper.getHandler().sendMessage(msg);    }

    public static void login() {
        Message msg = EvtHelper.getHandler().obtainMessage(20);
        EvtHelper.getHandler().sendMessage(msg);
    }

    public static void logout() {
        Message msg = EvtHelper.getHandler().obtainMessage(21);
        EvtHelper.getHandler().sendMessage(msg);
    }

    public static void pay(PlatformSDKPayParams payParams) {
        Message msg = EvtHelper.getHandler().obtainMessage(22, payParams);
        EvtHelper.getHandler().sendMessage(msg);
    }

    public static void roleReport(PlatformSDKRoleReport pRole) {
        Log.i("xgame-log", "PlatformSDKNativeInterface.roleReport");

        Message msg = EvtHelper.getHandler().obtainMessage(23, pRole);
        EvtHelper.getHandler().sendMessage(msg);
    }
}
