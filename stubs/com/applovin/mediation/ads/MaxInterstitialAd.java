package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for AppLovin MAX's interstitial (no registry serves AppLovin here). The network never
 * fills: a load finds no ad, so it is never ready and there is nothing to show.
 */
public final class MaxInterstitialAd {
    public final String adUnitId;
    public final Activity activity;
    public Object listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    /**
     * Never calls the listener, unlike AppLovin MAX on a failed load.
     */
    public void loadAd() {
        Log.d("AppLovinSdk", "No fill for interstitial " + adUnitId);
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }
}
