// Stand-in for the Kakao SDK's ShareClient (com.kakao.sdk:v2-share; Kakao's servers cannot be reached
// here). It answers at once. uploadImage cannot upload: it answers with the file's own file: URL.
// KakaoTalk sharing is available when KakaoTalk (com.kakao.talk) is installed; shareDefault answers
// with the intent that hands the feed template (as JSON, with the app key) to KakaoTalk.
package com.kakao.sdk.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.kakao.sdk.common.KakaoSdk;
import com.kakao.sdk.share.model.ImageInfo;
import com.kakao.sdk.share.model.ImageInfos;
import com.kakao.sdk.share.model.ImageUploadResult;
import com.kakao.sdk.share.model.SharingResult;
import com.kakao.sdk.template.model.Content;
import com.kakao.sdk.template.model.FeedTemplate;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both calls answer synchronously, on the caller's thread, with no network. The Kakao SDK answers
 * asynchronously, after requests to Kakao's servers.
 */
public class ShareClient {
    static final String KAKAO_TALK = "com.kakao.talk";
    private static final ShareClient INSTANCE = new ShareClient();

    public static ShareClient getInstance() {
        return INSTANCE;
    }

    public void uploadImage(File image, Function2<? super ImageUploadResult, ? super Throwable, Unit> callback) {
        if (!image.isFile()) {
            callback.invoke(null, new IllegalArgumentException("No image " + image));
            return;
        }
        // This stub uploads nothing. The Kakao SDK uploads the image to Kakao's server and answers
        // with its hosted URL.
        callback.invoke(new ImageUploadResult(new ImageInfos(new ImageInfo(Uri.fromFile(image).toString()))), null);
    }

    public boolean isKakaoTalkSharingAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(KAKAO_TALK, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void shareDefault(Context context, FeedTemplate template,
                             Function2<? super SharingResult, ? super Throwable, Unit> callback) {
        // The template goes straight into the link, with none of the server validation that the
        // Kakao SDK runs first.
        Uri uri = new Uri.Builder().scheme("kakaolink").authority("send")
                .appendQueryParameter("appkey", KakaoSdk.getAppKey())
                .appendQueryParameter("template_json", templateJson(template))
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(KAKAO_TALK);
        callback.invoke(new SharingResult(intent), null);
    }

    static String templateJson(FeedTemplate template) {
        Content content = template.getContent();
        try {
            JSONObject link = new JSONObject()
                    .put("web_url", content.getLink().getWebUrl())
                    .put("mobile_web_url", content.getLink().getMobileWebUrl());
            return new JSONObject().put("object_type", "feed")
                    .put("content", new JSONObject().put("title", content.getTitle())
                            .put("image_url", content.getImageUrl()).put("link", link))
                    .toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
