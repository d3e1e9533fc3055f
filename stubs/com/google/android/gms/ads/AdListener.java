package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad listener: the load outcomes of an ad.
 */
public abstract class AdListener {
    /**
     * Lacks AdMob's other callbacks.
     */
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
