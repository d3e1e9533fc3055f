/*
 * Checks that each return of the process to the foreground starts one remote config fetch, whose
 * completion is logged. A flag without a remote value falls back to its default.
 */
package com.lanlarex.flashalerts.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.FeatureFlags;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    @Test
    public void eachStartToTheForegroundFetchesAndHandlesTheResult() {
        // Cast to the registry so the test can move the process lifecycle state by hand.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Each pass stops and then starts, giving two foreground entries, so two fetches and two
        // completion logs are expected.
        for (int start = 0; start < 2; start++) {
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
        // Runs the queued main-thread work so the fetch results are handled before the logs are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowLog.getLogsForTag("FirebaseRemoteConfig").size());
        assertEquals(2, ShadowLog.getLogsForTag("RemoteConfig").stream()
                .filter(log -> log.msg.equals("Fetch complete, new values activated: false")).count());
    }

    @Test
    public void aFlagWithNoRemoteValueGivesItsDefault() {
        // This flag gets no remote value in the test, so its default, false, is returned.
        assertFalse(FeatureFlags.getBoolean("use_collapsible"));
    }
}
