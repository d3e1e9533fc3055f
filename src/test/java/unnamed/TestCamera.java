/*
 * Gives the Robolectric device a camera "0" whose characteristics report a flash, then reads that
 * camera's torch state back from the shadow CameraManager; torchOn only means something after add
 * has registered the camera.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * Test helper: gives the device a camera "0" with a flash, and reads its torch.
 */
public final class TestCamera {
    public static CameraManager add() {
        CameraManager cameraManager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameraManager).addCamera("0", characteristics);
        try {
            // Turning the torch off first gives torchOn a known starting value of false until the
            // code under test changes it.
            cameraManager.setTorchMode("0", false);
        } catch (Exception e) {
            // setTorchMode throws the checked CameraAccessException, so a failed set-up is
            // rethrown to fail the test.
            throw new AssertionError(e);
        }
        return cameraManager;
    }

    public static boolean torchOn() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).getTorchMode("0");
    }
}
