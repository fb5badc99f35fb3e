/*
 * Receives FCM messages, reports each arrival, and shows the notification part as a local
 * notification whose tap opens the app's launch activity carrying the message. Display is skipped
 * and reported as failed when there is no notification payload or notifications are not allowed.
 * If the notification has an image, it is downloaded on a worker thread, and the notification is
 * then posted on the UI thread. notifyActivityResume, driven by FirebasePush's lifecycle
 * callbacks, reports an open when a resumed activity's intent carries this service's message extra
 * or FCM's own message id. All reports use maps from buildParam.
 */
package com.cyrelia.push.sdk.firebase;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.util.ScaffoldingUtil;
import com.cyrelia.push.IPush;

import java.util.HashMap;
import java.util.Map;

public class SqFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = IPush.TAG;

    /**
     * Key under which the whole RemoteMessage is put into the launch intent and later read back by
     * notifyActivityResume.
     */
    private static final String INTENT_KEY_REMOTE_MSG = "fcm_remote_message";

    private static final String CHANNEL_ID = "sq_default_channel";

    private static final int REQ_CODE = 914484956;

    /**
     * With a fixed notification id, each newly shown push replaces the previous one instead of
     * stacking.
     */
    private static final int NOTIFICATION_ID_GAMES = 3701;

    /**
     * Resource names are looked up at runtime, so an app can style the notification by defining a
     * color and a drawable with these names.
     */
    private static final String DEFAULT_COLOR_NAME = "sy37_default_notification_color";
    private static final String DEFAULT_ICON_NAME = "sy37_default_notification_icon";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        SqLogUtil.i(TAG + "firebase推送" + remoteMessage.getMessageId());

        if (remoteMessage.getData().size() > 0) {
            SqLogUtil.d(TAG + "firebase数据: " + remoteMessage.getData());
        }

        // Arrival is reported before any display attempt, so fcm_receive precedes either
        // fcm_display or fcm_display_fail with a reason.
        EventReporter.getInstance().report("fcm_receive", buildParam(remoteMessage));
        sendNotification(remoteMessage);
    }

    @Override
    public void onNewToken(String token) {
        SqLogUtil.d(TAG + "Refreshed token: " + token);
    }

    private boolean hasNotificationPermission() {
        // areNotificationsEnabled reflects the user's notification switch; from API 33 the
        // POST_NOTIFICATIONS runtime permission must also be granted, and both must hold.
        boolean hasPermission = NotificationManagerCompat.from(this).areNotificationsEnabled();

        if (Build.VERSION.SDK_INT >= 33) {
            hasPermission &= ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        }

        return hasPermission;
    }

    /**
     * 构造消息
     *
     * @param remoteMessage 远程消息
     */
    private void sendNotification(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification == null) {
            SqLogUtil.w(TAG + "无通知, 不显示消息");

            EventReporter.getInstance().report("fcm_display_fail", failReason(buildParam(remoteMessage), "无通知"));
            return;
        } else {
            SqLogUtil.d(TAG + "firebase消息内容: \n" + notification.getTitle() + "\n" + notification.getBody());
        }

        if (!hasNotificationPermission()) {
            SqLogUtil.w(TAG + "无POST_NOTIFICATIONS权限, 不显示消息");

            EventReporter.getInstance().report("fcm_display_fail", failReason(buildParam(remoteMessage), "无权限"));
            return;
        }

        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());

        // SINGLE_TOP avoids a second copy when the launch activity is already on top;
        // RemoteMessage is Parcelable, so it travels as an extra.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(INTENT_KEY_REMOTE_MSG, remoteMessage);

        final PendingIntent pendingIntent;
        // FLAG_IMMUTABLE exists only from API 23, so older versions use the same flags without it;
        // UPDATE_CURRENT with the shared request code makes a tap deliver the newest message's
        // extras.
        if (Build.VERSION.SDK_INT >= 23) {
            pendingIntent = PendingIntent.getActivity(
                this, REQ_CODE, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(
                this, REQ_CODE, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(getIcon())
            .setColor(getColor())
            .setContentTitle(notification.getTitle())
            .setContentText(notification.getBody())
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent);

        // The image download blocks, so it runs on ThreadHelper's worker and posting returns to
        // the UI thread; a failed download still posts the notification without the picture.
        Uri imageUrl = notification.getImageUrl();
        // 带图片通知
        if (imageUrl != null) {
            ThreadHelper.getInstance().execute(() -> {
                final Bitmap bitmap = loadBitmap(imageUrl.toString());

                ThreadHelper.getInstance().postRunInUiThread(() -> {
                    if (bitmap == null) {
                        SqLogUtil.w(TAG + "bitmap下载失败 " + imageUrl);
                    } else {
                        SqLogUtil.i(TAG + "bitmap下载成功 " + imageUrl);

                        // The bitmap is the collapsed large icon and the expanded big picture; a
                        // null big large icon hides the icon when expanded so the image is not
                        // shown twice.
                        builder.setLargeIcon(bitmap).setStyle(
                            new NotificationCompat.BigPictureStyle()
                                .bigPicture(bitmap)
                                .bigLargeIcon((Bitmap) null));
                    }

                    send(CHANNEL_ID, builder.build(), remoteMessage);
                });
            });
        } else {
            send(CHANNEL_ID, builder.build(), remoteMessage);
        }
    }

    private Bitmap loadBitmap(final String imgUrl) {
        try {
            // Any download exception is reported through BuglessAction with the URL and becomes
            // null, which the caller treats as having no image.
            return ScaffoldingUtil.downloadBitmap(imgUrl);
        } catch (Exception exception) {
            BuglessAction.reportCatchException(exception, "推送图片下载失败", imgUrl, BuglessActionType.DEV_CATCH);
            return null;
        }
    }

    private void send(String channelId, Notification notification, RemoteMessage remoteMessage) {
        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

        // From API 26 a notification needs a channel; creating an existing channel id again keeps
        // the user's settings for it.
        if (Build.VERSION.SDK_INT >= 26) {
            final NotificationChannel channel = new NotificationChannel(channelId, "Games", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(NOTIFICATION_ID_GAMES, notification);

        EventReporter.getInstance().report("fcm_display", buildParam(remoteMessage));
    }

    private static Map<String, Object> buildParam(final String msgId) {
        return buildParam(msgId, null);
    }

    private static Map<String, Object> buildParam(RemoteMessage remoteMessage) {
        // The empty id is overwritten by the message's own id in the three-argument form.
        return buildParam("", remoteMessage);
    }

    /**
     * Always puts message_id; when a message is given, it adds the sender, collapse key and sent
     * time, plus title, body and event time if a notification part exists.
     */
    private static Map<String, Object> buildParam(final String msgId, RemoteMessage remoteMessage) {
        Map<String, Object> param = new HashMap<>();
        param.put("message_id", msgId);

        if (remoteMessage == null) {
            return param;
        }

        param.put("message_id", remoteMessage.getMessageId());
        param.put("fcm_from", remoteMessage.getFrom());
        param.put("fcm_message_id", remoteMessage.getMessageId());
        param.put("fcm_sender_id", remoteMessage.getSenderId());
        param.put("fcm_collapse_key", remoteMessage.getCollapseKey());
        param.put("fcm_sent_time", remoteMessage.getSentTime());

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            param.put("fcm_title", notification.getTitle());
            param.put("fcm_body", notification.getBody());
            param.put("fcm_event_time", notification.getEventTime());
        }

        return param;
    }

    /**
     * Adds reason_fail to the given map and returns that same map, so it chains after buildParam.
     */
    private Map<String, Object> failReason(Map<String, Object> param, String failReason) {
        param.put("reason_fail", failReason);
        return param;
    }

    public static void notifyActivityResume(Activity activity) {
        if (activity == null || activity.getIntent() == null || activity.getIntent().getExtras() == null) {
            return;
        }

        Intent intent = activity.getIntent();
        // Failures while reading the extras are swallowed, so a resume is never interrupted here.
        try {
            // The first extra is the one set in sendNotification; google.message_id is what FCM
            // puts on the launch intent when it displays a notification itself, such as while the
            // app is in the background.
            final RemoteMessage msg = intent.getExtras().getParcelable(INTENT_KEY_REMOTE_MSG);
            final String msgId = intent.getExtras().getString("google.message_id");

            if (msg != null) {
                SqLogUtil.i(TAG + "前台通知打开: " + msg.getMessageId());
                // Removing the extra after reporting stops a later resume of the same activity
                // from reporting fcm_open again.
                intent.removeExtra(INTENT_KEY_REMOTE_MSG);

                EventReporter.getInstance().report("fcm_open", buildParam(msg));
            } else if (msgId != null) {
                SqLogUtil.i(TAG + "后台通知打开: " + msgId);
                intent.removeExtra("google.message_id");

                EventReporter.getInstance().report("fcm_open", buildParam(msgId));
            }
        } catch (Exception exception) {
            // Ignore
        }
    }

    private int getIcon() {
        try {
            // getIdentifier returns 0 when no drawable has that name; the app's own icon is then
            // used, and if that lookup throws, the system info icon.
            final int iconId = getResources().getIdentifier(DEFAULT_ICON_NAME, "drawable", getPackageName());
            if (iconId != 0) {
                return iconId;
            }
        } catch (Exception e) {
            // Fall back to the app icon
        }

        try {
            return getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).icon;
        } catch (Exception e) {
            return android.R.drawable.ic_dialog_info;
        }
    }

    private int getColor() {
        try {
            // A missing color gives colorId 0, and getColor(0) throws Resources.NotFoundException,
            // so the color falls back to white.
            final int colorId = getResources().getIdentifier(DEFAULT_COLOR_NAME, "color", getPackageName());
            return getResources().getColor(colorId);
        } catch (Exception e) {
            return Color.WHITE;
        }
    }
}
