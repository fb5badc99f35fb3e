/*
 * An IShare backend that shares a single image to KakaoTalk as a feed template, and opens the
 * Kakao web sharer when KakaoTalk sharing is unavailable. share() checks the media type, then uses
 * ThreadHelper's executor to resolve an image URL through getImageUri. A Uri already on the bean
 * is used as-is, while a local file is uploaded through ShareClient. The URL then goes to the
 * private share, which builds the feed and dispatches it. Every outcome goes to a callback wrapped
 * by IShare.UICallbackWrapper, and SqShareManager relies on the constructor's throw to pick a
 * fallback.
 */
package com.cyrelia.share.kakao;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.kakao.sdk.common.KakaoSdk;
import com.kakao.sdk.common.util.KakaoCustomTabsClient;
import com.kakao.sdk.share.ShareClient;
import com.kakao.sdk.share.WebSharerClient;
import com.kakao.sdk.template.model.Content;
import com.kakao.sdk.template.model.FeedTemplate;
import com.kakao.sdk.template.model.Link;
import com.sq.hwsocial.platform.share.IShare;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.cyrelia.common.data.share.IShareMedia;
import com.cyrelia.common.data.share.ShareContentType;
import com.cyrelia.common.data.share.ShareImageBean;
import com.cyrelia.common.util.ConfigUtil;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.common.util.SqResUtilEx;

import java.io.File;

import kotlin.Unit;

public class KakaoShare implements IShare {

    private static final String NAME = "kakao";

    /**
     * Reads the app key from resources and initialises KakaoSdk with the application context. An
     * invalid key throws before any SDK call.
     */
    public KakaoShare() throws IllegalArgumentException {
        final String appKey = SqResUtilEx.getStringById(R.string.__sq_kakao_app_key);
        if (!ConfigUtil.isValidParameter(appKey)) {
            throw  new IllegalArgumentException("无效的app key");
        }

        KakaoSdk.init(SQContextWrapper.getApplicationContext(), appKey);
    }

    @Override
    public void share(Activity activity, ShareContentType content, IShareMedia shareMedia, final Callback callback) {
        // All results below, including the early errors, go through this wrapped callback rather
        // than straight to the caller's.
        final Callback uiCallback = IShare.UICallbackWrapper.wrapper(callback);

        // Only ShareImageBean is supported. Any other media, and null, fails at once with code -1
        // and starts no background work.
        if (!(shareMedia instanceof ShareImageBean)) {
            SqLogUtil.w("【Share】kakao只支持图片分享");
            uiCallback.onError(NAME, -1, "Not Support");
            return;
        }

        // URL resolution, which may upload a file, is handed to ThreadHelper's execute. The
        // resolved URL then drives either the KakaoTalk flow or the web flow.
        ThreadHelper.getInstance().execute(
                () -> getImageUri(activity, (ShareImageBean) shareMedia, url -> {
                    // Both a failed upload and a missing or empty file arrive here as null and are
                    // reported as Image Error.
                    if (url == null || url.isEmpty()) {
                        uiCallback.onError(NAME, -1, "Image Error");
                        return;
                    }

                    SqLogUtil.d("【Share】kakao图片url: " + url);
                    share(activity, url, uiCallback);
                })
        );
    }

    /**
     * Delivers a URL or null to callback. It calls back synchronously for an existing Uri or an
     * unusable file, and from the upload callback otherwise.
     */
    private void getImageUri(Context context, ShareImageBean shareMedia, UrlCallback callback) {
        // A Uri on the bean takes priority over any file and is passed on in string form without
        // being uploaded.
        if (shareMedia.getImageUri() != null) {
            callback.onUrlBack(shareMedia.getImageUri().toString());
            return;
        }

        File file = shareMedia.getImageFile(context);

        // Local images are uploaded to Kakao first to obtain a shareable URL
        if (file != null && file.exists() && file.isFile() && file.length() > 0) {
            ShareClient.getInstance().uploadImage(file, (imageUploadResult, throwable) -> {
                if (imageUploadResult != null) {
                    // Uses the URL of the original-size image from the upload result.
                    callback.onUrlBack(imageUploadResult.getInfos().getOriginal().getUrl());
                } else {
                    SqLogUtil.e("【Share】kakao获取图片url失败, " + throwable);
                    callback.onUrlBack(null);
                }
                // A Kotlin function type called from Java must return Unit.INSTANCE.
                return Unit.INSTANCE;
            });
        } else {
            callback.onUrlBack(null);
        }
    }

    /**
     * Builds a feed with an empty title, the image URL and a fixed Kakao developers link. It then
     * shares that feed through KakaoTalk if available, or through the web sharer otherwise.
     */
    private void share(final Activity activity, final String imgUrl, final Callback uiCallback) {
        final Context context = activity.getApplicationContext();

        FeedTemplate defaultFeed = new FeedTemplate(new Content("", imgUrl,
                new Link("https://developers.kakao.com", "https://developers.kakao.com")));

        // When KakaoTalk sharing is available, shareDefault hands back an intent that this code
        // starts itself. Success is reported as soon as that intent is launched, not when the user
        // finishes sharing.
        if (ShareClient.getInstance().isKakaoTalkSharingAvailable(context)) {
            ShareClient.getInstance().shareDefault(context, defaultFeed,
                    (sharingResult, throwable) -> {
                        if (throwable != null) {
                            Log.e("【Share】", "Kakao Talk sharing failed.", throwable);
                            uiCallback.onError(NAME, -1, "Share failed");
                        } else if (sharingResult != null) {
                            Log.d("【Share】", "Succeeded in Kakao Talk sharing. ${sharingResult.intent}");
                            activity.startActivity(sharingResult.getIntent());
                            uiCallback.onSuccess(NAME);
                        }
                        return Unit.INSTANCE;
                    }
            );
        } else {
            // KakaoTalk not available: fall back to the web sharer in a custom tab or browser
            Uri sharerUrl = WebSharerClient.getInstance().makeDefaultUrl(defaultFeed);

            try {
                KakaoCustomTabsClient.INSTANCE.openWithDefault(context, sharerUrl);
                uiCallback.onSuccess(NAME);
            } catch(UnsupportedOperationException e) {
                try {
                    KakaoCustomTabsClient.INSTANCE.open(context, sharerUrl);
                    uiCallback.onSuccess(NAME);
                } catch (ActivityNotFoundException e1) {
                    uiCallback.onError(NAME, -1, "Share error");
                }
            }

        }

    }

    /**
     * Empty: this class starts its share intent with startActivity and reads no activity results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    /**
     * Receives the resolved image URL, or null when none could be obtained.
     */
    private interface UrlCallback {
        void onUrlBack(String url);
    }
}
