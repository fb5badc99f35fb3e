/*
 * Sets up Firebase push when init runs. It subscribes the device to the "games" topic and uploads
 * the current FCM token each time the observed user becomes non-null. It also hooks activity
 * lifecycle callbacks so that resumed activities are checked for opened notifications. Token fetch
 * and upload run asynchronously through Firebase task listeners, and the upload is skipped if no
 * user is logged in when the fetch completes.
 */
package com.cyrelia.push.sdk.firebase;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.helper.SdkStatisticHelper;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.net.sq.SqRequest;
import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.common.util.SqAtyRef;
import com.cyrelia.push.IPush;

/**
 * Firebase push
 */
public class FirebasePush implements IPush {

    private static final String TOPIC = "games";

    @Override
    public void init(Context context) {
        FirebaseMessaging.getInstance().subscribeToTopic(TOPIC)
            .addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    SqLogUtil.i(TAG + "firebase订阅" + TOPIC + "成功");
                } else {
                    SqLogUtil.w(TAG + "firebase订阅" + TOPIC + "失败");
                }
            });

        // observeForever is not tied to any lifecycle, and LiveData delivers its current value on
        // registration, so an already logged-in user triggers an upload at once; a null value does
        // nothing.
        UserInfoManager.getInstance().getCurrentUserLiveData()
            .observeForever(user -> {
                if (user != null) {
                    SqLogUtil.d(TAG + "用户登录, 获取token并上传");
                    getTokenAndPush();
                }
            });

        observeActivity(context);
    }

    private void getTokenAndPush() {
        // The token is fetched fresh on each login rather than cached, and only a successful task
        // result is passed on to the upload.
        FirebaseMessaging.getInstance().getToken()
            .addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    SqLogUtil.i(TAG + "firebase Token=" + task.getResult());
                    pushToken(task.getResult());
                } else {
                    SqLogUtil.w(TAG + "firebase获取Token失败");
                }
            });
    }

    /**
     * 上传token
     * @param token token
     */
    private void pushToken(final String token) {
        // 未登录忽略
        if (!UserInfoManager.getInstance().isLogin()) return;

        SqLogUtil.d(TAG + "上传firebase token: " + token);
        SdkStatisticHelper.sendEvent("firebase_token_bind", token);

        // Posts the token under the key "token" to the Firebase-token bind URL, after the
        // statistics event above.
        SqRequest.of(UrlSqPlatform.URL_BIND_FIREBASE_TOKEN)
            .addParam("token", token)
            .post(null);
    }

    /**
     * 注册Activity监听
     *
     * @param context 上下文
     */
    private void observeActivity(Context context) {
        final Application application;

        // Resolves the Application from the given context first, then from its application
        // context, then from the activity tracked by SqAtyRef; if all three fail, only an error is
        // logged and no callbacks are registered.
        if (context instanceof Activity) {
            application = ((Activity) context).getApplication();
        } else if (context.getApplicationContext() instanceof Application) {
            application = (Application) context.getApplicationContext();
        } else if (SqAtyRef.getInstance().getActivity() != null) {
            application = SqAtyRef.getInstance().getActivity().getApplication();
        } else {
            application = null;
        }

        if (application == null) {
            SqLogUtil.e(TAG + "注册ActivityLifecycleCallbacks失败, " + context);
        } else {
            // Unregistering first keeps the same callback object from being registered twice when
            // init runs more than once.
            application.unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
            application.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
        }
    }

    private final Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Resume is the only event used: it lets a notification tap that opened an activity be
            // reported from that activity's intent extras.
            SqFirebaseMessagingService.notifyActivityResume(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };
}
