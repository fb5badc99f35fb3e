/*
 * Declares the contract a game platform implementation fulfils: startup, login, payment, product
 * queries, sharing, event tracking, Activity lifecycle forwarding, account and support screens,
 * ads and game-hall views. Asynchronous operations report back through SqResultListener or
 * SqSimpleCallback rather than return values.
 */
package com.cyrelia.platform37;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrelia.common.api.SqResultListener;
import com.cyrelia.common.data.bean.RoleInfoBean;
import com.cyrelia.common.data.bean.SqPayBean;
import com.cyrelia.common.data.share.IShareMedia;
import com.cyrelia.common.data.share.ShareContentType;
import com.cyrelia.common.data.share.SharePlatformType;
import com.cyrelia.function.channel.SdkAgent;
import com.cyrelia.platform37.pay.SqProductDetail;
import com.cyrelia.platform37.user.SqUserInfo;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public interface IPlatform {

    /**
     * The listener receives the outcome of initialization for the given game id.
     */
    void init(Activity activity, String gameId, SqResultListener listener);

    void login();

    void pay(SqPayBean sqPayBean);

    /**
     * Results arrive asynchronously as a map from String keys to SqProductDetail.
     */
    void queryProductDetails(List<String> productIds, SqSimpleCallback<Map<String, SqProductDetail>> callback);

    void share(SharePlatformType sharePlatformType, ShareContentType contentType, IShareMedia shareMedia, SqResultListener shareResultListener);

    /**
     * Kept only for older callers and marked deprecated. track at 135 takes a free-form name,
     * event type and parameter map.
     */
    @Deprecated
    void reportRoleInfo(RoleInfoBean roleInfoBean, int status);

    @Deprecated
    void reportGameEvent(boolean success, String eventName, RoleInfoBean roleInfoBean, String remark);

    void track(String name, String eventType, Map<String, Object> params);

    void update();

    void onRestart();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onBackPressed();

    void onNewIntent(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void changeAccount();

    /**
     * The Context returned here replaces the base passed in, for example to apply the language
     * chosen through setSdkLanguage.
     */
    Context attachBaseContext(Context base);

    SqUserInfo getUserInfo();

    String getUserId();

    boolean setSdkLanguage(Locale locale);

    void manageAccount();

    void openCustomService();

    void openActionWebView(String url);

    void startAppReview(Activity activity, SqResultListener listener);

    /**
     * featureType selects the action from PerformFeature, and the callback receives a Bundle
     * result.
     */
    void performFeature(Activity activity, PerformFeature.PerformFeatureType featureType, Map<String, Object> parameters, SqSimpleCallback<Bundle> callback);

    <T> void callDynamicFunction(String functionName, Map<String,Object> parameters, SqSimpleCallback<T> callback);

    void showRewardedAd(Activity activity, Bundle params, SqResultListener listener);

    SdkAgent getSdkAgent();

    void showGameHallHome();

    void showGameHallBoard(int type);

    void showGameHallBanner();
}
