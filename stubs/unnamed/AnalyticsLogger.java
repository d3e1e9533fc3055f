package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for the ad SDK's shared ads and its event log: no shared interstitial or MREC is ever
 * loaded, a native unit's cache key is its ids joined by "-", and events go to analytics.
 */
public final class AnalyticsLogger {
    public static InterstitialAd getCurrentInterstitial() {
        return null;
    }

    public static BannerAd getCurrentBanner() {
        return null;
    }

    public static PairOfCounts resolveAdUnit(AdUnit unit) {
        List<String> ids = unit.getIds();
        return new PairOfCounts(CollectionsKt.joinToString(ids, "-", "", "", -1, "...", null), ids);
    }

    public static void logEvent(Context context, String name, Bundle params) {
        FirebaseAnalytics.getInstance(context.getApplicationContext()).logEvent(name, params);
    }
}
