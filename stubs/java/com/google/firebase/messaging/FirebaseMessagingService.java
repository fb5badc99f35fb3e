// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging; FCM cannot be
// reached here). FirebaseMessaging.deliver() hands it messages.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    void attach(Context base) {
        attachBaseContext(base);
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
