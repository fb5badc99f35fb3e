/*
 * Sends platform events tagged with the current role through one process-wide instance.
 * setRoleInfo stores the role. Each report call builds a POST to the platform report URL with the
 * event type, an optional description, any non-empty extra parameters and six server and role
 * fields. Reports made before a role is set are dropped with a warning. Every request shares one
 * callback, which logs the result and sends server errors to the crash reporter.
 */
package com.cyrelia.function.statistics.user;

import android.text.TextUtils;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.data.bean.RoleInfoBean;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.net.error.RequestException;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.net.sq.SqRequest;

import java.util.Map;

public class PlatformReporter {
    private static PlatformReporter sInstance;

    private PlatformReporter() {
    }

    /**
     * Lazy singleton: the synchronized block creates the instance only when the first null check
     * is passed.
     */
    public static PlatformReporter getInstance() {
        if (sInstance == null) {
            synchronized (PlatformReporter.class) {
                if (sInstance == null) {
                    sInstance = new PlatformReporter();
                }
            }
        }
        return sInstance;
    }

    /**
     * Last role passed to setRoleInfo. While it is null, report sends nothing.
     */
    private RoleInfoBean mCurrentRoleInfo;

    public void setRoleInfo(RoleInfoBean bean) {
        mCurrentRoleInfo = bean;
    }

    public void report(String type, String describe, Map<String, Object> params) {
        // Reads the field once, so the whole request uses the same role even if setRoleInfo runs
        // while it is being built.
        RoleInfoBean mCurrentRoleInfo = this.mCurrentRoleInfo;
        if (mCurrentRoleInfo == null) {
            SqLogUtil.w("未设置角色信息, 忽略上报: " + type);
            return;
        }

        SqRequest request = SqRequest.of(UrlSqPlatform.URL_PLATFORM_REPORT)
                .addParam("event_type", type);

        // Both null and empty descriptions leave the "describe" parameter out.
        if (!TextUtils.isEmpty(describe)) {
            request.addParam("describe", describe);
        }

        // extra params
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                // Entries with an empty or null key, or a null value, are skipped.
                if (!TextUtils.isEmpty(key) && value != null) {
                    request.addParam(entry.getKey(), entry.getValue());
                }
            }
        }

        // role params
        request.addParam("dsid", mCurrentRoleInfo.getServerId());
        request.addParam("dsname", mCurrentRoleInfo.getServerName());
        request.addParam("drid", mCurrentRoleInfo.getRoleId());
        request.addParam("drname", mCurrentRoleInfo.getRoleName());
        request.addParam("drlevel", mCurrentRoleInfo.getRoleLevel());
        request.addParam("drctime", mCurrentRoleInfo.getRoleCreateTime());

        // The response body is not used. Only success or failure reaches mCallback.
        request.post(mCallback, Void.class);
    }

    /**
     * Sends an empty description, so no "describe" parameter is added.
     */
    public void report(String type, Map<String, Object> params) {
        report(type, "", params);
    }

    /**
     * 0, 2 and 1 match IPlayerInfoType CREATE, SUBMIT and UPGRADE. Any other value, such as EXIT
     * (3), sends nothing.
     */
    public void reportRoleInfoEvent(int type) {
        if (type == 0) {
            report("createrole", null);
        } else if (type == 2) {
            report("entergame", null);
        } else if (type == 1) {
            report("levelup", null);
        }
    }

    /**
     * Shared by every report request. Only server errors go to the crash reporter.
     */
    private final SqHttpCallback<Void> mCallback = new SqHttpCallback<Void>() {
        @Override
        public void onSuccess(Void object) {
            SqLogUtil.d("平台事件上报成功");
        }

        @Override
        public void onSeverError(int code, String errorMsg) {
            SqLogUtil.e("平台事件上报失败: " + errorMsg);
            BuglessAction.reportCatchException(new RequestException(),
                    wrapStr(code, errorMsg), BuglessActionType.ENTER_REPORT);
        }

        @Override
        public void onRequestError(int errorCode, String errorMsg, VolleyError error) {
            // Request-level failures are only logged.
            SqLogUtil.e("平台事件上报异常:" + errorMsg);
        }
    };
}
