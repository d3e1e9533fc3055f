/*
 * Robolectric tests of FlashController timing and of the FlashlightFeature wrapper, with torch
 * state read from TestCamera and time advanced on the main looper. The first two tests register a
 * camera, and the last leaves it out to show the unavailable state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlashControllerTest {
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void blinksWithItsTimesUntilTurnedOffAndStaysOnWithoutOffTime() {
        TestCamera.add();
        FlashController controller = new FlashController(RuntimeEnvironment.getApplication());
        // turnOn(0.5f, 0.25f, null) keeps the torch lit for 500 ms and dark for 250 ms. It is
        // still on at 499 ms, off at 500 ms, and on again at 750 ms.
        controller.turnOn(0.5f, 0.25f, null);
        assertTrue(TestCamera.torchOn());
        wait(499);
        assertTrue(TestCamera.torchOn());
        wait(1);
        assertFalse(TestCamera.torchOn());
        wait(250);
        assertTrue(TestCamera.torchOn());
        // turnOff switches off at once and cancels the pending steps, so two seconds later the
        // torch is still dark.
        controller.turnOff();
        assertFalse(TestCamera.torchOn());
        wait(2000);
        assertFalse(TestCamera.torchOn());

        // An off time of 0 means no dark phase, so the torch stays lit through five seconds.
        controller.turnOn(0.5f, 0f, null);
        wait(5000);
        assertTrue(TestCamera.torchOn());
    }

    @Test
    public void featureFollowsTheSwitchAndRestartsOnANewTime() {
        TestCamera.add();
        FlashlightFeature feature = new FlashlightFeature(new FlashController(RuntimeEnvironment.getApplication()));
        // With a camera present, the feature starts OFF. toggle sets the switch to true and the
        // state to BLINKING.
        assertEquals(FlashlightState.OFF, feature.state.getValue());
        feature.toggle();
        assertEquals(Boolean.TRUE, feature.switchState.getValue());
        assertEquals(FlashlightState.BLINKING, feature.state.getValue());
        // Setting a new off time restarts the controller, and with 0 the torch stays on steadily
        // until close turns it off.
        feature.setOffTime(0f);
        wait(5000);
        assertTrue(TestCamera.torchOn());
        feature.close();
        assertFalse(TestCamera.torchOn());
    }

    @Test
    public void withoutAFlashNothingTurnsOn() {
        // With no TestCamera.add here, the feature reports UNAVAILABLE and toggle leaves the
        // switch false.
        FlashlightFeature feature = new FlashlightFeature(new FlashController(RuntimeEnvironment.getApplication()));
        assertEquals(FlashlightState.UNAVAILABLE, feature.state.getValue());
        feature.toggle();
        assertEquals(Boolean.FALSE, feature.switchState.getValue());
    }
}
