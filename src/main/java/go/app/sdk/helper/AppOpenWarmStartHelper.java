/*
 * Shows a full-screen ad when the app process comes back to the foreground. The constructor
 * registers the helper both as a process lifecycle observer and as an activity lifecycle callback.
 * On an activity start, onActivityStarted builds and loads the AdHelper the first time, and
 * records the activity when no ad activity is counted. Process onStart then runs a chain of
 * guards: the enabled flag, work already in progress, ad activity state, whether the activity is
 * alive, throttling and a skip check. After that it either shows an ad, posts a delayed show, or
 * waits for an ad to load. Every show stamps the shared AdShowTracker times that the throttle
 * reads.
 */
package go.app.sdk.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

import unnamed.AdActivityState;
import unnamed.AdConfig;
import unnamed.AdHelper;
import unnamed.AdLoadOptions;
import unnamed.AdRequestConfig;
import unnamed.AdRequestOptions;
import unnamed.AdShowTracker;
import unnamed.AdTriggers;
import unnamed.AdUtils;
import unnamed.AdWaitRunnable;
import unnamed.DispatchRunnable;
import unnamed.FlagProvider;
import unnamed.LoadingDialog;
import unnamed.NetworkMonitor;
import unnamed.PrimaryAdCallback;
import unnamed.SdkConfig;
import unnamed.SecondaryAdCallback;
import unnamed.SpamConfig;

public final class AppOpenWarmStartHelper implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Stays null until the first onActivityStarted; any read before that throws an
     * uninitialized-property exception.
     */
    public AdHelper adHelper;
    public final AdConfig adConfig;
    public final AdRequestConfig adRequestParams;
    /**
     * When true, onStart returns at once.
     */
    public boolean adLoading;
    /**
     * Set when a delayed show or a wait is posted, so a second process start can't post another.
     */
    public boolean adScheduled;
    public final Application app;
    /**
     * Held weakly so the helper doesn't keep a finished activity alive; starts out empty, so
     * onStart shows nothing until an activity is recorded.
     */
    public WeakReference<Activity> currentActivity;
    public final Provider enabledFlag;
    /**
     * Time of the previous process start; it begins at 0, so the one-hour gap check passes on the
     * first start.
     */
    public long lastStartTime;
    /**
     * Taken once from SdkConfig at construction; if it is null then, the wait-for-load path is
     * never taken.
     */
    public final NetworkMonitor networkState;
    /**
     * True from construction; when false, the primary ad is never chosen.
     */
    public boolean warmStartAdEnabled;

    /**
     * LifecycleRegistry requires addObserver on the main thread, so build this there.
     */
    public AppOpenWarmStartHelper(Application application, AdConfig adConfig, AdRequestConfig adRequestParams, FlagProvider enabledFlag) {
        Intrinsics.checkNotNullParameter(application, "app");
        this.app = application;
        this.adConfig = adConfig;
        this.adRequestParams = adRequestParams;
        this.warmStartAdEnabled = true;
        this.enabledFlag = enabledFlag;
        this.networkState = SdkConfig.networkMonitor;
        this.currentActivity = new WeakReference<>(null);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Picks the ad to show and stamps both the show and fullscreen times right after the show
     * call. When both ads are ready, the lower priority value wins, a null priority counts as
     * Integer.MAX_VALUE, and a tie goes to primary. For example, primary 2 and secondary 1 shows
     * secondary, while two null priorities compare MAX_VALUE <= MAX_VALUE and show primary.
     */
    public static final void showAppOpenAd(Activity activity, LoadingDialog loadingDialog, AppOpenWarmStartHelper helper) {
        if (helper.warmStartAdEnabled) {
            AdHelper adHelper = helper.adHelper;
            if (adHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adHelper");
                throw null;
            }
            if (adHelper.isPrimaryReady()) {
                AdHelper readyHelper = helper.adHelper;
                if (readyHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adHelper");
                    throw null;
                }
                if (readyHelper.isSecondaryReady()) {
                    // Both are ready: the lower priority value wins.
                    AdHelper primaryHelper = helper.adHelper;
                    if (primaryHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adHelper");
                        throw null;
                    }
                    Integer primaryPriority = primaryHelper.getPrimaryPriority();
                    int fallback = Integer.MAX_VALUE;
                    int primaryValue = primaryPriority != null ? primaryPriority.intValue() : Integer.MAX_VALUE;
                    AdHelper secondaryHelper = helper.adHelper;
                    if (secondaryHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adHelper");
                        throw null;
                    }
                    Integer secondaryPriority = secondaryHelper.getSecondaryPriority();
                    if (primaryValue <= (secondaryPriority != null ? secondaryPriority.intValue() : fallback)) {
                        AdHelper showHelper = helper.adHelper;
                        if (showHelper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adHelper");
                            throw null;
                        }
                        showHelper.showPrimary(activity, false, new PrimaryAdCallback(activity, loadingDialog, helper));
                        AdShowTracker.lastShowTime = System.currentTimeMillis();
                        AdShowTracker.lastFullscreenTime = System.currentTimeMillis();
                        return;
                    }
                    AdHelper showHelper = helper.adHelper;
                    if (showHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adHelper");
                        throw null;
                    }
                    showHelper.showSecondary(activity, true, new SecondaryAdCallback(activity, loadingDialog, helper));
                    AdShowTracker.lastShowTime = System.currentTimeMillis();
                    AdShowTracker.lastFullscreenTime = System.currentTimeMillis();
                    return;
                }
            }
        }
        // Secondary not ready, or it lost on priority and returned above; a ready primary is shown
        // here.
        if (helper.warmStartAdEnabled) {
            AdHelper adHelper = helper.adHelper;
            if (adHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adHelper");
                throw null;
            }
            if (adHelper.isPrimaryReady()) {
                AdHelper showHelper = helper.adHelper;
                if (showHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adHelper");
                    throw null;
                }
                showHelper.showPrimary(activity, false, new PrimaryAdCallback(activity, loadingDialog, helper));
                AdShowTracker.lastShowTime = System.currentTimeMillis();
                AdShowTracker.lastFullscreenTime = System.currentTimeMillis();
                return;
            }
        }
        // Every remaining case goes to the secondary ad.
        AdHelper adHelper = helper.adHelper;
        if (adHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adHelper");
            throw null;
        }
        adHelper.showSecondary(activity, true, new SecondaryAdCallback(activity, loadingDialog, helper));
        AdShowTracker.lastShowTime = System.currentTimeMillis();
        AdShowTracker.lastFullscreenTime = System.currentTimeMillis();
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
        // Updated before any guard, so the next start measures its gap from this start even if no
        // ad is shown.
        long now = System.currentTimeMillis();
        long previousStartTime = this.lastStartTime;
        this.lastStartTime = now;
        Provider enabledFlag = this.enabledFlag;
        // The injected flag must supply a Boolean; a false value turns the whole feature off.
        if (!((Boolean) enabledFlag.get()).booleanValue()) {
            return;
        }
        if (this.adLoading || this.adScheduled) {
            return;
        }
        if (AdActivityState.paused) {
            return;
        }
        // An ad activity is running or pending, so starting another ad would overlap it.
        if (AdActivityState.activeCount > 0 || AdActivityState.pendingCount > 0) {
            return;
        }
        Activity activity = this.currentActivity.get();
        if (activity == null) {
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        long checkTime = System.currentTimeMillis();
        SpamConfig spamConfig = SdkConfig.spamConfig;
        Intrinsics.checkNotNullParameter(spamConfig, "spamConfig");
        // Throttling. Once showCount reaches maxShowCount, every show is blocked. Below the cap, a
        // show is blocked if either interval is too short since the last show or since the last
        // fullscreen ad, counting both this helper's own timestamps and the other ones.
        boolean tooSoon = true;
        // For example, with minShowInterval 30000 and the last show 10000 ms ago, 10000 < 30000
        // leaves tooSoon true. With both show gaps long enough, tooSoon depends only on the two
        // fullscreen gaps.
        if (AdShowTracker.showCount < spamConfig.maxShowCount && checkTime - AdShowTracker.lastShowTime >= spamConfig.minShowInterval && checkTime - AdShowTracker.lastOtherShowTime >= spamConfig.minShowInterval) {
            tooSoon = checkTime - AdShowTracker.lastFullscreenTime < spamConfig.minFullscreenInterval || checkTime - AdShowTracker.lastOtherFullscreenTime < spamConfig.minFullscreenInterval;
        }
        if (tooSoon) {
            return;
        }
        // The final caller-side veto for the warm-start trigger, checked only after throttling
        // passes.
        if (AdUtils.shouldSkip(activity, enabledFlag, AdTriggers.WARM_START)) {
            return;
        }
        AdHelper adHelper = this.adHelper;
        if (adHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adHelper");
            throw null;
        }
        // Reaching past this block means at least one of the two ads is ready.
        if (!adHelper.isSecondaryReady()) {
            AdHelper currentHelper = this.adHelper;
            if (currentHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adHelper");
                throw null;
            }
            if (!currentHelper.isPrimaryReady()) {
                // Nothing is loaded yet: wait for one only when online and at least an hour has passed.
                NetworkMonitor monitor = this.networkState;
                if (monitor != null && monitor.connected && System.currentTimeMillis() - previousStartTime >= 3600000) {
                    LoadingDialog loadingDialog = new LoadingDialog(activity);
                    loadingDialog.show();
                    Handler handler = new Handler(Looper.getMainLooper());
                    // The 5000 ms timeout goes into a mutable holder that is shared with the
                    // runnable rather than passed as a fixed value.
                    LongRef timeout = new LongRef();
                    timeout.element = 5000L;
                    this.adScheduled = true;
                    // The first readiness check runs 250 ms later on the main thread, while the
                    // loading dialog covers the screen.
                    handler.postDelayed(new AdWaitRunnable(activity, handler, loadingDialog, this, timeout), 250L);
                    return;
                }
                // Offline, or restarted within the hour: no dialog and no ad.
                return;
            }
        }
        // Shown before any dispatch and handed on to the ad callbacks.
        LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
        if (this.warmStartAdEnabled) {
            AdHelper currentHelper = this.adHelper;
            if (currentHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adHelper");
                throw null;
            }
            if (currentHelper.isPrimaryReady()) {
                this.adScheduled = true;
                // A ready primary is not shown at once; it is dispatched after 500 ms, and
                // adScheduled blocks re-entry meanwhile.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, loadingDialog, activity, 10), 500L);
                return;
            }
        }
        // Immediate path: only the secondary is ready, or warm-start primary use is off.
        showAppOpenAd(activity, loadingDialog, this);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The helper is built lazily here because it needs a process Lifecycle and the
        // Application; it is built only once.
        AdHelper adHelper = this.adHelper;
        if (adHelper == null) {
            Object companion = AdHelper.Companion;
            Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "get().lifecycle");
            AdHelper newHelper = new AdHelper(this.enabledFlag, lifecycle);
            this.adHelper = newHelper;
            AdLoadOptions loadOptions = new AdLoadOptions();
            AdConfig adConfig = this.adConfig;
            Intrinsics.checkNotNullParameter(adConfig, "<set-?>");
            loadOptions.adConfig = adConfig;
            // Built with its enabled option off; init must run before load on the same helper.
            loadOptions.enabled = false;
            Application application = this.app;
            newHelper.init(application, loadOptions);
            AdHelper configuredHelper = this.adHelper;
            if (configuredHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adHelper");
                throw null;
            }
            AdRequestOptions requestOptions = new AdRequestOptions();
            requestOptions.setRequestConfig(this.adRequestParams);
            requestOptions.enabled = false;
            // Retry and automatic loading are turned off, so this makes a single explicit load
            // request.
            requestOptions.autoRetry = false;
            requestOptions.autoLoad = false;
            configuredHelper.load(application, requestOptions);
        }
        // Only records the activity when no ad activity is active or pending, so an activity
        // started in that state is not recorded as the one to show ads on.
        if (AdActivityState.activeCount <= 0) {
            if (AdActivityState.pendingCount <= 0) {
                this.currentActivity = new WeakReference<>(activity);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
