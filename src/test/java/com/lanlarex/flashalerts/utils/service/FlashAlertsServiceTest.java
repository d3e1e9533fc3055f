/*
 * Robolectric tests that drive FlashAlertsService through its lifecycle and through system
 * broadcasts, then read the torch state from TestCamera. Each test writes switches and timings
 * into the "flash_alerts_preferences" file before the broadcast that should trigger an alert. The
 * broadcast is then delivered by idling the main looper. Fake time is advanced with idleFor, so
 * the service's scheduled on and off steps run at exact millisecond points. setUp registers a test
 * camera before any service is built, because every torch assertion reads it.
 */
package com.lanlarex.flashalerts.utils.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Telephony;
import android.telephony.TelephonyManager;

import com.lanlarex.flashalerts.main.Screens;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.TestCamera;

@RunWith(RobolectricTestRunner.class)
public class FlashAlertsServiceTest {
    private Application app;

    @Before
    public void setUp() {
        // Registers a camera with a flash before each test, so the service has a torch to switch
        // and TestCamera.torchOn can report on it.
        app = RuntimeEnvironment.getApplication();
        TestCamera.add();
    }

    private void set(String key, boolean value) {
        // SharedPreferences.apply updates the in-memory values at once and writes to disk later,
        // so the service sees the new switch as soon as the next broadcast arrives.
        app.getSharedPreferences("flash_alerts_preferences", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    private ServiceController<FlashAlertsService> startService() {
        ServiceController<FlashAlertsService> controller = Robolectric.buildService(FlashAlertsService.class);
        // Runs onCreate and then onStartCommand with flags 0 and start id 1, which is enough to
        // register the service's receivers.
        controller.create().startCommand(0, 1);
        return controller;
    }

    private void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        // sendBroadcast only queues delivery on the main looper, so idling it runs the receivers
        // before the caller asserts anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent phoneState(String state) {
        return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state);
    }

    @Test
    public void theAppStartsTheServiceAndARingingCallBlinksUntilIdle() {
        Screens.openMain();
        // Opening the main screen is expected to start the service, and getNextStartedService
        // returns the Intent it was started with.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FlashAlertsService.class.getName(), started.getComponent().getClassName());
        // The service is built from that same Intent, so onStartCommand sees exactly what the app
        // sent.
        ServiceController<FlashAlertsService> controller = Robolectric.buildService(FlashAlertsService.class, started);
        controller.create().startCommand(0, 1);
        // The title is read from the standard "android.title" extra of the notification the
        // service last made foreground.
        assertEquals("Welcome to Flash Alerts",
                shadowOf(controller.get()).getLastForegroundNotification().extras.getCharSequence("android.title").toString());

        set("PREFERENCES_CALL_ENABLED", true);
        // Only the call switch is set and no call timings are stored, so the blink rhythm below is
        // the service's default: lit at once, dark after 500 ms, lit again after another 500 ms.
        broadcast(phoneState(TelephonyManager.EXTRA_STATE_RINGING));
        assertTrue(TestCamera.torchOn());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(TestCamera.torchOn());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(TestCamera.torchOn());
        // The idle state ends the call, and the torch goes off without waiting for the next
        // scheduled step.
        broadcast(phoneState(TelephonyManager.EXTRA_STATE_IDLE));
        assertFalse(TestCamera.torchOn());
    }

    @Test
    public void anSmsFlashesForItsOffTimeInMilliseconds() {
        startService();
        set("PREFERENCES_SMS_ENABLED", true);
        // The 1.5 stored under the off-time key becomes the 1500 ms the torch stays lit: at 1499
        // ms it is still on, and at 1500 ms it is off.
        app.getSharedPreferences("flash_alerts_preferences", Context.MODE_PRIVATE).edit()
                .putFloat("PREFERENCES_SMS_OFF_TIME", 1.5f).putFloat("PREFERENCES_SMS_ON_TIME", 3f).apply();
        broadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
        assertTrue(TestCamera.torchOn());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertTrue(TestCamera.torchOn());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(TestCamera.torchOn());
        // Five more seconds stay dark, so an SMS gives one flash and does not repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertFalse(TestCamera.torchOn());
    }

    @Test
    public void lowBatteryAndAScreenInUseSkipTheAlert() {
        startService();
        set("PREFERENCES_CALL_ENABLED", true);
        set("SHARED_PREFERENCES_OPTION_SAVE_BATTERY", true);
        // A sticky ACTION_BATTERY_CHANGED with level 15 of scale 100 (15%) is what the service can
        // read as the current charge. With the save-battery option on, the ringing broadcast then
        // leaves the torch off.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 15).putExtra(BatteryManager.EXTRA_SCALE, 100));
        broadcast(phoneState(TelephonyManager.EXTRA_STATE_RINGING));
        assertFalse(TestCamera.torchOn());

        set("SHARED_PREFERENCES_OPTION_SAVE_BATTERY", false);
        set("SHARED_PREFERENCES_OPTION_FLASHING_SCREEN_ON", true);
        // With the flashing-screen-on option set, an interactive screen alone suppresses the
        // alert, as the next ringing broadcast shows.
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(true);
        broadcast(phoneState(TelephonyManager.EXTRA_STATE_RINGING));
        assertFalse(TestCamera.torchOn());
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
        broadcast(phoneState(TelephonyManager.EXTRA_STATE_RINGING));
        assertTrue(TestCamera.torchOn());
        // The screen comes on during the call; its end still stops the flash.
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(true);
        // Even though the screen is now interactive, the idle broadcast still stops the running
        // flash, and five seconds of fake time confirm no blink was left scheduled.
        broadcast(phoneState(TelephonyManager.EXTRA_STATE_IDLE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertFalse(TestCamera.torchOn());
    }

    @Test
    public void receiversAreRegisteredOnceAndReleasedOnDestroy() {
        ServiceController<FlashAlertsService> controller = startService();
        // The receiver count after the first start is the baseline. A second startCommand with
        // start id 2 must not register the receivers again.
        int registered = shadowOf(app).getRegisteredReceivers().size();
        controller.startCommand(0, 2);
        assertEquals(registered, shadowOf(app).getRegisteredReceivers().size());
        set("PREFERENCES_CALL_ENABLED", true);
        broadcast(phoneState(TelephonyManager.EXTRA_STATE_RINGING));
        assertTrue(TestCamera.torchOn());

        controller.destroy();
        // Destroying the service removes exactly two registered receivers and switches the torch
        // off even though a call was ringing.
        assertEquals(registered - 2, shadowOf(app).getRegisteredReceivers().size());
        assertFalse(TestCamera.torchOn());
    }
}
