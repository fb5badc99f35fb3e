// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging;
// FCM cannot be reached here). Its tasks complete at once: subscriptions succeed and getToken hands
// out one token per process ("stub-fcm-<random>"). In place of Play services, deliver() hands a
// message to the app's service registered for com.google.firebase.MESSAGING_EVENT, as FCM would.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final String TAG = "FcmStandIn";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String mToken = "stub-fcm-" + UUID.randomUUID().toString().replace("-", "");

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        Log.i(TAG, "subscribed to " + topic);
        return Tasks.forResult(null);
    }

    public Task<String> getToken() {
        return Tasks.forResult(mToken);
    }

    /** Stand-in only: delivers the message to each messaging service in the app's manifest. */
    public void deliver(Context context, RemoteMessage message) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(intent, 0)) {
            try {
                FirebaseMessagingService service = (FirebaseMessagingService)
                        Class.forName(info.serviceInfo.name).getDeclaredConstructor().newInstance();
                service.attach(context.getApplicationContext());
                service.onCreate();
                service.onMessageReceived(message);
                service.onDestroy();
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "cannot start " + info.serviceInfo.name, e);
            }
        }
    }
}
