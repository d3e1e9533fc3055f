/*
 * Robolectric tests for notification-driven flashes: FlashAlertsNotificationListenerService reacts
 * to posted notifications, and NotificationReceiver builds the incoming-call notification. A
 * posted notification only flashes after onListenerConnected has run and while the notification
 * switch is on. The flash length comes from the stored off time, measured with fake main-looper
 * time. The receiver test reads what was posted through the shadow NotificationManager and its tap
 * PendingIntent.
 */
package com.lanlarex.flashalerts.utils.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.lanlarex.flashalerts.launcher.LauncherActivity;
import com.lanlarex.flashalerts.utils.receiver.NotificationReceiver;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.TestCamera;

@RunWith(RobolectricTestRunner.class)
public class NotificationAlertsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestCamera.add();
        // Every test starts with the screen reported as off, the state in which
        // FlashAlertsServiceTest shows alerts going ahead.
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
    }

    private void enable(boolean enabled) {
        // Writes the switch together with timings of 1.5 and 3, so a single flash lasts 1500 ms in
        // the tests below.
        app.getSharedPreferences("flash_alerts_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("PREFERENCES_NOTIFICATION_ENABLED", enabled).putFloat("PREFERENCES_NOTIFICATION_OFF_TIME", 1.5f)
                .putFloat("PREFERENCES_NOTIFICATION_ON_TIME", 3f).apply();
    }

    private static StatusBarNotification posted(Notification notification) {
        // The public StatusBarNotification constructor takes package, op package, id 7, a null
        // tag, uid 0, pid 0, the notification, the current user, a null group key and post time 0.
        return new StatusBarNotification("com.example.chat", "com.example.chat", 7, null, 0, 0, notification,
                Process.myUserHandle(), null, 0L);
    }

    @Test
    public void aPostedNotificationFlashesUntilTheDelayedStop() {
        FlashAlertsNotificationListenerService listener =
                Robolectric.buildService(FlashAlertsNotificationListenerService.class).create().get();
        // Without this call, posts are ignored, as the next test shows.
        listener.onListenerConnected();
        enable(true);
        // The listener is called directly instead of through the system. The torch lights at once
        // and goes dark exactly at 1500 ms.
        listener.onNotificationPosted(posted(new Notification()));
        assertTrue(TestCamera.torchOn());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertTrue(TestCamera.torchOn());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(TestCamera.torchOn());
    }

    @Test
    public void aDisabledSwitchOrAnUnconnectedListenerDoesNotFlash() {
        FlashAlertsNotificationListenerService listener =
                Robolectric.buildService(FlashAlertsNotificationListenerService.class).create().get();
        enable(true);
        // The switch is on but the listener was never connected, so nothing flashes.
        listener.onNotificationPosted(posted(new Notification()));
        assertFalse(TestCamera.torchOn());

        listener.onListenerConnected();
        // Once connected, the listener still respects the switch being off.
        enable(false);
        listener.onNotificationPosted(posted(new Notification()));
        assertFalse(TestCamera.torchOn());
    }

    @Test
    public void theReceiverPostsTheIncomingCallNotificationThatOpensTheLauncher() {
        // onReceive is called directly with an explicit Intent, so no broadcast delivery or looper
        // idling is needed.
        new NotificationReceiver().onReceive(app, new Intent(app, NotificationReceiver.class));
        // The incoming-call notification is posted under id 1.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("flash_alerts_channel", notification.getChannelId());
        // The expected title is written with Java escapes and must match the posted title exactly.
        assertEquals("\ud83d\udcf2Incoming call !!!", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LauncherActivity.class.getName(), tap.getComponent().getClassName());
        // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from outside an activity
        // context, as it is from a notification.
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
