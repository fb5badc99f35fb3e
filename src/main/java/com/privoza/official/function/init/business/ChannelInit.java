/*
 * Runs the channel's startup sequence: it reports app open, plus first open on a fresh install,
 * then performs the S activation and settles the terms-of-service step before calling the
 * SdkInitListener. A failed activation still proceeds, only with a null bean. On first run the
 * agreement dialog is shown unless the switch disables it. On later runs a resign dialog appears
 * only when the server asks for it with a version above the one stored in shared preferences.
 * Accepting either dialog confirms consent with the platform and stores the server version, which
 * suppresses the resign dialog on later starts.
 */
package com.privoza.official.function.init.business;

import android.app.Activity;

import com.sq.sdk.tool.util.SpUtils;
import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.data.bean.SqSwitchBean;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.report.DevInitReporter;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.util.SqAppFlagUtil;
import com.cyrelia.common.util.SqAtyRef;
import com.cyrelia.function.init.InitRepo;
import com.cyrelia.function.init.SdkInitListener;
import com.cyrelia.function.init.SqInitError;
import com.cyrelia.media.statistics.event.reporter.MediaReporter;
import com.cyrelia.platform.business.net.PlatformHttp;
import com.cyrelia.platform.ui.FirstLoginAgreementDialog;

/**
 * SQ渠道初始化处理
 */
public class ChannelInit {
    private static final String TAG = "【Init】";
    /**
     * Preference key in the sq_prefs_sea store holding the last accepted protocol version; it is
     * read in checkPrivacyUpdate and written only by savePrivacyVersion.
     */
    private static final String KEY_RESIGN_PRIVACY_VERSION = "KEY_RESIGN_PRIVACY_VERSION";

    /**
     * report runs first and returns before activation starts; the listener is never called from
     * this method directly, only from active's callbacks or the dialog buttons.
     */
    public void init(SdkInitListener listener) {
        report();
        active(listener);
    }

    /**
     * 激活上报app open/first open
     */
    private void report() {
        //首次打开情况
        if (SqAppFlagUtil.isFirstOpen()) {
            SqLogUtil.i(TAG + "首次打开，日志上报");
            //app首次打开上报
            MediaReporter.getInstance().reportFirstOpen();
        }
        //app打开上报
        MediaReporter.getInstance().reportAppOpen();
    }

    /**
     * S层激活
     */
    private void active(final SdkInitListener listener) {
        InitRepo.getInstance().onBeforeS();
        // Both activation outcomes lead to checkPrivacy, so an S failure never fails init by
        // itself; it only removes the bean the resign check needs.
        new SActiveHelper().active(new SActiveHelper.SActiveListener() {
            @Override
            public void onInitSuccess(SActiveHelper.SActiveBean sActiveBean) {
                checkPrivacy(sActiveBean, listener);
            }

            @Override
            public void onInitFail(SqInitError error) {
                // Passing null makes a non-first run end in success without any resign check,
                // while a first run still shows the agreement.
                checkPrivacy(null, listener);
            }
        });
    }

    /**
     * S激活后，进行协议相关处理
     */
    private void checkPrivacy(SActiveHelper.SActiveBean sActiveBean, SdkInitListener listener) {
        /*
         * 首次安装直接显示协议弹窗
         * 非首次，查看配置是否需要重签
         *   1 未配置/配置关闭显示/配置无版本，初始化成功
         *   2 已配置，检查版本是否更新
         *     前版本 >= 现版本 初始化成功
         *     前版本 < 现版本 重签协议
         */
        if (!SqAppFlagUtil.isFirstOpen()) {
            SqLogUtil.d(TAG + "非首次运行, 检查协议是否有更新");
            checkPrivacyUpdate(sActiveBean, listener);
            return;
        }
        showFirstAgreement(sActiveBean, listener);
    }

    /**
     * 首次运行-展示协议
     */
    private void showFirstAgreement(SActiveHelper.SActiveBean sActiveBean, SdkInitListener listener) {
        //用户协议
        if (SqSwitchBean.getInstance().isUserProtocolDisable()) {
            SqLogUtil.w(TAG + "用户协议配置不显示服务条款弹窗, 渠道激活结束");
            // With the dialog disabled, consent is confirmed and the version saved exactly as on
            // accept, so the next start compares against that version.
            PlatformHttp.confirmPrivacy(true);
            savePrivacyVersion(sActiveBean);
            listener.onInitSuccess();
            return;
        }

        Activity activity = SqAtyRef.getInstance().getActivity();
        // Without a live, non-finishing Activity no dialog can be attached, so init fails with -1.
        // Across both dialogs, -1 marks this case, -2 a rejection and -3 a dialog exception.
        if (null == activity || activity.isFinishing()) {
            SqLogUtil.w(TAG + "Activity无效, 无法显示服务条款弹窗, 渠道激活结束");
            BuglessAction.reportCatchException(new IllegalStateException("Activity Invalid"), "服务条款无法显示", BuglessActionType.S_INIT);
            listener.onInitFail(new SqInitError(SqInitError.ERROR_SDK_FIRST_AGREEMENT, "Activity Invalid", -1, null));
            return;
        }
        try {
            SqLogUtil.d(TAG + "安装后首次运行, 显示服务条款弹窗");
            EventReporter.getInstance().reportPageShow("首次激活服务条款弹窗");
            DevInitReporter.reportShowAgreement();
            FirstLoginAgreementDialog dialog = FirstLoginAgreementDialog.newInstance(1);
            dialog.setAcceptListener(new FirstLoginAgreementDialog.AgreementAcceptListener() {
                @Override
                public void onAccept() {
                    SqLogUtil.i(TAG + "同意服务条款, 渠道激活结束");
                    PlatformHttp.confirmPrivacy(true);
                    savePrivacyVersion(sActiveBean);
                    listener.onInitSuccess();
                }

                @Override
                public void onReject() {
                    // Rejection is still sent to the platform as non-consent before init fails,
                    // and no version is saved.
                    PlatformHttp.confirmPrivacy(false);
                    listener.onInitFail(new SqInitError(SqInitError.ERROR_SDK_FIRST_AGREEMENT, "Reject", -2, null));
                }
            });
            // Not cancelable, so the dialog ends only through accept or reject, and the listener
            // is not left waiting after a back-press dismissal.
            dialog.setCancelable(false);
            SqAtyRef.getInstance().showDialogFragment(dialog);
        } catch (IllegalArgumentException e) {
            BuglessAction.reportCatchException(e, "服务条款显示异常", BuglessActionType.S_INIT);
            listener.onInitFail(new SqInitError(SqInitError.ERROR_SDK_FIRST_AGREEMENT, "Dialog Error", -3, e.getMessage()));
        }
    }

    /**
     * 非首次运行-协议更新检查
     */
    private void checkPrivacyUpdate(SActiveHelper.SActiveBean sActiveBean, SdkInitListener listener) {
        if (null == sActiveBean) {
            SqLogUtil.w(TAG + "无重签弹窗配置, 渠道激活结束");
            listener.onInitSuccess();
            return;
        }
        //需要重签，并且需要校验版本情况，判断
        if (sActiveBean.needResignPrivacy && sActiveBean.privacyVersion > 0) {
            SqLogUtil.i(TAG + "协议更新, version: " + sActiveBean.privacyVersion);
            int localPrivacyVersion = SpUtils.getInstance().getInt("sq_prefs_sea", KEY_RESIGN_PRIVACY_VERSION);
            if (sActiveBean.privacyVersion > localPrivacyVersion) {
                showResignPrivacy(sActiveBean, listener);
            } else {
                SqLogUtil.w(TAG + "配置version小于等于本地version(" + localPrivacyVersion + "), 无需显示重签弹窗, 渠道激活结束");
                listener.onInitSuccess();
            }
        } else {
            SqLogUtil.w(TAG + "配置无需显示重签弹窗, 渠道激活结束");
            listener.onInitSuccess();
        }
    }

    /**
     * 非首次运行-展示重签弹窗
     */
    private void showResignPrivacy(SActiveHelper.SActiveBean sActiveBean, SdkInitListener listener) {
        Activity activity = SqAtyRef.getInstance().getActivity();
        if (null == activity || activity.isFinishing()) {
            SqLogUtil.w(TAG + "Activity无效, 无法显示重签弹窗, 渠道激活结束");
            BuglessAction.reportCatchException(new IllegalStateException("Activity Invalid"), "重签弹窗无法显示", BuglessActionType.S_INIT);
            listener.onInitFail(new SqInitError(SqInitError.ERROR_SDK_RESIGN_PRIVACY, "Activity Invalid", -1, null));
            return;
        }

        try {
            SqLogUtil.d(TAG + "显示重签弹窗");
            EventReporter.getInstance().reportPageShow("重签协议弹窗");
            DevInitReporter.reportShowResignPrivacy();
            FirstLoginAgreementDialog dialog = FirstLoginAgreementDialog.newInstance(2);
            dialog.setAcceptListener(new FirstLoginAgreementDialog.AgreementAcceptListener() {
                @Override
                public void onAccept() {
                    SqLogUtil.i(TAG + "同意重签协议, 渠道激活结束");
                    // Unlike the first-run accept, consent is sent with the extra argument 2, and
                    // an agree click is reported before init succeeds.
                    PlatformHttp.confirmPrivacy(true, 2);
                    savePrivacyVersion(sActiveBean);
                    EventReporter.getInstance().reportBtnClick("agreement_resigned_agree");
                    listener.onInitSuccess();
                }

                @Override
                public void onReject() {
                    // Rejecting the resign dialog fails init without calling confirmPrivacy,
                    // unlike the first-run reject.
                    listener.onInitFail(new SqInitError(SqInitError.ERROR_SDK_RESIGN_PRIVACY, "Reject", -2, null));
                }
            });
            dialog.setCancelable(false);
            SqAtyRef.getInstance().showDialogFragment(dialog);
        } catch (IllegalArgumentException e) {
            BuglessAction.reportCatchException(e, "重签弹窗显示异常", BuglessActionType.S_INIT);
            listener.onInitFail(new SqInitError(SqInitError.ERROR_SDK_RESIGN_PRIVACY, "Dialog Error", -3, e.getMessage()));
        }
    }

    /**
     * 保存重签版本
     */
    private void savePrivacyVersion(SActiveHelper.SActiveBean sActiveBean) {
        // A null bean or a version of 0 or less is not written, so a failed activation or a
        // missing protocol block leaves the stored version unchanged.
        if (null != sActiveBean && sActiveBean.privacyVersion > 0) {
            SpUtils.getInstance().putInt("sq_prefs_sea", KEY_RESIGN_PRIVACY_VERSION, sActiveBean.privacyVersion);
        }
    }
}
