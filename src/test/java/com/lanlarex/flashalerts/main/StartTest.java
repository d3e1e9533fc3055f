/*
 * Covers the launch path and the main screen's tab bar. The launcher hands off to the main
 * activity after a delay, and the main activity builds four labelled tabs. It highlights the
 * selected tab by colour and typeface, and shows or hides the bar from its view model.
 */
package com.lanlarex.flashalerts.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.flashalerts.callflash.led.R;
import com.lanlarex.flashalerts.launcher.LauncherActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.NavItemBinding;
import unnamed.NavTab;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherFallsBackToMainScreenWithFourTabs() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // At 4000 ms of fake time the launcher must still be open, and by 5500 ms it must be
        // finishing. The hand-off delay therefore has to fall between these two bounds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertFalse(launcher.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(launcher.isFinishing());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(FlashAlertsActivity.class.getName(), next.getComponent().getClassName());

        // Built from the intent the launcher started.
        FlashAlertsActivity main = Robolectric.buildActivity(FlashAlertsActivity.class, next).setup().get();
        assertEquals(4, main.getNavItemBindings().size());
        String[] titles = {"Home", "Flashlight", "Guide", "Settings"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], main.getNavItemBindings().get(i).getTitle().getText().toString());
        }
    }

    @Test
    public void selectedTabIsHighlightedAndBarFollowsVisibility() {
        FlashAlertsActivity main = Robolectric.buildActivity(FlashAlertsActivity.class).setup().get();
        // Selects the tab through the view model's live data rather than a tap, so the highlight
        // follows state alone. GUIDE is expected at index 2.
        main.getVm().tabs.getSelected().setValue(NavTab.GUIDE);
        int primary = ContextCompat.getColor(main, R.color.primary);
        int plain = ContextCompat.getColor(main, R.color.bottom_nav_text);
        for (int i = 0; i < 4; i++) {
            NavItemBinding item = main.getNavItemBindings().get(i);
            assertEquals(i == 2 ? primary : plain, item.getTitle().getCurrentTextColor());
            // Only index 2 should use the bold typeface; the other three use the medium one.
            assertEquals(i == 2 ? main.boldTypeface : main.mediumTypeface, item.getTitle().getTypeface());
        }

        // Hiding must give GONE, not INVISIBLE, so the bar also gives up its space.
        main.getVm().getBottomBarVisible().setValue(false);
        assertEquals(View.GONE, main.binding.getBottomNavigation().getVisibility());
        main.getVm().getBottomBarVisible().setValue(true);
        assertEquals(View.VISIBLE, main.binding.getBottomNavigation().getVisibility());
    }
}
