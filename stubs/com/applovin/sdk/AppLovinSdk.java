package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for AppLovin's SDK entry (no registry serves AppLovin here): initialisation and the
 * verbose-logging setting are recorded.
 */
public final class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();
    public static boolean initialized;
    private final Settings settings = new Settings();

    /**
     * Only records the call; no SDK setup runs.
     */
    public static void initializeSdk(Context context) {
        initialized = true;
        Log.i("AppLovinSdk", "Initialized");
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public Settings getSettings() {
        return settings;
    }

    /** The SDK's settings. */
    public static final class Settings {
        public boolean verboseLogging;

        public void setVerboseLogging(boolean verboseLogging) {
            this.verboseLogging = verboseLogging;
        }
    }
}
