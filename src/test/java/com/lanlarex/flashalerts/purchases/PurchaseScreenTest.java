/*
 * Tests the premium purchase path with no billing service available. A failed purchase shows its
 * error and leaves premium off. Initialization reads the stored flag and logs that billing is
 * unavailable. A completed purchase, fed to the update handler, makes the app premium, stores the
 * flag and hides the settings button.
 */
package com.lanlarex.flashalerts.purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.flashalerts.callflash.led.R;
import com.lanlarex.flashalerts.FlashAlertsApp;
import com.lanlarex.flashalerts.main.FlashAlertsActivity;
import com.lanlarex.flashalerts.main.Screens;
import com.lanlarex.flashalerts.settings.SettingsFragment;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BillingResults;
import unnamed.PremiumViewModel;
import unnamed.PurchasesUpdatedHandler;

@RunWith(RobolectricTestRunner.class)
public class PurchaseScreenTest {
    /**
     * Reads the premium view model held by the application's component, the instance the
     * view-model factory hands to the main activity.
     */
    private static PremiumViewModel premium() {
        return ((FlashAlertsApp) RuntimeEnvironment.getApplication()).component.premiumViewModel;
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void purchaseWithoutBillingShowsTheErrorAndPremiumStaysOff() throws Exception {
        FlashAlertsActivity activity = Screens.openMain();
        SettingsFragment settings = (SettingsFragment) Screens.tapTab(activity, 3);
        settings.binding.premiumButton.performClick();
        PurchaseFragment screen = (PurchaseFragment) Screens.current(activity);
        assertEquals("Upgrade now", text(screen.binding.tvUpgradeTitle));
        assertEquals("Remove all ads", text(screen.binding.tvRemoveAds));
        assertEquals("Unlock new sounds", text(screen.binding.tvNewSounds));

        ((View) screen.binding.btPurchase).performClick();
        // Polls up to 200 times, sleeping 10 ms and then running queued main-thread work. That
        // waits about 2 seconds at most for an error; if none arrives, the asserts below fail.
        for (int i = 0; i < 200 && premium().getPurchaseError().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.purchase_error), text(screen.binding.tvUpgradeSubTitle));
        assertFalse(premium().isPremium().getValue());
    }

    @Test
    public void initializePublishesTheStoredFlagAndFindsNoBillingService() {
        // A separate preference file keeps this test's flag apart from any other premium
        // preferences.
        PremiumViewModel viewModel = new PremiumViewModel(RuntimeEnvironment.getApplication(),
                RuntimeEnvironment.getApplication().getSharedPreferences("premium_test", Context.MODE_PRIVATE));
        // apply updates the in-memory values at once, so initialize already sees true.
        viewModel.getSharedPreferences().edit().putBoolean("SHARED_PREFERENCES_IS_PREMIUM", true).apply();
        viewModel.initialize();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewModel.isPremium().getValue());
        assertEquals(0, viewModel.getBillingClient().clientState);
        // The first logged billing event must be the failure, carrying the library's
        // billing-unavailable result.
        assertEquals("failure(reason=41, operation=6, " + BillingResults.BILLING_UNAVAILABLE + ")",
                viewModel.getBillingClient().billingLogger.events.get(0));
    }

    @Test
    public void aCompletedPurchaseMakesTheAppPremium() {
        FlashAlertsActivity activity = Screens.openMain();
        SettingsFragment settings = (SettingsFragment) Screens.tapTab(activity, 3);
        settings.binding.premiumButton.performClick();
        assertTrue(Screens.current(activity) instanceof PurchaseFragment);

        // Feeds the handler an OK result with the remove-ads product, the way the billing client
        // reports a finished purchase.
        new PurchasesUpdatedHandler(premium()).onPurchasesUpdated(BillingResults.OK,
                Collections.singletonList(PurchasesUpdatedHandler.REMOVE_AD_PRODUCT));
        assertTrue(premium().isPremium().getValue());
        assertTrue(premium().getSharedPreferences().getBoolean("SHARED_PREFERENCES_IS_PREMIUM", false));
        // After the purchase the current screen is settings again, so its binding is read afresh.
        settings = (SettingsFragment) Screens.current(activity);
        assertEquals(View.GONE, settings.binding.premiumButton.getVisibility());
    }
}
