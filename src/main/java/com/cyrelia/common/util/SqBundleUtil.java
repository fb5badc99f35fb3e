/*
 * Packs platform values (login type, user id, token, share type, error message and codes) into
 * Android Bundles under string keys from BundleConstants.KeyBundle, for handing to the Cp side.
 * Each method builds and returns a new Bundle and keeps no state. Every value is stored as a
 * String, so numeric codes are converted with String.valueOf before being put.
 */
package com.cyrelia.common.util;

import android.os.Bundle;

import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.constants.BundleConstants;
import com.cyrelia.common.user.UserInfo;

public class SqBundleUtil {
    /**
     * 平台给到Cp的数据放到bundle中
     *
     * @param userInfo SqUserInfo
     * @return bundle
     */
    public static Bundle bundle4Cp(UserInfo userInfo) {
        Bundle bundle = new Bundle();
        // A null userInfo yields an empty but non-null Bundle, so the result can be passed on
        // without a null check.
        if (userInfo != null) {
            bundle.putString(BundleConstants.KeyBundle.KEY_PLATFORM_LOGIN_TYPE, userInfo.type.name);
            bundle.putString(BundleConstants.KeyBundle.KEY_PLATFORM_USER_ID, userInfo.uid);
            bundle.putString(BundleConstants.KeyBundle.KEY_PLATFORM_TOKEN, userInfo.token);
        }
        return bundle;
    }

    /**
     * 平台给到Cp的数据放到bundle中
     *
     * @param type SqLoginType
     * @return bundle
     */
    public static Bundle bundle4LoginType4Cp(LoginType type) {
        Bundle bundle = new Bundle();
        if (type != null) {
            // The numeric code is stored as text (code 3 becomes "3"), so readers must use
            // getString and parse it. The login type name goes under the same key that bundle4Cp
            // writes.
            bundle.putString(BundleConstants.KeyBundle.KEY_PLATFORM_LOGIN_CODE, String.valueOf(type.code));
            bundle.putString(BundleConstants.KeyBundle.KEY_PLATFORM_LOGIN_TYPE, type.name);
        }
        return bundle;
    }

    public static Bundle bundleShare4Cp(String shareType) {
        Bundle bundle = new Bundle();
        // There is no null check here, so a null shareType is still put under the share key.
        bundle.putString(BundleConstants.KeyBundle.KEY_PLATFORM_SHARE_TYPE, shareType);
        return bundle;
    }

    /**
     * 平台给到Cp的错误消息放到bundle中
     *
     * @param message error message
     * @return bundle
     */
    public static Bundle bundleError4Cp(String message) {
        Bundle bundle = new Bundle();
        bundle.putString(BundleConstants.KeyBundle.KEY_PLATFORM_ERROR_MESSAGE, message);
        return bundle;
    }

    /**
     * 平台给到Cp的错误消息放到bundle中
     *
     * @param message error message
     */
    public static Bundle bundleError4Cp(String message, int code, int subCode) {
        Bundle bundle = new Bundle();
        bundle.putString(BundleConstants.KeyBundle.KEY_PLATFORM_ERROR_MESSAGE, message);
        // Both codes are stored as decimal strings, so code 500 and subCode -1 become "500" and
        // "-1". The message key is the same one the one-argument overload writes.
        bundle.putString(BundleConstants.KeyBundle.KEY_PLATFORM_ERROR_CODE, String.valueOf(code));
        bundle.putString(BundleConstants.KeyBundle.KEY_PLATFORM_ERROR_SUB_CODE, String.valueOf(subCode));
        return bundle;
    }
}
