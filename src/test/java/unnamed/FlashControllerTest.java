package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class FlashControllerTest {
    private CameraManager addCamera() {
        CameraManager cameraManager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameraManager).addCamera("0", characteristics);
        return cameraManager;
    }

    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void blinksWithItsTimesUntilTurnedOffAndStaysOnWithoutOffTime() {
        CameraManager cameraManager = addCamera();
        FlashController controller = new FlashController(RuntimeEnvironment.getApplication());
        controller.turnOn(0.5f, 0.25f, null);
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        wait(499);
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        wait(1);
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
        wait(250);
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        controller.turnOff();
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
        wait(2000);
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));

        controller.turnOn(0.5f, 0f, null);
        wait(5000);
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
    }

    @Test
    public void featureFollowsTheSwitchAndRestartsOnANewTime() {
        CameraManager cameraManager = addCamera();
        FlashlightFeature feature = new FlashlightFeature(new FlashController(RuntimeEnvironment.getApplication()));
        assertEquals(FlashlightState.OFF, feature.state.getValue());
        feature.toggle();
        assertEquals(Boolean.TRUE, feature.switchState.getValue());
        assertEquals(FlashlightState.BLINKING, feature.state.getValue());
        feature.setOffTime(0f);
        wait(5000);
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        feature.close();
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
    }

    @Test
    public void withoutAFlashNothingTurnsOn() {
        FlashlightFeature feature = new FlashlightFeature(new FlashController(RuntimeEnvironment.getApplication()));
        assertEquals(FlashlightState.UNAVAILABLE, feature.state.getValue());
        feature.toggle();
        assertEquals(Boolean.FALSE, feature.switchState.getValue());
    }
}
