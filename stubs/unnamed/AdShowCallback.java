package unnamed;

import go.app.sdk.ads.SplashAdHelper;

/**
 * Stand-in for the ad SDK's show callback of the splash interstitial: when the ad closes, the
 * splash goes on through its fallback.
 */
public final class AdShowCallback {
    public final SplashAdHelper helper;
    public final int kind;

    public AdShowCallback(SplashAdHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    public void onAdClosed() {
        helper.fallback.get();
    }
}
