/*
 * Exercises the settings tab against the app's preference file. The switches write their keys and
 * follow changes made to them, and share opens a chooser. Rate shows the rating dialog, which
 * records any rating but opens the store only from four stars up.
 */
package com.lanlarex.flashalerts.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Button;
import android.widget.RatingBar;

import com.flashalerts.callflash.led.R;
import com.lanlarex.flashalerts.main.FlashAlertsActivity;
import com.lanlarex.flashalerts.main.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.RateDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * Reads the file the screen writes to, so tests can check its writes and change values behind
     * the screen's back.
     */
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("flash_alerts_preferences", Context.MODE_PRIVATE);
    }

    @Test
    public void switchesShareAndRate() {
        FlashAlertsActivity activity = Screens.openMain();
        SettingsFragment screen = (SettingsFragment) Screens.tapTab(activity, 3);
        assertEquals("Settings", screen.binding.toolbar.title.getText().toString());

        // A single click from the initial state must leave the stored flag true.
        screen.binding.saveBatterySwitch.performClick();
        assertTrue(preferences(activity).getBoolean("SHARED_PREFERENCES_OPTION_SAVE_BATTERY", false));

        screen.binding.shareView.performClick();
        // The share intent arrives wrapped in a chooser; the inner intent is its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.flashalerts.callflash.led",
                share.getStringExtra(Intent.EXTRA_TEXT));

        screen.binding.rateView.performClick();
        // The dialog is added by a fragment transaction that runs only when the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("RateFragment") instanceof RateDialogFragment);
    }

    @Test
    public void switchesFollowThePreferencesTheServicesRead() {
        FlashAlertsActivity activity = Screens.openMain();
        SettingsFragment screen = (SettingsFragment) Screens.tapTab(activity, 3);
        assertFalse(screen.binding.screenOnSwitch.isChecked());
        // Writing the preference directly must flip the switch without a click, so the screen
        // follows changes to the file.
        preferences(activity).edit().putBoolean("SHARED_PREFERENCES_OPTION_FLASHING_SCREEN_ON", true).apply();
        assertTrue(screen.binding.screenOnSwitch.isChecked());
        // A click then turns it off. Reading with true as the default makes a missing key fail the
        // assert as well.
        screen.binding.screenOnSwitch.performClick();
        assertFalse(preferences(activity).getBoolean("SHARED_PREFERENCES_OPTION_FLASHING_SCREEN_ON", true));
    }

    @Test
    public void rateDialogRecordsTheRatingAndOpensTheStoreOnlyForAGoodOne() {
        FlashAlertsActivity activity = Screens.openMain();
        // 2 stars falls below the 4-star cut and 5 above it, so the two passes check each side.
        for (float stars : new float[] {2f, 5f}) {
            RateDialogFragment dialog = new RateDialogFragment();
            dialog.show(activity.getSupportFragmentManager(), "RateFragment");
            shadowOf(Looper.getMainLooper()).idle();
            ((RatingBar) dialog.getDialog().findViewById(R.id.rating_bar)).setRating(stars);
            ((Button) dialog.getDialog().findViewById(R.id.bt_rate)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Any rating, low or high, marks the user as rated.
            assertTrue(preferences(activity).getBoolean("SHARED_PREFERENCES_RATED", false));
            Intent store = shadowOf(activity).getNextStartedActivity();
            // Under 4 stars nothing is started; from 4 up the store opens with a VIEW intent.
            if (stars < 4f) {
                assertNull(store);
            } else {
                assertEquals(Intent.ACTION_VIEW, store.getAction());
            }
        }
    }
}
