/*
 * Shares photos or links by sending an ACTION_SEND intent restricted to one app's package. The
 * outcome is read back in `onActivityResult` using a request code derived from name and package.
 * The callback is stored per instance, so the host must forward activity results to the same
 * instance that started the share.
 */
package com.sq.hwsocial.platform.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.sq.sdk.tool.util.AppUtils;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.cyrelia.common.constants.SqShareError;
import com.cyrelia.common.data.share.IShareMedia;
import com.cyrelia.common.data.share.ShareContentType;
import com.cyrelia.common.data.share.ShareImageBean;
import com.cyrelia.common.data.share.ShareWebBean;
import com.cyrelia.common.util.ScaffoldingUtil;

import java.io.File;

public class IntentShare implements IShare {
    private final String mName;
    private final String mPkg;
    private final int mReqCode;
    /**
     * Replaced on every `share` call, so only the most recent share's callback receives a result.
     */
    private IShare.Callback mCallback;

    public IntentShare(String name, String pkg) {
        mName = name;
        mPkg = pkg;
        // Hashing name plus package gives each target its own non-negative request code. That lets
        // `onActivityResult` tell its own result apart from other targets'.
        mReqCode = ScaffoldingUtil.absHashCode(name + pkg);
    }

    @Override
    public void share(@NonNull Activity activity, ShareContentType shareContentType, @NonNull IShareMedia media, @Nullable IShare.Callback callback) {
        SqLogUtil.d(TAG + mName + "分享" + media);
        // Wrapped before any early return, so even the "not installed" error is delivered on the
        // main thread.
        mCallback = IShare.UICallbackWrapper.wrapper(callback);
        if (!AppUtils.isAppExist(activity, mPkg)) {
            SqLogUtil.e(TAG + mName + "(" + mPkg + ")应用未安装");
            mCallback.onError(mName, SqShareError.UNINSTALLED, "应用未安装");
            return;
        }
        // The photo branch runs on a worker thread because resolving the image Uri may touch
        // files.
        if (shareContentType == ShareContentType.PHOTO) {
            // The media is cast to the type that matches `shareContentType`, so the caller must
            // pass a matching bean.
            final ShareImageBean imageBean = (ShareImageBean) media;
            ThreadHelper.getInstance().execute(() -> {
                Uri uri = getImageUri(activity, imageBean);
                if (uri != null) {
                    Intent img = new Intent();
                    img.setAction(Intent.ACTION_SEND);
                    img.setType("image/*");
                    // The read grant lets the target app open a `FileProvider` Uri it does not
                    // own.
                    img.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    img.putExtra(Intent.EXTRA_STREAM, uri);
                    img.setPackage(mPkg);
                    activity.startActivityForResult(Intent.createChooser(img, null), mReqCode);
                } else {
                    SqLogUtil.e(TAG + mName + "无法获取分享内容的Uri");
                    mCallback.onError(mName, SqShareError.CONTENT_INVALID, "无法获取分享内容的Uri");
                }
            });
        } else if (shareContentType == ShareContentType.LINK) {
            final ShareWebBean webBean = (ShareWebBean) media;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, webBean.getWebPageUrl());
            intent.setPackage(mPkg);
            activity.startActivityForResult(Intent.createChooser(intent, null), mReqCode);
        } else {
            SqLogUtil.e(TAG + mName + "不支持分享" + shareContentType + "类型");
            mCallback.onError(mName, SqShareError.UNSUPPORTED, "不支持分享" + shareContentType + "类型");
        }
    }

    @Nullable
    private Uri getImageUri(@NonNull Context context, final ShareImageBean imageBean) {
        if (imageBean.getImageUri() != null) {
            return imageBean.getImageUri();
        } else {
            File file = imageBean.getImageFile(context);
            if (file != null && file.exists()
                    && file.isFile() && file.length() > 0) {
                // The authority is read from the manifest entry of the provider declared with the
                // `FileProvider` class, so no authority string is hard-coded.
                ComponentName cn = new ComponentName(context, FileProvider.class);
                try {
                    final PackageManager pm = context.getPackageManager();
                    final ProviderInfo providerInfo = pm.getProviderInfo(cn, PackageManager.GET_META_DATA);
                    return FileProvider.getUriForFile(context, providerInfo.authority, file);
                } catch (PackageManager.NameNotFoundException e) {
                    SqLogUtil.e(TAG + "请检查AndroidManifest中是否定义了FileProvider");
                } catch (IllegalArgumentException e) {
                    SqLogUtil.e(TAG + "文件不在FileProvider配置的路径中: " + file);
                }
            }
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no share started on this instance there is nothing to notify.
        if (mCallback == null) {
            return;
        }
        if (requestCode == mReqCode) {
            // Only `RESULT_OK` counts as success. Any other result code for this request is
            // reported as a cancel, and other request codes are ignored.
            if (resultCode == Activity.RESULT_OK) {
                mCallback.onSuccess(mName);
            } else {
                mCallback.onCancel(mName);
            }
        }
    }
}
