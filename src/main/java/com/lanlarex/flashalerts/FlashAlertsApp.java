package com.lanlarex.flashalerts;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.lanlarex.flashalerts.remoteconfig.RemoteConfigManager$1;

import unnamed.SingletonComponentImpl;

/**
 * The application: it builds the app's singletons once, before any screen asks for them, and
 * starts the premium state from its stored flag and the billing set-up. Remote config is fetched
 * each time the process comes to the foreground, by one observer for the whole process.
 */
public final class FlashAlertsApp extends Application {
    public static final RemoteConfigManager$1 remoteConfigObserver = new RemoteConfigManager$1();

    public SingletonComponentImpl component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = new SingletonComponentImpl(this);
        component.premiumViewModel.initialize();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(remoteConfigObserver);
    }
}
