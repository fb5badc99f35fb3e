// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging; FCM cannot be reached
// here). It reads an FCM message from the Bundle FCM delivers: "google.message_id", "from",
// "google.c.sender.id", "collapse_key", "google.sent_time", the notification's "gcm.notification.title",
// ".body", ".image", ".event_time" (present only when it has a title or body), and the data pairs
// (every other key).
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage implements Parcelable {
    private static final String NOTIFICATION = "gcm.notification.";

    private final Bundle mBundle;

    public RemoteMessage(Bundle bundle) {
        mBundle = bundle;
    }

    public String getMessageId() {
        return mBundle.getString("google.message_id");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : mBundle.keySet()) {
            Object value = mBundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public Notification getNotification() {
        // A notification exists here only when a title or body is set; the library decides by the
        // message's notification flag instead.
        if (mBundle.getString(NOTIFICATION + "title") == null && mBundle.getString(NOTIFICATION + "body") == null) {
            return null;
        }
        return new Notification(mBundle);
    }

    public String getFrom() {
        return mBundle.getString("from");
    }

    public String getSenderId() {
        return mBundle.getString("google.c.sender.id");
    }

    public String getCollapseKey() {
        return mBundle.getString("collapse_key");
    }

    public long getSentTime() {
        Object time = mBundle.get("google.sent_time");
        // A sent time string that is not a number throws here, where the library gives 0.
        return time instanceof Long ? (Long) time : time instanceof String ? Long.parseLong((String) time) : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(mBundle);
    }

    public static final Creator<RemoteMessage> CREATOR = new Creator<RemoteMessage>() {
        @Override
        public RemoteMessage createFromParcel(Parcel source) {
            return new RemoteMessage(source.readBundle(RemoteMessage.class.getClassLoader()));
        }

        @Override
        public RemoteMessage[] newArray(int size) {
            return new RemoteMessage[size];
        }
    };

    public static class Notification {
        private final String mTitle;
        private final String mBody;
        private final String mImageUrl;
        private final String mEventTime;

        Notification(Bundle bundle) {
            // Only the gcm.notification. prefix is read; the library also reads the gcm.n. keys.
            mTitle = bundle.getString(NOTIFICATION + "title");
            mBody = bundle.getString(NOTIFICATION + "body");
            mImageUrl = bundle.getString(NOTIFICATION + "image");
            mEventTime = bundle.getString(NOTIFICATION + "event_time");
        }

        public String getTitle() {
            return mTitle;
        }

        public String getBody() {
            return mBody;
        }

        public Uri getImageUrl() {
            return mImageUrl == null ? null : Uri.parse(mImageUrl);
        }

        public Long getEventTime() {
            return mEventTime == null ? null : Long.valueOf(mEventTime);
        }
    }
}
