/*
 * Keeps an OfflineDialog's network listener attached to its NetworkMonitor only between lifecycle
 * start and stop. On start it detaches and then re-attaches the listener. If the monitor already
 * reports a connection, it dismisses the dialog and logs an analytics event, and it refreshes the
 * dialog either way. On stop it detaches the listener and drops every pending message on the
 * dialog's handler. The other lifecycle callbacks do nothing.
 */
package go.app.sdk.dialog;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import unnamed.NetworkListener;
import unnamed.NetworkMonitor;
import unnamed.OfflineDialog;

public final class OfflineDialogObserver implements DefaultLifecycleObserver {
    /**
     * Dialog whose monitor, listener and handler both onStart and onStop read; the fields are read
     * fresh on each call.
     */
    public final OfflineDialog dialog;

    public OfflineDialogObserver(OfflineDialog offlineDialog) {
        this.dialog = offlineDialog;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        OfflineDialog offlineDialog = this.dialog;
        // Remove before adding so the listener is registered only once.
        NetworkMonitor monitor = offlineDialog.networkMonitor;
        if (monitor != null) {
            NetworkListener listener = offlineDialog.networkListener;
            if (listener != null) {
                monitor.listeners.remove(listener);
            }
        }
        // Read again after the removal step, so both steps act on the dialog's monitor field as it
        // is now.
        NetworkMonitor currentMonitor = offlineDialog.networkMonitor;
        if (currentMonitor != null) {
            NetworkListener listener = offlineDialog.networkListener;
            if (listener != null) {
                currentMonitor.listeners.add(listener);
            }
        }
        // A null monitor counts as offline, so the dialog is kept and only refreshed.
        boolean connected = currentMonitor != null ? currentMonitor.connected : false;
        if (connected) {
            offlineDialog.dismiss();
            Context context = offlineDialog.getContext();
            // Throws if the dialog has no context, before any analytics call is made.
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Any failure in analytics is swallowed so it can't stop the refresh below.
            try {
                FirebaseAnalytics.getInstance(context.getApplicationContext()).logEvent("sdk_offline_prevention_online_success", null);
            } catch (Throwable ignored) {
            }
        }
        // Runs whether or not the dialog was dismissed.
        offlineDialog.refresh();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
        OfflineDialog offlineDialog = this.dialog;
        NetworkMonitor monitor = offlineDialog.networkMonitor;
        if (monitor != null) {
            NetworkListener listener = offlineDialog.networkListener;
            if (listener != null) {
                monitor.listeners.remove(listener);
            }
        }
        // A null token makes Handler remove every pending callback and message on this handler,
        // not just one.
        offlineDialog.handler.removeCallbacksAndMessages(null);
    }
}
