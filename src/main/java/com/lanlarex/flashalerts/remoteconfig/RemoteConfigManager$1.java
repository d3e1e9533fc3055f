package com.lanlarex.flashalerts.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import unnamed.LazyValue;
import unnamed.LifecycleCallbacks;
import unnamed.LifecycleHost;
import unnamed.RemoteConfigState;
import unnamed.TaskCompleteListener;

/**
 * Lifecycle observer whose only work is on start, where it fetches and activates remote config;
 * every other callback is a no-op.
 */
public final class RemoteConfigManager$1 implements LifecycleCallbacks {
    @Override // unnamed.LifecycleCallbacks
    public final void onPause(LifecycleHost owner) {
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onResume(LifecycleHost owner) {
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onCreate(LifecycleHost owner) {
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onDestroy(LifecycleHost owner) {
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onStart(LifecycleHost owner) {
        // Reads the shared lazy config holder before fetching.
        LazyValue state = RemoteConfigState.lazyConfig;
        TaskCompleteListener listener = new TaskCompleteListener(3);
        // The fetch runs on each start, not once, so returning to the foreground refreshes config;
        // the listener handles the completion result.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(listener);
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onStop(LifecycleHost owner) {
    }
}
