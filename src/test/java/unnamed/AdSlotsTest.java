/*
 * Robolectric tests of where ads appear: the native slot on the settings tab, and how the AdMob
 * and AppLovin managers behave when nothing has loaded. The managers come from the application's
 * component, so the tests use the same instances as the app. Closing callbacks are counted with an
 * AtomicInteger to show that each show call closes at once when there is no ad.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.applovin.sdk.AppLovinSdk;
import com.flashalerts.callflash.led.R;
import com.google.android.gms.ads.MobileAds;
import com.lanlarex.flashalerts.FlashAlertsApp;
import com.lanlarex.flashalerts.main.FlashAlertsActivity;
import com.lanlarex.flashalerts.main.Screens;
import com.lanlarex.flashalerts.settings.SettingsFragment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {
    private static SingletonComponentImpl component() {
        // Reads the component held by the running FlashAlertsApp instead of building a separate
        // one.
        return ((FlashAlertsApp) RuntimeEnvironment.getApplication()).component;
    }

    @Test
    public void theSettingsScreenShowsANativeAdSlotThatEndsInItsErrorViewUnlessPremium() {
        // Starting the application has already initialized the three SDK flags.
        assertTrue(MobileAds.initialized && AppLovinSdk.initialized && AdSizes.sdksInitialized);
        FlashAlertsActivity activity = Screens.openMain();
        // Tab index 3 holds the settings screen, which adds exactly one native ad view to its
        // banner row.
        SettingsFragment settings = (SettingsFragment) Screens.tapTab(activity, 3);
        assertEquals(1, settings.binding.llBannerMain.getChildCount());
        AdMobNativeAdView slot = (AdMobNativeAdView) settings.binding.llBannerMain.getChildAt(0);
        // Within 100 ms of fake time, the slot gives up and shows its error view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(slot.findViewById(R.id.ad_error_view));

        // After premium is set, the test leaves for tab 1 and returns to tab 3, so a fresh
        // settings fragment is built and adds no ad slot.
        component().premiumViewModel.setPremium();
        Screens.tapTab(activity, 1);
        settings = (SettingsFragment) Screens.tapTab(activity, 3);
        assertEquals(0, settings.binding.llBannerMain.getChildCount());
    }

    @Test
    public void fullScreenAdsWithNothingLoadedCloseAtOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger closed = new AtomicInteger();
        InterstitialBannerAdManager admob = component().adController;
        admob.loadInterstitial(activity, new AdRequestConfig());
        // Each show call with nothing loaded closes at once. There are four in total: the AdMob
        // interstitial, the AdMob MREC, and the AppLovin interstitial both before and after its
        // loadAd.
        admob.showInterstitial(activity, true, closed::incrementAndGet);
        MrecRequest mrec = new MrecRequest(0);
        mrec.adId = new AdIdList(Collections.singletonList("mrec_unit"));
        admob.loadMrec(activity, mrec);
        admob.showMrec(activity, true, closed::incrementAndGet);
        AdManager appLovin = component().appLovinAdController;
        appLovin.showInterstitial(activity, false, closed::incrementAndGet);
        appLovin.loadAd(activity, new InterstitialRequest(new AdIdPair("first", "second", 28), false, false));
        appLovin.showInterstitial(activity, false, closed::incrementAndGet);
        assertEquals(4, closed.get());
        assertEquals(Boolean.FALSE, admob.isInterstitialReady());
        // Without a loaded native ad, addNativeAd returns -1.
        assertEquals(-1, appLovin.addNativeAd(null, new NativeRequest()));
        assertEquals(Arrays.asList(null, null), Arrays.asList(admob.getBannerCounts().first, admob.getInterstitialCounts().first));

        // After onDestroy, a new manager built from the old one's canShowAds and lifeCycle loads
        // its own interstitial, not the old instance.
        admob.onDestroy();
        InterstitialBannerAdManager next = new InterstitialBannerAdManager(admob.canShowAds, admob.lifeCycle);
        next.loadInterstitial(activity, new AdRequestConfig());
        assertNotSame(admob.currentInterstitial, next.currentInterstitial);
    }
}
