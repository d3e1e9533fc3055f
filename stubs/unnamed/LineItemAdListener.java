package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the ad SDK's listener of one line item's request: it reports the outcome to the
 * banner.
 */
public final class LineItemAdListener extends AdListener {
    public final int index;
    public final AdMobBannerView banner;
    public final boolean isRefreshing;

    public LineItemAdListener(int index, AdMobBannerView banner, boolean isRefreshing) {
        this.index = index;
        this.banner = banner;
        this.isRefreshing = isRefreshing;
    }

    @Override
    public void onAdLoaded() {
        AdMobBannerView.onLineItemLoaded(index, banner, isRefreshing);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AdMobBannerView.onLineItemFailed(banner, index, isRefreshing, error);
    }
}
