/*
 * Checks the flashlight tab against a fake camera. The button toggles the torch, its own selected
 * state and the notice text, and the on-time slider updates both its label and the feature value.
 */
package com.lanlarex.flashalerts.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.flashalerts.callflash.led.R;
import com.lanlarex.flashalerts.main.FlashAlertsActivity;
import com.lanlarex.flashalerts.main.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TestCamera;

@RunWith(RobolectricTestRunner.class)
public class FlashlightScreenTest {
    @Test
    public void buttonTurnsTorchOnAndOffAndSliderSetsItsTime() {
        // Adds the fake camera before the main screen opens, so it exists when the flashlight tab
        // is built.
        TestCamera.add();
        FlashAlertsActivity activity = Screens.openMain();
        FlashlightFragment screen = (FlashlightFragment) Screens.tapTab(activity, 1);

        screen.binding.btTurnFlash.performClick();
        assertTrue(TestCamera.torchOn());
        assertTrue(screen.binding.btTurnFlash.isSelected());
        assertEquals(activity.getString(R.string.flash_blinking), screen.binding.tvNotice.getText().toString());

        screen.binding.btTurnFlash.performClick();
        assertFalse(TestCamera.torchOn());
        assertFalse(screen.binding.btTurnFlash.isSelected());

        // Setting the value from code still fires the slider's change listeners. So 0.25 reaches
        // the feature and is shown as "0.25 s".
        screen.binding.sliderOnTime.setValue(0.25f);
        assertEquals("0.25 s", screen.binding.tvOnTimeValue.getText().toString());
        assertEquals(0.25f, screen.getViewModel().feature.onTimeValue.getValue(), 0f);
    }
}
