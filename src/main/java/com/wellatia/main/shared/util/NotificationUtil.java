/*
 * Carries two kinds of notification. In-app broadcasts go through BroadcastUtil with a
 * NotificationType enum in the "notification_type" extra: bind registers receivers that filter on
 * it, and send attaches it. System notifications are posted on the CHANNEL_MAIN_ID channel, and
 * each sender creates the channel before building. Check-in notifications use the check-in id as
 * both notification id and request code. The two push variants always post with id 1, so each
 * replaces whichever one from these methods is showing.
 */
package com.wellatia.main.shared.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.greendao.CDCheckin;
import com.wellatia.main.shared.model.NotificationPayload;
import com.wellatia.main.v7_mvp.interactive.view.InteractiveLiveActivity;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.notification.NotificationRedirectActivity;

import java.io.Serializable;

/** Utility for sending and receiving standard app-wide notifications. */
public class NotificationUtil {

    /**
     * Shared by every builder here, including the foreground notification. On Android O and later
     * it must match the channel made by createNotificationChannel.
     */
    private static final String CHANNEL_MAIN_ID = "com.wellatia.main.GENERAL";
    /**
     * Every in-app notification uses this one broadcast type. The NotificationType inside the
     * extra is what tells them apart.
     */
    private static final BroadcastUtil.Type NOTIFICATION_TYPE = BroadcastUtil.Type.NOTIFICATION;
    private static final String EXTRA_KEY = "notification_type";

    /** Types of standard app-wide notifications. */
    public enum NotificationType {
        CHAT, POLL, CANVAS, SAMPLE;
    }

    /**
     * Defines an action to trigger upon receiving a given notification.
     * @param owner Object to associate the notification receiver with.
     * @param type Type of notification to bind.
     * @param action Action to trigger when the notification is received.
     */
    public static void bind(Object owner, NotificationType type, Runnable action) {
        BroadcastUtil.register(owner, NOTIFICATION_TYPE, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Serializable extra = intent.getSerializableExtra(EXTRA_KEY);
                // Broadcasts that lack the extra or carry another serializable type are ignored.
                // Each receiver runs its action only for the single type it was bound to.
                if (extra == null || !(extra instanceof NotificationType)) return;
                if (type.equals(extra)) action.run();
            }
        });
    }

    /**
     * Clears all previously-specified notification receivers of the given owner.
     * @param owner Object to clear the notification receivers of.
     */
    public static void unbind(Object owner) {
        // Pass the same owner object that was given to bind.
        BroadcastUtil.unregister(owner);
    }

    /**
     * Sends a notification of the standard app-wide type.
     * @param type Type of app-wide notification to send.
     */
    public static void send(NotificationType type) {
        w("Notification sent: " + type);
        Intent intent = new Intent().putExtra(EXTRA_KEY, type);
        BroadcastUtil.send(NOTIFICATION_TYPE, intent, true);
    }

    /**
     * Logs at warning level under the class's simple name. send uses it to record each outgoing
     * type.
     */
    static void w(String message) {
        Log.w(NotificationUtil.class.getSimpleName(), message);
    }

    @SuppressWarnings("unused")
    private static void e(String message) {
        Log.e(NotificationUtil.class.getSimpleName(), message);
    }

    /**
     * Posts nothing when ModuleUtil returns no intent for the check-in. Tapping the notification
     * opens the check-in screen with the top activity's parent stack underneath, for back
     * navigation.
     */
    public static void sendNotification(CDCheckin item) {

        createNotificationChannel(Constant.context);
        NotificationCompat.Builder mNotificationCompatBuilder = new NotificationCompat.Builder(Constant.context, CHANNEL_MAIN_ID)
                .setAutoCancel(true)
                .setContentTitle(item.getFeedtitle())
                .setContentText(item.getNotificationmessage())
                .setColor(ResourceUtil.getColor(R.color.colorBrandBg))
                .setSmallIcon(R.drawable.ic_notification_small)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(item.getNotificationmessage()))
                .setTicker(item.getNotificationmessage())
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(true);

        Intent notifIntent = ModuleUtil.getCheckinIntent(item);
        if (notifIntent != null) {
            // Construct a task stack with the top activity's parents below the check-in intent
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(Constant.context.getApplicationContext());
            stackBuilder.addParentStack(Constant.topActivity.getClass());
            // Add the intent that starts the Activity to the top of the stack
            stackBuilder.addNextIntent(notifIntent);

            notifIntent.putExtra("noti", true);
            // Request code is the check-in id with UPDATE_CURRENT: an existing PendingIntent for the
            // same check-in is reused with its extras replaced.
            PendingIntent pendingIntent = stackBuilder.getPendingIntent(item.getCheckinid().intValue(), PendingIntent.FLAG_UPDATE_CURRENT);
            mNotificationCompatBuilder.setContentIntent(pendingIntent);
            //Create and show the notification
            NotificationManager mNotificationManager = (NotificationManager) Constant.context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Because the id is the check-in id, a repeat of the same check-in replaces its own
            // notification, while different check-ins each show separately.
            mNotificationManager.notify(item.getCheckinid().intValue(), mNotificationCompatBuilder.build());
        }
    }

    public static void sendNotification(Context context, String messageTitle, String messageBody, Intent intent, String mainId, String instanceId) {

        // Continues only when mainId equals "90" ignoring case. matches("null") compares the whole
        // title as a regex, so only the exact text "null" is rejected.
        if (!"90".equalsIgnoreCase(mainId) || messageTitle.matches("null")) return;
        createNotificationChannel(context);

        if (intent == null) {
            intent = new Intent(context, LandingActivity.class);
        }

        // Returns here without posting when the body is null or exactly empty, after the channel
        // has already been created.
        if (messageBody == null || messageBody.matches("")) return;
        PendingIntent pendingIntent = null;
        if (intent != null) {
            // A unique action makes each intent distinct when PendingIntents are matched. Without
            // it, request code 0 with FLAG_UPDATE_CURRENT would reuse a previous PendingIntent and
            // overwrite its extras.
            intent.setAction(Long.toString(System.currentTimeMillis()));
            pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, CHANNEL_MAIN_ID)
                        .setSmallIcon(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? R.drawable.ic_notification : R.mipmap.ic_launcher)
                        .setContentTitle(messageTitle)
                        .setContentText(messageBody)
                        .setColor(context.getResources().getColor(R.color.colorBrandBg))
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(messageBody))
                        .setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_HIGH);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Sets an empty vibration pattern on Lollipop and later.
            notificationBuilder.setVibrate(new long[0]);
        }
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = getManager(context);
        // The fixed id 1 makes this notification replace any earlier one posted with id 1 by
        // either push variant.
        notificationManager.notify(1, notificationBuilder.build());
    }

    /**
     * Applies the same "90" check to the payload's organisation id, converted with String.valueOf.
     * The payload is passed as "nPayload" to NotificationRedirectActivity, which opens when the
     * notification is tapped.
     */
    public static void sendNotification(Context context, String messageTitle, String messageBody, NotificationPayload notificationPayload) {

        if (!"90".equalsIgnoreCase(String.valueOf(notificationPayload.getOrganisationId())) || messageTitle.matches("null"))
            return;

        createNotificationChannel(context);

        Intent intents = new Intent(context, NotificationRedirectActivity.class);
        intents.putExtra("nPayload", notificationPayload);

        if (messageBody == null || messageBody.matches("")) return;

        //to prevent showing notif for a live instance and having to see it again in that instance
        if (notificationPayload.getType().equalsIgnoreCase("live")
                && Constant.topActivity instanceof InteractiveLiveActivity) return;

        // Gives each PendingIntent a unique action, for the same reason as in the other push
        // variant.
        intents.setAction(Long.toString(System.currentTimeMillis()));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intents, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, CHANNEL_MAIN_ID)
                        .setSmallIcon(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? R.drawable.icon_wellatia_pushnotification : R.drawable.ic_notification_small)
                        .setContentTitle(messageTitle)
                        .setContentText(messageBody)
                        .setColor(context.getResources().getColor(R.color.colorBrandBg))
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(messageBody))
                        .setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_HIGH);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setVibrate(new long[0]);
        }
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = getManager(context);
        notificationManager.notify(1, notificationBuilder.build());
    }

    /**
     * Does nothing below Android O, where channels do not exist. Creating a channel that already
     * exists with this id is allowed, so every sender can call this before posting.
     */
    public static void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getString(R.string.channel_name);
            String description = context.getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_MAIN_ID, name, importance);
            channel.setDescription(description);
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Builds an ongoing, service-category notification with no title or text. It does not create
     * the channel itself, so on Android O and later createNotificationChannel must have run first.
     */
    public static Notification buildForegroundNotification(Context context) {
        NotificationCompat.Builder b = new NotificationCompat.Builder(context,  CHANNEL_MAIN_ID)
                .setOngoing(true)
                .setSmallIcon(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? R.drawable.icon_wellatia_pushnotification : R.drawable.ic_notification_small)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(Notification.CATEGORY_SERVICE);
        return b.build();
    }

    /**
     * Fetches the system NotificationManager from the given context. Both push variants post
     * through it.
     */
    public static NotificationManager getManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
