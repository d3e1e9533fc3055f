/*
 * Tests the alert screens opened from the main screen's rows. The call alert turns on only with
 * its permissions. The notification alert asks for listener access before it turns on, then sends
 * a test broadcast. A user who has not rated is asked on turning an alert on, and the fake call
 * ends on decline or after its delay.
 */
package com.lanlarex.flashalerts.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;

import com.flashalerts.callflash.led.R;
import com.lanlarex.flashalerts.main.FlashAlertsActivity;
import com.lanlarex.flashalerts.main.Screens;
import com.lanlarex.flashalerts.permission.PermissionActivity;
import com.lanlarex.flashalerts.test.fakecall.FakeCallFragment;
import com.lanlarex.flashalerts.utils.receiver.NotificationReceiver;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.RateDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class AlertScreenTest {
    private Application app;
    private FlashAlertsActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Marks the user as rated so no rating dialog opens. The third test clears the flag to
        // check the prompt.
        preferences().edit().putBoolean("SHARED_PREFERENCES_RATED", true).apply();
        // Granted before the main screen opens, for every test.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        activity = Screens.openMain();
    }

    private SharedPreferences preferences() {
        return app.getSharedPreferences("flash_alerts_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Clicks a row on the current screen and returns the test screen it navigates to. The row id
     * must exist in the current screen's view.
     */
    private TestFragment open(int row) {
        Screens.current(activity).requireView().findViewById(row).performClick();
        return (TestFragment) Screens.current(activity);
    }

    @Test
    public void callAlertNeedsItsPermissionsToTurnOn() {
        TestFragment screen = open(R.id.row_call);
        // Phone state is granted but camera denied. One missing permission is enough to send the
        // user to the permission activity instead of turning the alert on.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        screen.getPermissionBinding().getEnableSwitch().performClick();
        assertEquals(PermissionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // While a permission is missing, the switch stays off and nothing is stored.
        assertFalse(screen.getPermissionBinding().getEnableSwitch().isChecked());
        assertFalse(preferences().getBoolean("PREFERENCES_CALL_ENABLED", false));

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        screen.getPermissionBinding().getEnableSwitch().performClick();
        assertTrue(preferences().getBoolean("PREFERENCES_CALL_ENABLED", false));
        // The rated flag set in setUp keeps the rating dialog away.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("RateFragment"));

        // A third click turns the alert off again. The true default makes a missing key fail too.
        screen.getPermissionBinding().getEnableSwitch().performClick();
        assertFalse(preferences().getBoolean("PREFERENCES_CALL_ENABLED", true));
    }

    @Test
    public void notificationAlertAsksForAccessThenSendsTheTestNotification() {
        TestFragment screen = open(R.id.row_notification);
        // Without listener access, the click shows a dialog and the switch stays off.
        screen.getPermissionBinding().getEnableSwitch().performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.getPermissionBinding().getEnableSwitch().isChecked());
        assertFalse(preferences().getBoolean("PREFERENCES_NOTIFICATION_ENABLED", false));

        // Lists the app's listener service in the secure setting for enabled listeners, as package
        // and class joined by a slash.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/com.lanlarex.flashalerts.utils.service.FlashAlertsNotificationListenerService");
        screen.getPermissionBinding().getEnableSwitch().performClick();
        assertTrue(preferences().getBoolean("PREFERENCES_NOTIFICATION_ENABLED", false));
        // The last broadcast sent must be addressed to the notification receiver.
        Intent sent = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(NotificationReceiver.class.getName(), sent.getComponent().getClassName());
    }

    @Test
    public void aUserWhoHasNotRatedIsAskedWhenAnAlertTurnsOn() {
        preferences().edit().putBoolean("SHARED_PREFERENCES_RATED", false).apply();
        // SMS and camera are granted so the SMS alert can turn on and reach the rating prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.CAMERA);
        TestFragment screen = open(R.id.row_sms);
        screen.getPermissionBinding().getEnableSwitch().performClick();
        // Idles the looper so the dialog's show transaction runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("RateFragment") instanceof RateDialogFragment);
        assertTrue(preferences().getBoolean("PREFERENCES_SMS_ENABLED", false));
    }

    @Test
    public void theFakeCallEndsOnAButtonOrAfterItsDelay() {
        TestFragment screen = open(R.id.row_call);
        // The test button on the call screen opens the fake call screen and starts ringing.
        screen.getPermissionBinding().getBtTest().performClick();
        FakeCallFragment call = (FakeCallFragment) Screens.current(activity);
        FakeCall fakeCall = screen.getViewModel().getFakeCall();
        assertTrue(fakeCall.getRinging().get());
        // Decline returns to the test screen, stops the ringing and cancels the pending dismiss
        // job.
        call.getBinding().getBtDecline().performClick();
        assertTrue(Screens.current(activity) instanceof TestFragment);
        assertFalse(fakeCall.getRinging().get());
        assertTrue(fakeCall.getDismissJob().isCancelled());

        ((TestFragment) Screens.current(activity)).getPermissionBinding().getBtTest().performClick();
        assertTrue(Screens.current(activity) instanceof FakeCallFragment);
        // Moving the clock by exactly the dismiss delay lets the job fire and return to the test
        // screen without a click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FakeCall.DISMISS_DELAY_MILLIS));
        assertTrue(Screens.current(activity) instanceof TestFragment);
    }
}
