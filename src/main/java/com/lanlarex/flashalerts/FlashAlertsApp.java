package com.lanlarex.flashalerts;

import android.app.Application;

import unnamed.SingletonComponentImpl;

/**
 * The application: it builds the app's singletons once, before any screen asks for them, and
 * starts the premium state from its stored flag and the billing set-up.
 */
public final class FlashAlertsApp extends Application {
    public SingletonComponentImpl component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = new SingletonComponentImpl(this);
        component.premiumViewModel.initialize();
    }
}
