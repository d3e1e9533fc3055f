/*
 * Starts a Firebase Remote Config fetch-and-activate each time the observed lifecycle owner
 * reaches onStart, and hands the result to a TaskCompleteListener. Every other lifecycle callback
 * is empty.
 */
package com.lanlarex.flashalerts.remoteconfig;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Lazy;

import unnamed.FeatureFlags;
import unnamed.TaskCompleteListener;

public final class RemoteConfigObserver implements DefaultLifecycleObserver {
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        // Reads the shared lazy config holder before fetching.
        Lazy state = FeatureFlags.lazyDelegate;
        TaskCompleteListener listener = new TaskCompleteListener(3);
        // fetchAndActivate returns a Task. The listener runs once that task completes, whether the
        // fetch succeeded or failed, so both outcomes reach the same listener and nothing blocks
        // onStart.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(listener);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
    }
}
