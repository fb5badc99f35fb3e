/*
 * Shows the messages that follow a login attempt. AUTO_LOGIN contexts get a top banner. Other
 * successful logins get a centered message chosen by registration or by account type. Failures get
 * a message built from an SqLoginError. Both success paths build an AutoLoginToastView on the UI
 * thread, posting there through ThreadHelper when called from another thread. showToastView lays
 * the view over the activity content in a full-screen layer that is removed on the first touch or
 * after 3.5 seconds, whichever comes first.
 */
package com.privoza.login;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.cyrelia.common.ui.widget.ToastView;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.util.SqAtyRef;
import com.cyrelia.common.util.SqResUtilEx;
import com.privoza.login.ui.widget.AutoLoginToastView;

/**
 * 显示登录提示
 */
class LoginTipHelper {

    static void showSuccessTip(LoginContext ctx, UserInfo userInfo, boolean register) {
        SqLogUtil.d("LoginTipHelper#showSuccessTip " + ctx + ", " + userInfo + ", register=" + register);
        /*用户自动登录*/
        if (ctx.getLoginAction() == LoginContext.LoginAction.AUTO_LOGIN) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                showAutoLoginSuccessTip(userInfo);
            } else {
                ThreadHelper.getInstance().postRunInUiThread(() -> showAutoLoginSuccessTip(userInfo));
            }
            return;
        }

        String content = null;
        //account register successful
        if (userInfo instanceof UserInfo.SelfUserInfo && register) {
            String uid = userInfo.uid;
            content = SqResUtilEx.getStringById(R.string.str_sy37_auto_reg_success, uid);
        } else {
            // userInfo must be non-null here because its type is read directly; types outside the
            // listed cases leave content null, so nothing is shown.
            switch (userInfo.type) {
                case STANDARD:
                    content = SqResUtilEx.getStringById(R.string.str_sy37_auto_login_success, userInfo.uid);
                    break;
                case GUEST:
                    content = SqResUtilEx.getStringById(R.string.str_sy37_auto_login_tourist, userInfo.uid);
                    break;
                case LINE:
                case GOOGLE:
                case FACEBOOK:
                case HUAWEI:
                    // The third-party text takes the user's name, the capitalized type name and
                    // the uid, in that order.
                    content = SqResUtilEx.getStringById(R.string.str_sy37_auto_login_third_account, userInfo.name(),
                            userInfo.type.capitalize(), userInfo.uid);
                    break;
                default:
                    break;
            }
        }
        if (!TextUtils.isEmpty(content)) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                showToast(content);
            } else {
                // The value is copied to an effectively final local because content is reassigned
                // above and cannot be captured by the lambda.
                String finalContent = content;
                ThreadHelper.getInstance().postRunInUiThread(() -> showToast(finalContent));
            }
        }
    }

    /**
     * 中文:{@link R.string#str_sy37_auto_login_success}<br>
     * 英文:{@link R.string#str_sy37_auto_login_success}
     */
    private static void showAutoLoginSuccessTip(UserInfo userInfo) {
        //please use activity context to initialize toast view
        Activity activity = SqAtyRef.getInstance().getActivity();
        // The activity is read when this runs, after any post to the UI thread, so the banner goes
        // to whichever activity is current at that moment.
        if (activity == null || activity.isFinishing()) {
            SqLogUtil.e("无效Activity, 无法显示自动登录提示");
            return;
        }

        AutoLoginToastView.Builder builder = new AutoLoginToastView.Builder(activity);
        builder.setBackgroundColor(SqResUtilEx.getColorById(R.color.sy37_color_bg_black))
                .setGravity(Gravity.TOP).setVerb(14)
                .setLayout(R.layout.sy37_s_auto_login_layout);
        AutoLoginToastView toastView = builder.build();
        // true marks a completed login, whereas AutoLoginViewManager's countdown banner passes
        // false.
        toastView.setHasLogin(true);

        String content = SqResUtilEx.getStringById(R.string.str_sy37_auto_login_success, userInfo.uid);
        toastView.setContent(content);

        showToastView(activity, toastView);
    }

    private static void showToast(String content) {
        Activity activity = SqAtyRef.getInstance().getActivity();
        if (activity == null || activity.isFinishing()) {
            SqLogUtil.e("Activity无效, 无法显示toast: " + content);
            return;
        }
        AutoLoginToastView.Builder builder = new AutoLoginToastView.Builder(activity);
        builder.removeBackgroundColor()
                .addText(content).setGravity(Gravity.CENTER).setVerb(13)
                .setLayout(R.layout.sy37_s_toast_center_layout);

        AutoLoginToastView toastView = builder.build();
        showToastView(activity, toastView);
    }

    private static void showToastView(Activity activity, AutoLoginToastView toastView) {
        final RelativeLayout.LayoutParams matchParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        RelativeLayout topLayout = new RelativeLayout(activity);
        // Wrapping the toast in a RelativeLayout gives a single view to add and later remove,
        // whatever the toast's own layout is.
        topLayout.addView(toastView, matchParam);

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        activity.addContentView(topLayout, lp);

        //touch close
        topLayout.setOnTouchListener((v, event) -> {
            if (topLayout.getParent() != null && topLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) topLayout.getParent()).removeView(topLayout);
            }
            return false;
        });

        // 超时自动关闭
        ThreadHelper.getInstance().postUiThreadDelayed(() -> {
            // Same guarded removal: if a touch already removed the layer, getParent is null and
            // nothing happens.
            if (topLayout.getParent() != null && topLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) topLayout.getParent()).removeView(topLayout);
            }
        }, 3500L);
    }

    /**
     * 登录失败
     */
    static void showFailTip(final SqLoginError result) {
        Activity activity = SqAtyRef.getInstance().getActivity();
        // No message is shown at all when no live activity exists.
        if (activity == null || activity.isFinishing()) {
            SqLogUtil.e("Activity无效, 无法显示toast: " + result);
            return;
        }

        String content;
        // CANCEL shows a localized cancel text with no codes, and API_RESP_ERROR shows the
        // server's message plus "[code/originCode]". Anything else, including null, shows the
        // generic failure text, with codes appended only when result is non-null.
        if (result != null && result.code == SqLoginError.CANCEL) {
            content = SqResUtilEx.getStringById(R.string.str_sy37_login_cancel);
        } else if (result != null && result.code == SqLoginError.API_RESP_ERROR) {
            content = result.originMsg + "[" + result.code + "/" + result.originCode + "]";
        } else {
            String errMsg = SqResUtilEx.getStringById(R.string.str_sy37_login_failed);
            content = result != null ? errMsg + "[" + result.code + "/" + result.originCode + "]" : errMsg;
        }
        ToastView.show(content);
    }

}
