package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for AdMob's SDK entry: initialisation and the request configuration are recorded.
 */
public final class MobileAds {
    public static boolean initialized;
    public static RequestConfiguration requestConfiguration;

    /**
     * Only records the call; no setup.
     */
    public static void initialize(Context context) {
        initialized = true;
        Log.i("MobileAds", "Initialized");
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
