package unnamed;

import go.app.sdk.ads.SplashAdHelper;

/**
 * Stand-in for the ad SDK's show callback of the splash app-open ad: when the ad closes, the
 * splash goes on through its fallback.
 */
public final class AppOpenShowCallback {
    public final SplashAdHelper helper;

    public AppOpenShowCallback(SplashAdHelper helper) {
        this.helper = helper;
    }

    public void onAdClosed() {
        helper.fallback.get();
    }
}
