/*
 * Forwards the result of a load back to the AdLoader2 it was built for: a failure passes the error
 * on, and a success first hands the advertisement to the loader, then reports success with the ad
 * markup stored at construction.
 */
package unnamed;

import com.vungle.ads.VungleError;

import kotlin.jvm.internal.Intrinsics;

public final class AdMarkupLoadListener implements LoadCallback {
    final AdLoader2 adLoader;
    final String adMarkup;

    public AdMarkupLoadListener(AdLoader2 adLoader, String adMarkup) {
        this.adLoader = adLoader;
        this.adMarkup = adMarkup;
    }

    @Override
    public void onFailure(VungleError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLoader2 loader = this.adLoader;
        loader.onLoadFailure$vungle_ads_release(loader, error);
    }

    @Override
    public void onSuccess(Advertisement advertisement) {
        Intrinsics.checkNotNullParameter(advertisement, "advertisement");
        this.adLoader.onAdLoaded$vungle_ads_release(advertisement);
        AdLoader2 adLoader = this.adLoader;
        adLoader.onLoadSuccess$vungle_ads_release(adLoader, adMarkup);
    }
}
