package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad SDK's native interstitial: a native loader's ad used as an interstitial.
 * It is loaded when the loader holds an ad.
 */
public final class CachedInterstitialAd extends InterstitialAd {
    public final NativeAdLoader loader;

    public CachedInterstitialAd(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void load(Context context) {
        NativeAdLoader.prefetch(loader, context);
    }

    @Override
    public boolean isLoaded() {
        return loader.isAvailable();
    }
}
