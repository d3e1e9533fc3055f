/*
 * Drives the splash-screen ad. When the lifecycle it observes reaches onCreate, it loads an
 * app-open ad and an interstitial through two lazily built AdControllers. It then posts a delayed
 * main-thread task that leads to showAdIfAvailable, which shows whichever ready ad wins or calls
 * the fallback. The started and pendingShow flags let a show due while stopped wait for onResume.
 * The shared warm-start helper's adLoading flag is raised in onCreate and cleared in onDestroy.
 */
package go.app.sdk.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

import go.app.sdk.helper.AppOpenWarmStartHelper;

import unnamed.AdController;
import unnamed.AdControllerFactory;
import unnamed.AdShowCallback;
import unnamed.AdShowTimes;
import unnamed.AppOpenAdId;
import unnamed.AppOpenLoadConfig;
import unnamed.AppOpenShowCallback;
import unnamed.DelayedShowTask;
import unnamed.FallbackCallback;
import unnamed.InterAdId;
import unnamed.InterLoadConfig;
import unnamed.SplashDelayCondition;
import unnamed.WarmStartHelperHolder;

public final class SplashAdHelper implements DefaultLifecycleObserver {
    public final Activity activity;
    public final Lazy appOpenAdLazy$delegate;
    public final AppOpenAdId appOpenAdId;
    public final InterAdId interAdId;
    public final Lazy interAdLazy$delegate;
    /**
     * Supplies a Boolean: true selects delayMillis as the splash wait, false selects a fixed 1000
     * ms.
     */
    public final Provider delayCondition;
    public final Lifecycle lifecycle;
    public final long delayMillis;
    public final boolean reloadOnFail;
    public final boolean adsEnabled;
    public final Provider fallback;

    public final Handler mainHandler;
    public boolean started;
    /**
     * Set only when a show is due while not started, and consumed by the next onResume.
     */
    public boolean pendingShow;

    public SplashAdHelper(
            Activity activity,
            AppOpenAdId appOpenAdId,
            InterAdId interAdId,
            LifecycleRegistry lifecycle,
            FallbackCallback fallback) {
        // The delay condition, the 5000 ms delay, reloadOnFail false and adsEnabled true are fixed
        // here, not taken from the caller.
        SplashDelayCondition condition = SplashDelayCondition.INSTANCE;
        long delay = 5000;
        boolean enabled = true;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(appOpenAdId, "appOpenAdId");
        Intrinsics.checkNotNullParameter(interAdId, "interAdId");
        this.activity = activity;
        this.appOpenAdId = appOpenAdId;
        this.interAdId = interAdId;
        this.delayCondition = condition;
        this.lifecycle = lifecycle;
        this.delayMillis = delay;
        this.reloadOnFail = false;
        this.adsEnabled = enabled;
        this.fallback = fallback;
        mainHandler = new Handler(Looper.getMainLooper());
        AdControllerFactory appOpenFactory = new AdControllerFactory(this, 0);
        appOpenAdLazy$delegate = LazyKt.lazy(appOpenFactory);
        AdControllerFactory interFactory = new AdControllerFactory(this, 1);
        interAdLazy$delegate = LazyKt.lazy(interFactory);
        // Registered last because a LifecycleRegistry immediately dispatches events up to its
        // current state to a new observer. onCreate may therefore run inside this constructor and
        // needs every field already set.
        lifecycle.addObserver(this);
    }



    @Override
    public void onStart(LifecycleOwner owner) {
        started = true;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        long delay;
        AppOpenWarmStartHelper warmStartHelper;
        warmStartHelper = WarmStartHelperHolder.instance;
        if (warmStartHelper != null) {
            // When no helper instance exists the flag is simply not set. onDestroy clears it
            // again.
            warmStartHelper.adLoading = true;
        }

        started = true;

        AdController appOpenAd = getAppOpenAd();
        AppOpenLoadConfig request = new AppOpenLoadConfig();
        AppOpenAdId adId = appOpenAdId;
        Intrinsics.checkNotNullParameter(adId, "<set-?>");
        request.adId = adId;
        request.showLoading = false;
        // Both loads start together with loading UI and auto-show off, so nothing appears until
        // showAdIfAvailable picks one.
        appOpenAd.loadAppOpen(activity, request);
        AdController interAd = getInterAd();
        InterLoadConfig interRequest = new InterLoadConfig();
        interRequest.setAdId(interAdId);
        interRequest.showLoading = false;
        interRequest.autoShow = false;
        interRequest.reloadOnClose = false;
        interAd.loadInter(activity, interRequest);

        delay = !((Boolean) delayCondition.get()) ? 1000L : delayMillis;
        LongRef delayRef = new LongRef();
        delayRef.element = delay;

        // Drops any task left by an earlier onCreate so two delayed shows are never queued at
        // once.
        mainHandler.removeCallbacksAndMessages(null);
        if (delay <= 0L) {
            if (!started) {
                pendingShow = true;
            } else {
                showAdIfAvailable();
            }
        } else {
            // The first run comes after 250 ms. The task receives the chosen delay in a mutable
            // LongRef along with this helper.
            mainHandler.postDelayed(new DelayedShowTask(19, delayRef, this), 250);
        }
    }

    /**
     * adsEnabled gates only the interstitial, so a ready app-open ad is still shown when it is
     * false. If neither ad is ready, only the fallback provider's get() is called.
     */
    public final void showAdIfAvailable() {
        boolean reload = reloadOnFail;
        boolean enabled = adsEnabled;
        if (!enabled || !getInterAd().isInterReady() || !getAppOpenAd().isAppOpenReady()) {
            if (!enabled || !getInterAd().isInterReady()) {
                if (getAppOpenAd().isAppOpenReady()) {
                    getAppOpenAd().showAppOpen(activity, reload, new AppOpenShowCallback(this));
                    AdShowTimes.lastSplashShowTime = System.currentTimeMillis();
                    AdShowTimes.lastShowTime = System.currentTimeMillis();
                } else {
                    fallback.get();
                }
            } else {
                AdController interAd = getInterAd();
                AdShowCallback callback = new AdShowCallback(this, 4);
                interAd.getClass();
                Intrinsics.checkNotNullParameter(activity, "activity");
                interAd.showInter(activity, false, callback);
                AdShowTimes.lastSplashShowTime = System.currentTimeMillis();
                AdShowTimes.lastShowTime = System.currentTimeMillis();
            }
        } else {
            Integer interPriority = getInterAd().getInterPriority();
            // A missing priority counts as Integer.MAX_VALUE and ties go to the interstitial. For
            // example, inter 2 against app-open 1 shows the app-open ad, while two nulls compare
            // MAX_VALUE <= MAX_VALUE and show the interstitial.
            int interValue = interPriority != null ? interPriority.intValue() : Integer.MAX_VALUE;
            Integer appOpenPriority = getAppOpenAd().getAppOpenPriority();
            if (interValue <= (appOpenPriority != null ? appOpenPriority.intValue() : Integer.MAX_VALUE)) {
                AdController interAd = getInterAd();
                AdShowCallback callback = new AdShowCallback(this, 4);
                interAd.getClass();
                Intrinsics.checkNotNullParameter(activity, "activity");
                interAd.showInter(activity, false, callback);
                AdShowTimes.lastSplashShowTime = System.currentTimeMillis();
                AdShowTimes.lastShowTime = System.currentTimeMillis();
            } else {
                getAppOpenAd().showAppOpen(activity, reload, new AppOpenShowCallback(this));
                AdShowTimes.lastSplashShowTime = System.currentTimeMillis();
                AdShowTimes.lastShowTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // Clears the flag before showing so a later resume does not show a second time.
        if (pendingShow) {
            pendingShow = false;
            showAdIfAvailable();
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        started = false;
    }

    public final AdController getInterAd() {
        return (AdController) interAdLazy$delegate.getValue();
    }

    public final AdController getAppOpenAd() {
        return (AdController) appOpenAdLazy$delegate.getValue();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        lifecycle.removeObserver(this);
        // getValue builds any controller not yet used, so both exist here just to be destroyed.
        getAppOpenAd().onDestroy();
        getInterAd().onDestroy();
        // Removing pending callbacks keeps the delayed show from running after the activity is
        // gone.
        mainHandler.removeCallbacksAndMessages(null);
        AppOpenWarmStartHelper warmStartHelper;
        warmStartHelper = WarmStartHelperHolder.instance;
        if (warmStartHelper != null) {
            warmStartHelper.adLoading = false;
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }
}
