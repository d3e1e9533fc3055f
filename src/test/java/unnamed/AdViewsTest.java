/*
 * Robolectric tests for the AdMob banner and native views and the native renderer, with fake
 * main-looper time driving load rounds and refreshes. Banner line items are read from the banner's
 * live value, and their integer states are set or checked directly. The native view is fed from
 * two loaders with cached ads before it requests its own unit. The renderer test checks which
 * asset views stay visible for a sparse ad.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flashalerts.callflash.led.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {
    /**
     * JUnit creates a new test instance for each method, so each test gets its own set-up
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @SuppressWarnings("unchecked")
    private static List<LineItem> items(AdMobBannerView banner) {
        // lineItems holds an untyped value, so the list is cast here once for every test.
        return (List<LineItem>) banner.lineItems.getValue();
    }

    @Test
    public void bannerRequestsItsLineItemsFromTheLastUnitDownThenShowsItsErrorView() {
        // With units a, b and c, refreshAds walks the items from index 2 down. After idle(0),
        // index 1 holds state 1, and each further 200 ms moves state 1 one index lower. After
        // index 0, loading stops and the container shows the error view.
        AdMobBannerView banner = new AdMobBannerView(activity, new LinearLayout(activity), Arrays.asList("a", "b", "c"), 1, null);
        banner.refreshAds(true);
        idle(0);
        assertNotEquals(1, items(banner).get(2).state);
        assertEquals(1, items(banner).get(1).state);
        idle(200);
        assertNotEquals(1, items(banner).get(1).state);
        assertEquals(1, items(banner).get(0).state);
        idle(200);
        assertFalse(banner.loadInProgress);
        assertNotNull(banner.container.findViewById(R.id.ad_error_view));
    }

    @Test
    public void aBannerDetachedDuringARoundLoadsAgainOnItsNextRefresh() {
        LinearLayout row = new LinearLayout(activity);
        activity.setContentView(row);
        AdMobBannerView banner = new AdMobBannerView(activity, row, Arrays.asList("a", "b"), 1, null);
        row.addView(banner);
        banner.refreshAds(true);
        // Removing and re-adding the view during a round, followed by a second refresh, still ends
        // in 400 ms with no load in progress and the error view shown.
        row.removeView(banner);
        row.addView(banner);
        banner.refreshAds(true);
        idle(400);
        assertFalse(banner.loadInProgress);
        assertNotNull(banner.container.findViewById(R.id.ad_error_view));
    }

    @Test
    public void theFirstLoadedLineItemInListOrderIsShown() {
        AdMobBannerView banner = new AdMobBannerView(activity, new LinearLayout(activity), Arrays.asList("a", "b", "c"), 1, null);
        AdView second = new AdView(activity);
        AdView third = new AdView(activity);
        // Index 0 is in state 4 and indices 1 and 2 are in state 3. showNextAd shows the view of
        // index 1, the first in list order with state 3, sets that item to 1, and leaves index 2
        // at 3.
        items(banner).get(0).state = 4;
        items(banner).get(1).state = 3;
        items(banner).get(1).adView = second;
        items(banner).get(2).state = 3;
        items(banner).get(2).adView = third;
        banner.showNextAd(false);
        assertSame(second, banner.container.getChildAt(0));
        assertEquals(1, items(banner).get(1).state);
        assertEquals(3, items(banner).get(2).state);
    }

    @Test
    public void aBannerRefreshesOnItsIntervalOnlyWhileVisible() {
        // The last argument is 30 and the fake-time steps are 31 s. After the first load sets
        // nextRefreshTime, it advances only while onVisibilityAggregated(true) is in effect and
        // stays fixed while hidden.
        AdMobBannerView banner = new AdMobBannerView(activity, new LinearLayout(activity), Collections.singletonList("a"), 1, 30);
        banner.refreshAds(true);
        idle(100);
        long next = banner.nextRefreshTime;
        assertTrue(next > 0);
        idle(31000);
        assertEquals(next, banner.nextRefreshTime);

        banner.onVisibilityAggregated(true);
        idle(31000);
        assertTrue(banner.nextRefreshTime > next);
        next = banner.nextRefreshTime;
        banner.onVisibilityAggregated(false);
        idle(31000);
        assertEquals(next, banner.nextRefreshTime);
    }

    @Test
    public void aNativeViewTakesThePrimaryThenTheFallbackThenRequestsItsLastUnit() {
        // The first loadAd takes the primary loader's cached ad. The second takes the fallback's
        // and destroys the primary ad. The third has no cache left, so it requests its own unit
        // and stays loading until the looper runs, then shows the error view.
        NativeAdLoader primary = new NativeAdLoader(Collections.singletonList("floor"));
        NativeAdLoader fallback = new NativeAdLoader(Collections.singletonList("unit"));
        NativeAd fromPrimary = new NativeAd();
        NativeAd fromFallback = new NativeAd();
        primary.cached = new NativeAdAdapter(fromPrimary);
        fallback.cached = new NativeAdAdapter(fromFallback);
        AdMobNativeAdView view = new AdMobNativeAdView(activity, Collections.singletonList("unit"), AdSizeSpec.NATIVE_MEDIUM,
                NativeAdStyle.DEFAULT, primary, fallback, true);
        view.loadAd();
        assertSame(fromPrimary, view.currentAd.nativeAd);
        view.loadAd();
        assertSame(fromFallback, view.currentAd.nativeAd);
        assertTrue(fromPrimary.destroyed);
        view.loadAd();
        assertTrue(view.loading);
        idle(0);
        assertFalse(view.loading);
        assertNotNull(view.findViewById(R.id.ad_error_view));
    }

    @Test
    public void theRendererHidesEveryEmptyAsset() {
        // The ad has only a headline and a store, so the renderer keeps those visible, sets every
        // other asset view to GONE, and gives the icon a width of 0.
        FrameLayout container = new FrameLayout(activity);
        NativeAd ad = new NativeAd();
        ad.headline = "Flash faster";
        ad.store = "Store";
        NativeAdRenderer.populateContainer(container, AdSizeSpec.NATIVE_MEDIUM, ad, NativeAdStyle.DEFAULT);
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        assertEquals("Flash faster", ((TextView) adView.headlineView).getText().toString());
        assertEquals(View.VISIBLE, adView.storeView.getVisibility());
        assertEquals(View.GONE, adView.bodyView.getVisibility());
        assertEquals(View.GONE, adView.callToActionView.getVisibility());
        assertEquals(View.GONE, adView.iconView.getVisibility());
        assertEquals(View.GONE, adView.starRatingView.getVisibility());
        assertEquals(View.GONE, adView.priceView.getVisibility());
        assertEquals(0, adView.findViewById(R.id.ad_app_icon).getLayoutParams().width);
        assertSame(ad, adView.nativeAd);
        // The error view must be absent once an ad has been rendered.
        assertNull(adView.findViewById(R.id.ad_error_view));
    }
}
