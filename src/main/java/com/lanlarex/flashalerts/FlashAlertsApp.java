package com.lanlarex.flashalerts;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.flashalerts.callflash.led.R;
import com.lanlarex.flashalerts.remoteconfig.RemoteConfigObserver;

import go.app.sdk.helper.AppOpenWarmStartHelper;

import java.util.Collections;

import unnamed.AdConfig;
import unnamed.AdRequestConfig;
import unnamed.FlagProvider;
import unnamed.NetworkMonitor;
import unnamed.SdkConfig;
import unnamed.SingletonComponentImpl;
import unnamed.WarmStartHelperHolder;

/**
 * The application: it builds the app's singletons once, before any screen asks for them, and
 * starts the premium state from its stored flag and the billing set-up. Remote config is fetched
 * each time the process comes to the foreground, by one observer for the whole process. The ad
 * SDK gets its network monitor and the app-open ad on warm starts, which shows while the user is
 * not premium.
 */
public final class FlashAlertsApp extends Application {
    /**
     * Static and created when the class loads, so one observer serves the whole process.
     */
    public static final RemoteConfigObserver remoteConfigObserver = new RemoteConfigObserver();

    public SingletonComponentImpl component;

    @Override
    public void onCreate() {
        super.onCreate();
        // The component is built first in onCreate, because the premium start, the ad flag below
        // and every screen read it.
        component = new SingletonComponentImpl(this);
        component.premiumViewModel.initialize();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(remoteConfigObserver);
        SdkConfig.networkMonitor = new NetworkMonitor(this);
        // The lambda reads canShowAds on every call rather than once, so the warm-start ad follows
        // later changes to the premium state.
        WarmStartHelperHolder.instance = new AppOpenWarmStartHelper(this,
                new AdConfig(Collections.singletonList(getString(R.string.ad_unit_warm_start_app_open))), new AdRequestConfig(),
                new FlagProvider(() -> (Boolean) component.canShowAds.invoke()));
    }
}
