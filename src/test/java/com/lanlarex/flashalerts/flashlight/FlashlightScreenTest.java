package com.lanlarex.flashalerts.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import org.robolectric.RuntimeEnvironment;

import com.flashalerts.callflash.led.R;
import com.lanlarex.flashalerts.main.FlashAlertsActivity;
import com.lanlarex.flashalerts.main.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class FlashlightScreenTest {
    private CameraManager cameraManager;

    @Before
    public void addCameraWithFlash() {
        cameraManager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameraManager).addCamera("0", characteristics);
    }

    @Test
    public void buttonTurnsTorchOnAndOffAndSliderSetsItsTime() {
        FlashAlertsActivity activity = Screens.openMain();
        FlashlightFragment screen = (FlashlightFragment) Screens.tapTab(activity, 1);

        screen.binding.btTurnFlash.performClick();
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        assertTrue(screen.binding.btTurnFlash.isSelected());
        assertEquals(activity.getString(R.string.flash_blinking), screen.binding.tvNotice.getText().toString());

        screen.binding.btTurnFlash.performClick();
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
        assertFalse(screen.binding.btTurnFlash.isSelected());

        screen.binding.sliderOnTime.setValue(0.25f);
        assertEquals("0.25 s", screen.binding.tvOnTimeValue.getText().toString());
        assertEquals(0.25f, screen.getViewModel().feature.onTimeValue.getValue(), 0f);
    }
}
