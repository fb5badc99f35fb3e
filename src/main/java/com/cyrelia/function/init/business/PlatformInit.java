/*
 * Starts SDK initialisation and reports its outcome through a single SdkInitListener. It stores
 * the app key, then runs M-layer activation, either right away or after a one-second delay when no
 * dev id exists yet. After activation succeeds it builds the HTTP DNS host and checks the upgrade
 * config. If an update is due and an Activity can show it, onInitSuccess waits until the update
 * dialog is dismissed. Activation failure goes straight to onInitFail.
 */
package com.cyrelia.function.init.business;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.cyrelia.common.data.bean.SqUpdateConfigBean;
import com.cyrelia.common.data.disk.DevManager;
import com.cyrelia.common.data.external.SqSdkCommonDataRam;
import com.cyrelia.common.net.httpdns.SqHttpDnsHelper;
import com.cyrelia.common.report.DevInitReporter;
import com.cyrelia.common.ui.dialog.UpdateDialog;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.common.util.SqAtyRef;
import com.cyrelia.function.init.InitRepo;
import com.cyrelia.function.init.SdkInitListener;
import com.cyrelia.function.init.SqInitError;

public class PlatformInit {

    private static final String TAG = "【Init】";

    /**
     * Set by init and read from the activation callbacks, so init must run before any of them.
     */
    private SdkInitListener mInitListener;

    public void init(String appkey, final SdkInitListener listener, Context ctx) {
        mInitListener = listener;
        SqSdkCommonDataRam.getInstance().saveAppKey(appkey);

        // After the delay, active runs without checking the dev id again.
        if (TextUtils.isEmpty(DevManager.getDev())) {
            SqLogUtil.w(TAG + "dev为空，延后执行初始化接口");
            ThreadHelper.getInstance().postThreadDelayed(PlatformInit.this::active, 1000L);
        } else {
            SqLogUtil.d(TAG + "dev存在，执行激活接口");
            active();
        }
    }

    private void active() {
        // Called before the M request is built.
        InitRepo.getInstance().onBeforeM();
        new MActiveHelper().active(new MActiveHelper.ActiveListener() {
            @Override
            public void onActiveSuccess(SqUpdateConfigBean updateConfigBean) {
                // The DNS host is built only after a successful activation, before the update
                // check.
                SqHttpDnsHelper.getInstance().buildDnsHost();
                handleUpdate(updateConfigBean);
            }

            @Override
            public void onActiveFail(SqInitError initError) {
                mInitListener.onInitFail(initError);
            }
        });
    }

    private void handleUpdate(SqUpdateConfigBean updateConfigBean) {
        Context ctx = SQContextWrapper.getApplicationContext();
        // A null config or one for which checkUpdate returns false counts as "no update" and is
        // saved as false.
        if (updateConfigBean != null && updateConfigBean.checkUpdate(ctx)) {
            SqLogUtil.d(TAG + "触发显示更新弹窗");
            SqUpdateConfigBean.save(true, updateConfigBean.mUpdateType);
            Activity act = SqAtyRef.getInstance().getActivity();
            // Without a live Activity the update is still saved as pending, but initialisation
            // succeeds without showing the dialog.
            if (act != null && !act.isFinishing()) {
                DevInitReporter.reportShowUpdate(updateConfigBean);
                // The first argument is true only when mUpdateType equals 1.
                UpdateDialog dialog = UpdateDialog.newInstance(updateConfigBean.mUpdateType == 1,
                        updateConfigBean.mContent, updateConfigBean.mUrl);
                // Initialisation success is signalled only when the dialog is dismissed.
                dialog.setOnDismissListener(dialogInterface -> onActiveSuccess());
                SqAtyRef.showDialogFragment(act, dialog, UpdateDialog.class.getSimpleName());
            } else {
                SqLogUtil.w(TAG + "Activity无效, 无法显示更新弹窗");
                onActiveSuccess();
            }
        } else {
            SqUpdateConfigBean.save(false);
            onActiveSuccess();
        }
    }

    private void onActiveSuccess() {
        mInitListener.onInitSuccess();
    }
}
