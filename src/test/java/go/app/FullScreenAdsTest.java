/*
 * Robolectric tests for full-screen ad flows: the interstitial processing activity, the warm-start
 * app-open helper with its limits, and the offline dialog. The process lifecycle is pushed to
 * stopped before each test, so a helper only sees a foreground when the test calls onStart itself.
 * The ad-enabled flag is read through a lambda over a shared array, so one test can switch it
 * between helpers. Static ad counters are zeroed after every test, because static fields keep
 * their values across tests.
 */
package go.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.lanlarex.flashalerts.main.Screens;

import go.app.activity.SpInterProcessingActivity;
import go.app.sdk.helper.AppOpenWarmStartHelper;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import unnamed.AdActivityState;
import unnamed.AdConfig;
import unnamed.AdRequestConfig;
import unnamed.AdShowTracker;
import unnamed.AdSizes;
import unnamed.FlagProvider;
import unnamed.InterstitialAdHolder;
import unnamed.OfflineDialog;
import unnamed.SdkConfig;

@RunWith(RobolectricTestRunner.class)
public class FullScreenAdsTest {
    /**
     * A one-element array lets the lambda given to FlagProvider read whatever value the test
     * stores later. A plain local boolean could not be changed after the lambda captured it.
     */
    private final boolean[] adsEnabled = {true};

    /** The process starts in the background, so each helper's foreground is the test's own call. */
    @Before
    public void processInTheBackground() {
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @After
    public void resetAdRecords() {
        // These static records persist across test methods, so a limit set in one test would
        // otherwise block ads in the next.
        AdActivityState.activeCount = 0;
        AdShowTracker.lastShowTime = 0;
        AdShowTracker.showCount = 0;
    }

    private AppOpenWarmStartHelper startedHelper(Activity activity) {
        // Each helper gets a single ad unit, "warm", and the current flag lambda.
        AppOpenWarmStartHelper helper = new AppOpenWarmStartHelper(RuntimeEnvironment.getApplication(),
                new AdConfig(Collections.singletonList("warm")), new AdRequestConfig(), new FlagProvider(() -> adsEnabled[0]));
        // onActivityStarted hands the helper the activity on which its loading dialog can appear.
        helper.onActivityStarted(activity);
        return helper;
    }

    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void aProcessingActivityClosesAfterItsAdAndTellsItsListener() {
        AtomicInteger closed = new AtomicInteger();
        // The holder carries a null ad. With it set, the activity stays open through create and
        // finishes only on resume, calling the listener exactly once.
        SpInterProcessingActivity.interstitialAd = new InterstitialAdHolder(null, "unit", AdSizes.DEFAULT, false, false);
        SpInterProcessingActivity.adListener = closed::incrementAndGet;
        ActivityController<SpInterProcessingActivity> withAd = Robolectric.buildActivity(SpInterProcessingActivity.class).create();
        assertFalse(withAd.get().isFinishing());
        withAd.start().resume();
        assertTrue(withAd.get().isFinishing());
        assertTrue(closed.get() == 1);
        withAd.pause().stop().destroy();

        // A second activity finishes already during create.
        ActivityController<SpInterProcessingActivity> withoutAd = Robolectric.buildActivity(SpInterProcessingActivity.class).create();
        assertTrue(withoutAd.get().isFinishing());
    }

    @Test
    public void aWarmStartWaitsForAnAdOnceAnHourAndGivesUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppOpenWarmStartHelper helper = startedHelper(activity);
        // A foreground event shows a loading dialog and schedules the ad. After 5000 ms of fake
        // time, the helper hides the dialog and clears the schedule.
        helper.onStart(ProcessLifecycleOwner.get());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertTrue(helper.adScheduled);
        idle(5000);
        assertFalse(loading.isShowing());
        assertFalse(helper.adScheduled);

        // A second foreground right after the first shows no new dialog and schedules nothing.
        helper.onStart(ProcessLifecycleOwner.get());
        assertSame(loading, ShadowDialog.getLatestDialog());
        assertFalse(helper.adScheduled);
    }

    @Test
    public void theSpamLimitsAndTheFlagsKeepTheWarmStartAdBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With the flag off, onStart schedules nothing.
        adsEnabled[0] = false;
        AppOpenWarmStartHelper helper = startedHelper(activity);
        helper.onStart(ProcessLifecycleOwner.get());
        assertFalse(helper.adScheduled);
        adsEnabled[0] = true;

        // Each block below sets one limit, starts a fresh helper, expects no schedule, and then
        // undoes the limit. The limits are an active ad activity, a show just now, and the show
        // count at its maximum.
        AdActivityState.activeCount = 1;
        helper = startedHelper(activity);
        helper.onStart(ProcessLifecycleOwner.get());
        assertFalse(helper.adScheduled);
        AdActivityState.activeCount = 0;

        AdShowTracker.lastShowTime = System.currentTimeMillis();
        helper = startedHelper(activity);
        helper.onStart(ProcessLifecycleOwner.get());
        assertFalse(helper.adScheduled);

        AdShowTracker.lastShowTime = 0;
        AdShowTracker.showCount = SdkConfig.spamConfig.maxShowCount;
        helper = startedHelper(activity);
        helper.onStart(ProcessLifecycleOwner.get());
        assertFalse(helper.adScheduled);
    }

    @Test
    public void theOfflineDialogCoversTheAppUntilTheConnectionIsBack() {
        Screens.openMain();
        // The disconnect is delivered on the main looper, which the idle call runs.
        SdkConfig.networkMonitor.setConnected(false);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline instanceof OfflineDialog);
        assertTrue(offline.isShowing());

        SdkConfig.networkMonitor.setConnected(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(offline.isShowing());
        // Reconnecting hides the dialog and logs the recovery event under the FirebaseAnalytics
        // tag, which ShadowLog records.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.equals("sdk_offline_prevention_online_success")));
    }
}
