/*
 * Hands FCM data messages straight to the messaging service's onMessageReceived, reads what was
 * posted from Robolectric's NotificationManager shadow, and simulates a tap by opening
 * NotificationRedirectActivity with the intent saved in the notification's PendingIntent, then
 * reads the activity it starts. message builds the data Bundle, receive creates a fresh service
 * for each message, notifications gives the posted notifications, and tap checks the redirect
 * target and that the redirect finishes. The tests cover a session push, a push for another event,
 * and pushes that must post nothing.
 */
package com.wellatia.main.live;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.firebase.WellatiaFCMListenerService;
import com.wellatia.main.v7_mvp.agenda.details.AgendaDetailsActivity;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.notification.NotificationRedirectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push notifications: the FCM service receives a data message, NotificationUtil shows it, and a tap opens
 * NotificationRedirectActivity, which opens the screen the message points at.
 */
public class PushTest extends LiveTest {

    /** A data message as FCM hands it to the service: every value a string, beside FCM's own keys. */
    private static RemoteMessage message(String... keyValues) {
        // "from" and "google.message_id" are keys FCM itself puts in a data message.
        Bundle data = new Bundle();
        data.putString("from", "1234567890");
        data.putString("google.message_id", "0:1797000000%abc");
        // keyValues alternate key and value, so ("title", "Hi") adds one entry; an odd count
        // throws when reading the missing value.
        for (int i = 0; i < keyValues.length; i += 2) data.putString(keyValues[i], keyValues[i + 1]);
        return new RemoteMessage(data);
    }

    private static void receive(RemoteMessage message) {
        // A new service is built and created for each message, so nothing held by a service
        // instance carries between messages.
        Robolectric.buildService(WellatiaFCMListenerService.class).create().get().onMessageReceived(message);
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** Taps the shown notification: opens the activity its PendingIntent names; returns what that one starts. */
    private static Intent tap(Notification shown) {
        // Robolectric's shadow keeps the Intent the PendingIntent wraps, so the tap is simulated
        // without the system.
        Intent intent = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(NotificationRedirectActivity.class.getName(), intent.getComponent().getClassName());
        Activity redirect = Robolectric.buildActivity(NotificationRedirectActivity.class, intent).setup().get();
        // The redirect must finish itself right after routing.
        assertTrue(redirect.isFinishing());
        return shadowOf(redirect).getNextStartedActivity();
    }

    @Test
    public void sessionPushShowsANotificationThatOpensTheSession() throws Exception {
        enterEvent(7, 1001);
        receive(message("accountid", "90", "type", "schedule", "actiontype", "schedule", "objectid", "101",
                "params", "", "instanceid", "1001", "title", "Starting soon", "message", "Opening keynote in Main Hall",
                "unreadNotificationCount", "3", "notificationid", "77"));
        // The notification is looked up under id 1, not under the message's notificationid of 77.
        Notification shown = notifications().getNotification(1);
        assertEquals("Starting soon", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Opening keynote in Main Hall", shown.extras.getString(Notification.EXTRA_TEXT));
        Intent next = tap(shown);
        // actiontype schedule with objectid 101 must open the session's agenda details.
        assertEquals(AgendaDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aPushForAnotherEventEntersThatEventFirst() throws Exception {
        enterEvent(7, 1001);
        receive(message("accountid", "90", "actiontype", "announcement", "instanceid", "1002",
                "title", "Partner Day", "message", "Doors open at nine"));
        Intent next = tap(notifications().getNotification(1));
        // Instance 1002 differs from the current 1001, so the tap must lead to the landing screen
        // with extras that enter event 1002 and offer to exit it.
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("instanceId"));
        assertTrue(next.getBooleanExtra("isRedirectToEvent", false));
        assertTrue(next.getBooleanExtra("isShowExitEvent", false));
        // The instance id is also kept in Constant.notificationIntentParam for after the event is
        // entered.
        assertEquals("1002", Constant.notificationIntentParam.getInstanceId());
    }

    /** Pushes that show nothing: another organisation's, virtual-booth ones, polls and the open chat while the app is seen. */
    @Test
    public void pushesThatShowNothing() throws Exception {
        enterEvent(7, 1001);
        // Account 91 differs from the 90 that every other push here uses.
        receive(message("accountid", "91", "actiontype", "announcement", "instanceid", "1001", "title", "Other", "message", "Not ours"));
        receive(message("accountid", "90", "actiontype", "virtualbooth", "instanceid", "1001", "title", "Booth", "message", "Visit"));
        receive(message("accountid", "90", "actiontype", "poll", "objectid", "491", "instanceid", "1001", "title", "Poll", "message", "Vote"));
        // With channel 1101 marked as open, a chat push for that channel must post nothing;
        // resetting to -1 in the finally means the later push and later tests see no open chat.
        Constant.currentActiveChannelId = 1101;
        try {
            receive(message("accountid", "90", "actiontype", "chat", "objectid", "1101", "instanceid", "1001", "title", "Ben", "message", "Hi"));
        } finally {
            Constant.currentActiveChannelId = -1;
        }
        // None of the four pushes may have posted a notification.
        assertTrue(notifications().getAllNotifications().isEmpty());
        // The same chat push, once the channel is no longer open, must post a notification.
        receive(message("accountid", "90", "actiontype", "chat", "objectid", "1101", "instanceid", "1001", "title", "Ben", "message", "Hi"));
        assertEquals("Hi", notifications().getNotification(1).extras.getString(Notification.EXTRA_TEXT));
    }
}
