package com.applovin.mediation.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for AppLovin MAX's banner view (no registry serves AppLovin here). The network never
 * fills: a load finds no ad.
 */
public final class MaxAdView extends FrameLayout {
    public final String adUnitId;
    public Object listener;
    public boolean autoRefresh = true;
    public boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    /**
     * Never loads or calls the listener, unlike AppLovin MAX.
     */
    public void loadAd() {
        Log.d("AppLovinSdk", "No fill for banner " + adUnitId);
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }

    public void destroy() {
        destroyed = true;
    }
}
