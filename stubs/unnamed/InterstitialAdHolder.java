package unnamed;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * Stand-in for the ad SDK's interstitial: the ad a processing activity shows, and AdManager's
 * AppLovin interstitial with the listener of its show. The network never fills, so a load finds
 * nothing.
 */
public final class InterstitialAdHolder {
    public final String adUnitId;
    public final AdSizeDp adSize;
    public MaxInterstitialAd interstitialAd;
    public InterstitialListener listener;

    public InterstitialAdHolder(Activity activity, String adUnitId, AdSizeDp adSize, boolean firstFlag, boolean secondFlag) {
        this.adUnitId = adUnitId;
        this.adSize = adSize;
        this.interstitialAd = new MaxInterstitialAd(adUnitId, activity);
    }

    public void load() {
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    /** No show rule holds an interstitial back here. */
    public boolean shouldSkip() {
        return false;
    }
}
