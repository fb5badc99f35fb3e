/*
 * Describes an app update offered by the server and decides whether it applies. parse builds a
 * fresh instance from a config object. checkUpdate compares the leading number of its version
 * string with the installed version code. The static save, isNeed and isForceUpdate keep the
 * outcome in the "sq_prefs_sea" preferences, so other code can read it without the instance.
 */
package com.cyrelia.common.data.bean;

import android.content.Context;
import android.text.TextUtils;

import com.sq.sdk.tool.util.AppUtils;
import com.sq.sdk.tool.util.SpUtils;
import com.sq.sdk.tool.util.SqLogUtil;

import org.json.JSONObject;

/**
 * 更新的配置信息
 */
public class SqUpdateConfigBean {

    // 安装包的更新类型：1-强制 2-普通
    public static final int UPDATE_FORCE = 1;
    public static final int UPDATE_NORMAL = 2;

    // 安装包的更新类型：1-强制 2-普通
    public int mUpdateType = UPDATE_NORMAL;
    //标题
    public String mTitle = "";
    //提示
    public String mContent = "";
    //更新地址
    public String mUrl = "";
    //版本号
    public String mVersion = "1";

    private static final String SP_KEY_UPDATE_NEEDED = "UPDATE_NEEDED";
    private static final String SP_KEY_UPDATE_NEEDED_TYPE = "UPDATE_NEEDED_TYPE";

    public static SqUpdateConfigBean parse(JSONObject configObject) {
        if (configObject == null) {
            SqLogUtil.e("SqUpdateConfigBean is null");
            return null;
        }
        SqUpdateConfigBean configBean = new SqUpdateConfigBean();
        configBean.mTitle = configObject.optString("title");
        configBean.mContent = configObject.optString("desc");
        // Both branches yield the raw type, so any int passes through; a missing type gives 0, not
        // UPDATE_NORMAL.
        configBean.mUpdateType = configObject.optInt("type") != UPDATE_FORCE ? configObject.optInt("type") : UPDATE_FORCE;
        // optString gives an empty string when version is absent, which getVersionCode turns into
        // -1 and checkUpdate into no update.
        configBean.mVersion = configObject.optString("version");
        configBean.mUrl = configObject.optString("url");

        return configBean;
    }

    @Override
    public String toString() {
        return "{"
                + "mUpdateType='" + mUpdateType + '\''
                + ", mTitle='" + mTitle + '\''
                + ", mUrl='" + mUrl + '\''
                + ", mContent='" + mContent + '\''
                + ", mVersion='" + mVersion + '\''
                + '}';
    }

    /**
     * 保存是否需要更新
     *
     * @param updateNeeded 是否需要更新
     */
    public static void save(boolean updateNeeded) {
        // Stores the flag with the normal type, so isForceUpdate returns false after this
        // overload.
        save(updateNeeded, UPDATE_NORMAL);
    }

    /**
     * 保存是否需要更新
     */
    public static void save(boolean updateNeeded, int updateType) {
        // Returns without writing when SpUtils has no instance; isNeed and isForceUpdate likewise
        // fall back to false in that case.
        final SpUtils sp = SpUtils.getInstance();
        if (sp == null)
            return;
        sp.putBoolean("sq_prefs_sea", SP_KEY_UPDATE_NEEDED, updateNeeded);
        sp.putInt("sq_prefs_sea", SP_KEY_UPDATE_NEEDED_TYPE, updateType);
    }

    /**
     * 是否需要更新
     */
    public static boolean isNeed() {
        final SpUtils sp = SpUtils.getInstance();
        if (sp == null)
            return false;
        return sp.getBoolean("sq_prefs_sea", SP_KEY_UPDATE_NEEDED, false);
    }

    public static boolean isForceUpdate() {
        final SpUtils sp = SpUtils.getInstance();
        if (sp == null)
            return false;
        // An unsaved type reads as UPDATE_NORMAL, so only an explicit save with UPDATE_FORCE makes
        // this true.
        int i = sp.getInt("sq_prefs_sea", SP_KEY_UPDATE_NEEDED_TYPE, UPDATE_NORMAL);
        return i == UPDATE_FORCE;
    }

    /**
     * 检查是否需要升级
     *
     * @return true-需要更新 false-不需要更新
     */
    public boolean checkUpdate(Context context) {
        // 当前版本号
        final int currVersion = AppUtils.getAppVersionCode(context, context.getPackageName());
        // 最新版本号
        final int newVersion = getVersionCode();
        // 有最新版本号时检查更新
        if (newVersion > 0) {
            // Example: installed code 12 and mVersion "13.0" give 13 > 12, so the result is true;
            // mVersion "12" or "abc" gives false.
            if (newVersion > currVersion) {
                SqLogUtil.i("【更新】当前版本: " + currVersion + ", 最新版本: " + mVersion + ", 需要更新");
                return true;
            }
            SqLogUtil.d("【更新】当前版本: " + currVersion + ", 最新版本: " + mVersion + ", 无需更新");
        } else {
            SqLogUtil.w("【更新】当前版本: " + currVersion + ", 没有配置最新版本, 无需更新");
        }
        return false;
    }

    /**
     * 获取版本号
     *
     * @return 整型的版本号
     */
    private int getVersionCode() {
        if (TextUtils.isEmpty(mVersion)) {
            return -1;
        }
        // 针对非自增的版本号截取第一个版本号
        String[] vs = mVersion.split("\\.");
        // Only the part before the first dot counts. "5.2.1" yields 5, while "v5" or ".5" makes
        // parseInt throw and yields -1.
        try {
            return Integer.parseInt(vs[0]);
        } catch (Exception e) {
            return -1;
        }
    }
}
