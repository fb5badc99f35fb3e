/*
 * A lazily created singleton that routes each share request to one of four IShare backends by
 * SharePlatformType. It relays the backend's outcome to the caller's callback and logs it, and it
 * shows an install tip when a backend reports the app as missing. The Kakao backend is chosen
 * once, in the constructor: the SDK-backed KakaoShare in this package if it can be built,
 * otherwise the KakaoShare from com.sq.hwsocial. Activity results reach the backends only through
 * onActivityResult.
 */
package com.cyrelia.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sq.hwsocial.platform.share.FacebookShare;
import com.sq.hwsocial.platform.share.IShare;
import com.sq.hwsocial.platform.share.InstagramShare;
import com.sq.hwsocial.platform.share.LineShare;
import com.sq.platform.R;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.cyrelia.common.constants.SqShareError;
import com.cyrelia.common.data.share.IShareMedia;
import com.cyrelia.common.data.share.ShareContentType;
import com.cyrelia.common.data.share.SharePlatformType;
import com.cyrelia.common.ui.widget.ToastView;
import com.cyrelia.common.util.SqResUtilEx;
import com.cyrelia.share.kakao.KakaoShare;

import java.util.Locale;

public class SqShareManager {

    private static final String TAG = "【Share】";

    private static SqShareManager sInstance;

    private final IShare mFacebookShare = new FacebookShare();
    private final IShare mInstagramShare = new InstagramShare();
    private final IShare mLineShare = new LineShare();
    /**
     * Set once in the constructor. Which of the two KakaoShare classes it holds depends on whether
     * the SDK-backed one could be constructed.
     */
    private final IShare mKakaoShare;

    private SqShareManager() {
        IShare shareTemp;
        try {
            shareTemp  = new KakaoShare();
        } catch (IllegalArgumentException e) {
            SqLogUtil.w(TAG + "无效的Kakao参数, 使用系统分享");
            shareTemp = new com.sq.hwsocial.platform.share.KakaoShare();
        } catch (Throwable ignore) {
            SqLogUtil.w(TAG + "不包含Kakao插件, 使用系统分享");
            shareTemp = new com.sq.hwsocial.platform.share.KakaoShare();
        }
        mKakaoShare = shareTemp;
    }

    /**
     * Double-checked lazy init. The first call builds the manager, and that includes the Kakao SDK
     * init attempt.
     */
    public static SqShareManager getInstance() {
        if (sInstance == null) {
            synchronized (SqShareManager.class) {
                if (sInstance == null) {
                    sInstance = new SqShareManager();
                }
            }
        }
        return sInstance;
    }

    public void share(Activity activity,
                      SharePlatformType platform,
                      final ShareContentType content,
                      final IShareMedia shareMedia,
                      final IShare.Callback callback) {
        final IShare share;

        // Each supported platform maps to one long-lived backend that is reused across calls. For
        // example, LINE always goes to mLineShare.
        switch (platform) {
            case FACEBOOK:
                share = mFacebookShare;
                break;
            case INSTAGRAM:
                share = mInstagramShare;
                break;
            case LINE:
                share = mLineShare;
                break;
            case KAKAO:
                share = mKakaoShare;
                break;
            default:
                share = null;
                break;
        }


        // Unmatched platform: nothing is shared and the result goes to onSuccess with the enum
        // name in lower case. The call runs directly when already on the main looper and is
        // otherwise posted through ThreadHelper's postRunInUiThread.
        if (share == null) {
            SqLogUtil.e(TAG + "不支持分享类型: " + platform);
            if (callback != null) {
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    // Locale.US keeps the lower-casing independent of the device locale.
                    callback.onSuccess(platform.name().toLowerCase(Locale.US));
                } else {
                    ThreadHelper.getInstance().postRunInUiThread(() -> callback.onSuccess(platform.name().toLowerCase(Locale.US)));
                }
            }
            return;
        }

        // The wrapper logs each outcome and forwards it. The caller's callback may be null, in
        // which case outcomes are only logged.
        share.share(activity, content, shareMedia,
                new IShare.Callback() {
                    @Override
                    public void onSuccess(String name) {
                        SqLogUtil.i(TAG + name + "分享成功");
                        if (callback != null) {
                            callback.onSuccess(name);
                        }
                    }

                    @Override
                    public void onCancel(String name) {
                        SqLogUtil.w(TAG + name + "取消分享");
                        if (callback != null) {
                            callback.onCancel(name);
                        }
                    }

                    @Override
                    public void onError(String name, int errorCode, String errorText) {
                        SqLogUtil.e(TAG + name + "分享失败 " + errorText);
                        // Only the UNINSTALLED code triggers the platform-specific install tip,
                        // and the toast is shown before the caller's onError runs.
                        if (errorCode == SqShareError.UNINSTALLED) {
                            toastUninstalled(platform);
                        }

                        if (callback != null) {
                            callback.onError(name, errorCode, errorText);
                        }
                    }
                }
        );
    }

    /**
     * Maps the platform to its install-tip string resource and shows it as a toast. Any other
     * platform returns without showing anything.
     */
    private void toastUninstalled(SharePlatformType platform) {
        int stringId;
        switch (platform) {
            case FACEBOOK:
                stringId = R.string.str_sy37_facebook_install_tips;
                break;
            case INSTAGRAM:
                stringId = R.string.str_sy37_ins_install_tips;
                break;
            case LINE:
                stringId = R.string.str_sy37_line_install_tips;
                break;
            case KAKAO:
                stringId = R.string.str_sy37_kakao_install_tips;
                break;
            default:
                return;
        }

        ToastView.show(SqResUtilEx.getStringById(stringId));
    }

    /**
     * Forwards every result to all four backends without inspecting requestCode.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mFacebookShare.onActivityResult(requestCode, resultCode, data);
        mLineShare.onActivityResult(requestCode, resultCode, data);
        mInstagramShare.onActivityResult(requestCode, resultCode, data);

        if (mKakaoShare != null) {
            mKakaoShare.onActivityResult(requestCode, resultCode, data);
        }
    }

}
