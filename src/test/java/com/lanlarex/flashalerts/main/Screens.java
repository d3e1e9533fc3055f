package com.lanlarex.flashalerts.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.flashalerts.callflash.led.R;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;

import org.robolectric.Robolectric;

/**
 * Test helper: opens the main screen and moves through it as a user taps.
 */
public final class Screens {
    public static FlashAlertsActivity openMain() {
        FlashAlertsActivity activity = Robolectric.buildActivity(FlashAlertsActivity.class).setup().get();
        // Runs the posted work so that the nav host shows its first screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the bottom bar item at this index and returns the screen it opens. */
    public static Fragment tapTab(FlashAlertsActivity activity, int index) {
        ((BottomNavigationMenuView) activity.binding.getBottomNavigation().getChildAt(0)).getChildAt(index).performClick();
        // Tab indices run Home 0, Flashlight 1, Guide 2, Settings 3.
        return current(activity);
    }

    public static Fragment current(FlashAlertsActivity activity) {
        // Idles first, as navigation after a tap completes on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment is the destination the nav host shows.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
