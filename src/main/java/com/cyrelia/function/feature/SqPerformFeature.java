/*
 * Sends alias-named feature requests from the game to local handlers. Both handled aliases fetch
 * the age-appropriate config from SqAgeAppropriateBean: AGE_APPROPRIATE_CONFIG returns its icon in
 * a Bundle, and SHOW_AGE_APPROPRIATE shows its description in a dialog over the given Activity.
 * The callback may be null; the config is still fetched and the result is dropped. An unknown
 * alias does nothing and never calls the callback. One lazily created shared instance is used.
 */
package com.cyrelia.function.feature;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.sq.platform.R;
import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.api.SqSimpleInternalCallback;
import com.cyrelia.common.data.bean.SqAgeAppropriateBean;
import com.cyrelia.common.ui.dialog.SimpleTextDialog;
import com.cyrelia.common.util.SqAtyRef;
import com.cyrelia.common.util.SqResUtilEx;

import java.util.Map;

public class SqPerformFeature {
    private static final String TAG = "【PerformFeat】";

    private static volatile SqPerformFeature sInstance;

    public static SqPerformFeature getInstance() {
        if (sInstance == null) {
            synchronized (SqPerformFeature.class) {
                if (sInstance == null) {
                    sInstance = new SqPerformFeature();
                }
            }
        }
        return sInstance;
    }

    private SqPerformFeature() {
    }

    public void performFeature(Activity activity, String aliasKey, Map<String, Object> param, SqSimpleInternalCallback<Bundle> simpleInternalCallback) {
        SqLogUtil.i(TAG + "调用动态接口" + aliasKey + ", param=" + param);
        // aliasKey must not be null, since a switch on a null String throws NullPointerException.
        switch (aliasKey) {
            case "AGE_APPROPRIATE_CONFIG":
                getAgeAppropriateIcon(param, simpleInternalCallback);
                break;

            case "SHOW_AGE_APPROPRIATE":
                showAgeAppropriateDialog(activity, param, simpleInternalCallback);
                break;

            default:
                break;
        }
    }

    /**
     * AGE_APPROPRIATE_CONFIG
     * 获取适龄提醒icon，通过回调的Bundle返回
     */
    private void getAgeAppropriateIcon(Map<String, Object> param, SqSimpleInternalCallback<Bundle> callback) {
        // The map argument is not read. The Bundle is built only from the fetched config.
        SqAgeAppropriateBean.getInstance().getConfig(new SqSimpleInternalCallback<SqAgeAppropriateBean.AgeAppropriateConfigBean>() {
            @Override
            public void onSuccess(SqAgeAppropriateBean.AgeAppropriateConfigBean ret) {
                if (callback == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The key is always written, so a missing or empty icon arrives as "" and not as
                // an absent value.
                if (!TextUtils.isEmpty(ret.icon)) {
                    bundle.putString("AGE_APPROPRIATE_ICON", ret.icon);
                } else {
                    bundle.putString("AGE_APPROPRIATE_ICON", "");
                }
                callback.onSuccess(bundle);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (callback == null) {
                    return;
                }
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }

    private void showAgeAppropriateDialog(Activity activity, Map<String, Object> param, SqSimpleInternalCallback<Bundle> callback) {
        SqAgeAppropriateBean.getInstance().getConfig(new SqSimpleInternalCallback<SqAgeAppropriateBean.AgeAppropriateConfigBean>() {
            @Override
            public void onSuccess(SqAgeAppropriateBean.AgeAppropriateConfigBean ret) {
                String desc = ret.desc;
                // An empty description is reported as failure -1 and no dialog is shown.
                if (TextUtils.isEmpty(desc)) {
                    if (callback != null) {
                        callback.onFailed(-1, "Empty Desc");
                    }
                    return;
                }
                String title = SqResUtilEx.getStringById(R.string.sy37_str_age_appropriate_title);
                SimpleTextDialog dialog = SimpleTextDialog.newInstance(title, desc);
                // The dialog goes on the Activity passed to performFeature and is tagged with the
                // dialog class's simple name.
                SqAtyRef.showDialogFragment(activity, dialog, SimpleTextDialog.class.getSimpleName());
                if (callback != null) {
                    // Success carries an empty Bundle and is sent right after the show request. It
                    // does not wait for the user to close the dialog.
                    callback.onSuccess(new Bundle());
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (callback == null) {
                    return;
                }
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }
}
