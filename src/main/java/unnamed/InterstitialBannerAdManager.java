/*
 * Loads, shows and tracks interstitial, MREC, banner and native ads for one host, checking the
 * canShowAds supplier at every entry point. Load calls take ad unit ids from the request, let a
 * Firebase Remote Config JSON entry override them, swap in fixed ids in test mode, and fetch a
 * loader from a static cache keyed by the joined ids, so all managers share one loader per id
 * list. The load methods store the request and ad that the matching show and ready checks later
 * read, so loadInterstitial must come before showInterstitial and loadMrec before showMrec. Banner
 * and native views go into lazily created lists whose indexes callers keep. onDestroy unsubscribes
 * the holders, clears those lists and drops the current interstitial.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InterstitialBannerAdManager implements AdController {
    /**
     * Shared by every manager instance. Keys are unit ids joined with "-", and values are the
     * InterstitialLoader or CachedInterstitialAd entries created by loadInterstitial.
     */
    public static final ConcurrentHashMap interstitialCache = new ConcurrentHashMap<>();
    /**
     * BannerAd instances created by loadMrec, keyed the same way by the joined MREC unit ids.
     */
    public static final ConcurrentHashMap bannerCache;
    /**
     * NativeAdLoader instances keyed by the first value from AnalyticsLogger.resolveAdUnit.
     * addNativeAd also reads the entry stored under "floor_native_key" here.
     */
    public static final ConcurrentHashMap nativeCache;
    public final EventQueue adQueue;
    public final AdObserver eventSource;
    public final AppLifecycle lifeCycle;
    public final CanShowAds canShowAds;
    public final AdSettings adSettings;
    /**
     * Built lazily, so the holder exists only once addBanner or onDestroy first asks for it.
     */
    public final Lazy bannerAdHolder$delegate;
    /**
     * Banner views in the order addBanner appended them. A view's position is the index addBanner
     * returned and the one setBannerExpanded takes.
     */
    public final Lazy bannerViews$delegate;
    public final Lazy nativeAdHolder$delegate;
    public final Lazy nativeAdList$delegate;
    /**
     * Bound to the main looper, so the delayed present posted by showInterstitial runs on the UI
     * thread. onDestroy drops anything still pending.
     */
    public final Handler mainHandler;
    /**
     * Set by loadInterstitial together with adConfig. showInterstitial and isInterstitialReady
     * need both to be non-null.
     */
    public InterstitialAd currentInterstitial;
    public AdRequestConfig adConfig;
    public BannerAd currentBanner;
    /**
     * Set by loadMrec together with currentBanner. showMrec needs it non-null, and isMrecReady
     * needs both.
     */
    public MrecRequest pendingAdRequest;

    static {
        new ConcurrentHashMap<>();
        bannerCache = new ConcurrentHashMap<>();
        nativeCache = new ConcurrentHashMap<>();
    }

    public InterstitialBannerAdManager(CanShowAds canShowAds, AppLifecycle lifeCycle) {
        Intrinsics.checkNotNullParameter(canShowAds, "canShowAds");
        Intrinsics.checkNotNullParameter(lifeCycle, "lifeCycle");
        this.canShowAds = canShowAds;
        this.lifeCycle = lifeCycle;
        adSettings = AdSizes.adSettings;
        adQueue = AdSizes.adQueue;
        eventSource = AdSizes.adObserver;
        bannerViews$delegate = LazyKt.lazy(ListSuppliers.bannerList);
        bannerAdHolder$delegate = LazyKt.lazy(new DelegateInitializer(this, 0));
        nativeAdList$delegate = LazyKt.lazy(ListSuppliers.nativeList);
        nativeAdHolder$delegate = LazyKt.lazy(new DelegateInitializer(this, 1));
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void loadInterstitial(Context context, AdRequestConfig adRequest) {
        Intrinsics.checkNotNullParameter(context, "context");
        CanShowAds canShowAds = this.canShowAds;
        // With ads disabled nothing is stored, so an earlier request and ad stay current.
        if (!(Boolean) canShowAds.invoke())
            return;
        this.adConfig = adRequest;
        AdType adType = adRequest.adType;
        List lineIds;
        switch (adType) {
            case INTERSTITIAL:
                lineIds = adRequest.getUnits().getIds();
                break;
            case NATIVE_INTER:
                lineIds = (List) adRequest.getUnits().lineItems;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Cache key built from the request's own ids, e.g. ["a", "b"] gives "a-b". The -1 limit
        // means the list is never truncated with "...". Test mode keeps this key, while the normal
        // path recomputes it from the final ids below.
        String unitId = CollectionsKt.joinToString((Iterable) lineIds, "-", "", "", -1, "...", null);
        Lazy gsonHolder = RemoteConfigParser.gson;
        Object parsed;
        try {
            // A blank config value, or any failure while reading or parsing it, yields null, which
            // leaves the request's type and ids in force.
            String string = FirebaseRemoteConfig.getInstance().getString("interstitial_config_default");
            Intrinsics.checkNotNullExpressionValue(string, "getInstance().getString(configName)");

            if (!StringsKt.isBlank(string)) {
                parsed = RemoteConfigParser.getGson().fromJson(string, InterstitialRemoteConfig.class);
            } else {
                parsed = null;
            }
        } catch (Throwable e) {
            parsed = null;
        }
        InterstitialRemoteConfig cfg = (InterstitialRemoteConfig) parsed;
        if (cfg != null) {
            String type = cfg.getType();
            // A remote type overrides the requested one: "native_inter" selects NATIVE_INTER and
            // any other non-null value selects INTERSTITIAL. A null type keeps the requested type.
            if (type != null) {
                if (Intrinsics.areEqual(type, "native_inter")) {
                    adType = AdType.NATIVE_INTER;
                } else {
                    // "interstitial" and any other value
                    adType = AdType.INTERSTITIAL;
                }
            }

            // Interstitials take the remote ids and native interstitials take the remote
            // fallbackIds. Each falls back to the request's matching list when the remote field is
            // null.
            switch (adType) {
                case INTERSTITIAL:
                    lineIds = cfg.getIds();
                    if (lineIds == null) {
                        lineIds = adRequest.getUnits().getIds();
                    }
                    break;
                case NATIVE_INTER:
                    lineIds = cfg.getFallbackIds();
                    if (lineIds == null) {
                        lineIds = (List) adRequest.getUnits().lineItems;
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        // In test mode the first id is replaced with a fixed unit id for the ad type, and each
        // later id is passed through appendSuffix with "_dummy". For ids [p, q] the loader gets
        // [fixed id, appendSuffix(q, "_dummy")].
        if (AdSizes.testMode) {
            ArrayList testIds;
            switch (adType) {
                case INTERSTITIAL: {
                    Iterable ids = (Iterable) lineIds;
                    testIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
                    int index = 0;
                    for (Object item : ids) {
                        int next = index + 1;
                        // Throws once the running int index has overflowed past Integer.MAX_VALUE.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        String id = (String) item;
                        testIds.add(index == 0 ? "ca-app-pub-3940256099942544/1033173712" : EncodingHelper.appendSuffix(id, "_dummy"));
                        index = next;
                    }
                    break;
                }
                case NATIVE_INTER: {
                    Iterable ids = (Iterable) lineIds;
                    testIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
                    int index = 0;
                    for (Object item : ids) {
                        int next = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        String id = (String) item;
                        testIds.add(index == 0 ? "ca-app-pub-3940256099942544/2247696110" : EncodingHelper.appendSuffix(id, "_dummy"));
                        index = next;
                    }
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            lineIds = testIds;
        } else {
            // Outside test mode the key follows the final ids, so a remote override from ["a",
            // "b"] to ["c"] caches under "c".
            unitId = CollectionsKt.joinToString((Iterable) lineIds, "-", "", "", -1, "...", null);
        }

        List finalIds = lineIds;
        ConcurrentHashMap cache = interstitialCache;
        InterstitialAd ad;
        switch (adType) {
            case INTERSTITIAL: {
                // Get, then putIfAbsent: if another thread stores a loader for the same key first,
                // its instance wins and the one just built is dropped, so all callers share one
                // entry per key.
                Object cached = cache.get(unitId);
                if (cached == null) {
                    cached = new InterstitialLoader(finalIds);
                    Object previous = cache.putIfAbsent(unitId, cached);
                    if (previous != null) {
                        cached = previous;
                    }
                }
                ad = (InterstitialAd) cached;
                break;
            }
            case NATIVE_INTER: {
                Object cached = cache.get(unitId);
                if (cached == null) {
                    // A native interstitial wraps its NativeAdLoader in a CachedInterstitialAd,
                    // which is then stored and used as an InterstitialAd.
                    cached = new CachedInterstitialAd(new NativeAdLoader(finalIds));
                    Object previous = cache.putIfAbsent(unitId, cached);
                    if (previous != null) {
                        cached = previous;
                    }
                }
                ad = (InterstitialAd) cached;
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

        this.currentInterstitial = ad;

        // canShowAds is asked again before loading. Both this manager's ad and the shared one from
        // AnalyticsLogger are loaded.
        if ((Boolean) canShowAds.invoke()) {
            InterstitialAd current = this.currentInterstitial;
            if (current != null) {
                current.load(context);
            }

            InterstitialAd shared = AnalyticsLogger.getCurrentInterstitial();
            if (shared != null) {
                shared.load(context);
            }
        }

    }

    /**
     * Shows an interstitial only while the lifecycle state is at least STARTED; otherwise the
     * listener, if any, gets onAdClosed at once. A loaded shared interstitial from AnalyticsLogger
     * takes priority over the given ad and is shown with a fresh default AdRequestConfig instead
     * of adRequest.
     */
    public static final void presentInterstitial(
            InterstitialBannerAdManager manager,
            InterstitialListener listener,
            Activity activity,
            InterstitialAd ad,
            AdRequestConfig adRequest
    ) {
        if (((AppLifecycleRegistry) manager.lifeCycle).state.compareTo(LifecycleState.STARTED) >= 0) {
            ShowDismissAction action = new ShowDismissAction(listener, 6);
            // A true result from closeIfCannotShow ends the call without showing anything.
            if (CommonUtils.closeIfCannotShow(activity, manager.canShowAds, action)) {
                return;
            }
            InterstitialAd shared = AnalyticsLogger.getCurrentInterstitial();
            if (shared != null && shared.isLoaded()) {
                InterstitialAd current = AnalyticsLogger.getCurrentInterstitial();
                if (current != null) {
                    current.show(activity, manager.lifeCycle, listener, new AdRequestConfig(), manager.adSettings);
                }
            } else {
                ad.show(activity, manager.lifeCycle, listener, adRequest, manager.adSettings);
            }
            return;
        }
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    /**
     * The call is refused unless ads are allowed and loadInterstitial has stored both a request
     * and an ad. Every path that neither shows nor defers ends with listener.onAdClosed, so the
     * listener must be non-null here.
     */
    @Override
    public final void showInterstitial(Activity activity, boolean showLoader, InterstitialListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AdRequestConfig adRequest = this.adConfig;
        InterstitialAd ad = this.currentInterstitial;
        if ((Boolean) this.canShowAds.invoke() && adRequest != null && ad != null) {
            // Nothing may be active or pending in AdCounter. When only a pending one exists, the
            // listener is parked in AdCounter.pendingListener instead of being closed.
            if (AdCounter.activeCount <= 0 && AdCounter.pendingCount <= 0) {
                if (((AppLifecycleRegistry) this.lifeCycle).state.compareTo(LifecycleState.STARTED) >= 0) {
                    // Counts each show attempt that reaches the started state.
                    BillingEventLogger.counter++;
                    // The loading dialog is used only when the caller asks for it, isBlocked says
                    // no, the ad is already loaded, and the event queue is absent or ready. If any
                    // condition fails, the ad is presented immediately.
                    if (showLoader && !InterstitialAd.isBlocked(adRequest, this.adSettings) && ad.isLoaded()) {
                        EventQueue queue = this.adQueue;
                        if (queue == null || queue.ready) {
                            AdCounter.dialogShowing = true;
                            Dialog dialog = new LoadingDialog(activity);
                            dialog.show();
                            // The dialog stays up for 500 ms before PresentRunnable runs on the
                            // main thread. onDestroy's removeCallbacksAndMessages cancels it if
                            // the host goes away first.
                            this.mainHandler.postDelayed(new PresentRunnable(dialog, this, listener, activity, ad, adRequest, 2), 500L);
                            return;
                        }
                    }

                    presentInterstitial(this, listener, activity, ad, adRequest);
                    return;
                }
                listener.onAdClosed();
                return;
            }
            if (AdCounter.pendingCount > 0) {
                AdCounter.pendingListener = listener;
                return;
            }
            listener.onAdClosed();
            return;
        }
        listener.onAdClosed();
    }

    /**
     * Ready means ads are allowed, either this manager's ad or the shared AnalyticsLogger ad is
     * loaded, and isBlocked says no. A missing ad or request gives false.
     */
    public final boolean isInterstitialReady() {
        InterstitialAd ad = this.currentInterstitial;
        boolean ready = false;
        if (ad == null) {
            return false;
        }
        AdRequestConfig adRequest = this.adConfig;
        if (adRequest == null) {
            return false;
        }
        // The counter is raised only around isBlocked and lowered right after, so this check
        // leaves it unchanged.
        BillingEventLogger.counter++;
        boolean blocked = InterstitialAd.isBlocked(adRequest, this.adSettings);
        BillingEventLogger.counter--;
        if ((Boolean) this.canShowAds.invoke()) {
            if (!ad.isLoaded()) {
                InterstitialAd shared = AnalyticsLogger.getCurrentInterstitial();
                if (shared == null || !shared.isLoaded()) {
                    return ready;
                }
            }
            if (!blocked) {
                ready = true;
            }
        }
        return ready;
    }

    /**
     * Returns the new view's index in the banner list, or -1 when ads are disabled or when
     * building or adding the view throws.
     */
    @Override
    public final int addBanner(LinearLayout rootView, BannerRequest config) {
        Lazy bannerViews = this.bannerViews$delegate;
        if (!(Boolean) this.canShowAds.invoke())
            return -1;
        int mode = EncodingHelper.toModeCode(config.getBannerType());
        // Mode codes 2 and 3 need a host Activity. This first check covers the requested type, and
        // a second one below covers a type changed by remote config.
        if ((mode == 2 || mode == 3) && config.hostActivity == null) {
            throw new IllegalArgumentException("Activity must be non-null in Collapsible mode");
        }

        List lineIds = config.getUnits().getIds();
        int bannerType = config.getBannerType();
        Lazy gsonHolder = RemoteConfigParser.gson;
        Object parsed;

        try {
            String string = FirebaseRemoteConfig.getInstance().getString("banner_config_default");
            Intrinsics.checkNotNullExpressionValue(string, "getInstance().getString(configName)");

            if (!StringsKt.isBlank(string)) {
                parsed = RemoteConfigParser.getGson().fromJson(string, BannerRemoteConfig.class);
            } else {
                parsed = null;
            }
        } catch (Throwable e) {
            parsed = null;
        }

        BannerRemoteConfig remoteConfig = (BannerRemoteConfig) parsed;

        Integer finalRefresh;
        if (remoteConfig == null) {
            finalRefresh = null;
        } else {
            List remoteIds = remoteConfig.getIds();
            if (remoteIds != null) {
                lineIds = remoteIds;
            }

            String remoteType = remoteConfig.getType();
            if (remoteType != null) {
                // Remote type names map to banner types: normal 1, mrec 2, collapsible_top 3,
                // collapsible_bottom 4, and anything else 1.
                bannerType = switch (remoteType) {
                    case "normal" -> 1;
                    case "mrec" -> 2;
                    case "collapsible_top" -> 3;
                    case "collapsible_bottom" -> 4;
                    default -> 1;
                };
            }

            Number remoteRefresh = remoteConfig.getRefreshSeconds();
            // A remote refresh value is cut to an int, e.g. 30.7 becomes 30. With no config or no
            // value, null is passed to the view.
            finalRefresh = remoteRefresh != null ? Integer.valueOf(remoteRefresh.intValue()) : null;
        }

        // Test mode starts again from the request's ids and type and ignores any remote ids. It
        // replaces the first id with a fixed unit id that differs for mode codes 2 and 3, and
        // later ids get appendSuffix with "_dummy".
        if (AdSizes.testMode) {
            int testMode = EncodingHelper.toModeCode(config.getBannerType());
            ArrayList newLineIds;
            if (testMode != 2 && testMode != 3) {
                Iterable ids = (Iterable) config.getUnits().getIds();
                newLineIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
                int index = 0;

                for (Object item : ids) {
                    int next = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    String id = (String) item;
                    newLineIds.add(index == 0 ? "ca-app-pub-3940256099942544/6300978111" : EncodingHelper.appendSuffix(id, "_dummy"));
                    index = next;
                }
            } else {
                Iterable ids = (Iterable) config.getUnits().getIds();
                newLineIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
                int index = 0;

                for (Object item : ids) {
                    int next = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    String id = (String) item;
                    newLineIds.add(index == 0 ? "ca-app-pub-3940256099942544/2014213617" : EncodingHelper.appendSuffix(id, "_dummy"));
                    index = next;
                }
            }

            lineIds = newLineIds;
        }

        int resolvedMode = EncodingHelper.toModeCode(bannerType);
        // Repeated because bannerType may now come from remote config, whose mode code can differ
        // from the requested one.
        if ((resolvedMode == 2 || resolvedMode == 3) && config.hostActivity == null) {
            throw new IllegalArgumentException("Activity must be non-null in Collapsible mode");
        }

        try {
            // The list size before adding is the index the new view will occupy, so the first
            // banner gets 0.
            int index = ((List) bannerViews.getValue()).size();
            Context hostActivity = config.hostActivity;
            // Without a host activity, the view is built with the root view's context.
            Context context = hostActivity == null ? rootView.getContext() : hostActivity;
            Intrinsics.checkNotNullExpressionValue(context, "config.hostActivity ?: rootView.context");
            AdMobBannerView view = new AdMobBannerView(context, rootView, lineIds, bannerType, finalRefresh);
            rootView.addView(view);
            ((List) bannerViews.getValue()).add(view);
            // The new view is refreshed right away, then the banner holder is synced with the full
            // list.
            this.setBannerExpanded(index);
            ((BannerAdHolder) this.bannerAdHolder$delegate.getValue()).sync((List) bannerViews.getValue());
            return index;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Refreshes the banner at index with refreshAds(true). An out-of-range index, or disabled ads,
     * does nothing.
     */
    @Override
    public final void setBannerExpanded(int index) {
        if (!(Boolean) this.canShowAds.invoke())
            return;
        AdMobBannerView banner = (AdMobBannerView) CollectionsKt.getOrNull((List) this.bannerViews$delegate.getValue(), index);
        if (banner != null) {
            int refreshMode = AdMobBannerView.DEFAULT_STATE;
            banner.refreshAds(true);
        }

    }

    /**
     * Mirrors isInterstitialReady for the MREC: true only if ads are allowed, this manager's or
     * the shared banner's config reports loaded, and the request is not blocked.
     */
    public final boolean isMrecReady() {
        BannerAd ad = this.currentBanner;
        boolean ready = false;
        if (ad == null) {
            return false;
        }
        MrecRequest adRequest = this.pendingAdRequest;
        if (adRequest == null) {
            return false;
        }
        BillingEventLogger.counter++;
        // The same counter bracket as in isInterstitialReady, so the count is unchanged
        // afterwards.
        boolean isBlock = BannerAd.isBlocked(adRequest, this.adSettings);
        BillingEventLogger.counter--;
        if ((Boolean) this.canShowAds.invoke()) {
            if (!ad.getConfig().isLoaded()) {
                BannerAd shared = AnalyticsLogger.getCurrentBanner();
                if (shared == null || !shared.getConfig().isLoaded()) {
                    return ready;
                }
            }
            if (!isBlock) {
                ready = true;
            }
        }
        return ready;
    }

    /**
     * Stores the request, chooses unit ids, fetches a shared BannerAd from bannerCache, and loads
     * it along with the shared AnalyticsLogger banner.
     */
    public final void loadMrec(Context context, MrecRequest adRequest) {
        Intrinsics.checkNotNullParameter(context, "context");
        CanShowAds canShowAds = this.canShowAds;
        if (!(Boolean) canShowAds.invoke())
            return;
        this.pendingAdRequest = adRequest;
        AdIdList adId = (AdIdList) adRequest.adId;
        // adId must have been set on the request; a null value throws the uninitialized-property
        // exception.
        if (adId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adId");
        }
        List lineIds = adId.ids;
        String cacheKey = CollectionsKt.joinToString((Iterable) lineIds, "-", "", "", -1, "...", null);
        String configKey = (String) adRequest.configKey;
        // Remote config is read only when the request names a key, and its ids replace the
        // request's only when they are non-null.
        if (configKey != null) {
            Lazy gsonHolder = RemoteConfigParser.gson;
            Object parsed;

            try {
                String string = FirebaseRemoteConfig.getInstance().getString(configKey);
                Intrinsics.checkNotNullExpressionValue(string, "getInstance().getString(configName)");

                if (!StringsKt.isBlank(string)) {
                    parsed = RemoteConfigParser.getGson().fromJson(string, MrecRemoteConfig.class);
                } else {
                    parsed = null;
                }
            } catch (Throwable e) {
                parsed = null;
            }

            MrecRemoteConfig config = (MrecRemoteConfig) parsed;
            if (config != null) {
                List remoteIds = config.getIds();
                if (remoteIds != null) {
                    lineIds = remoteIds;
                }
            }
        }

        // Test mode builds ids from the request's own list, not the remote one. It replaces the
        // first with a fixed unit id and suffixes the rest with "_dummy", and the cache key stays
        // the request-based one.
        if (AdSizes.testMode) {
            AdIdList realIds = (AdIdList) adRequest.adId;
            if (realIds == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adId");
            }
            Iterable ids = (Iterable) realIds.ids;
            ArrayList testIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
            lineIds = testIds;
            int index = 0;
            for (Object item : ids) {
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String realUnitId = (String) item;
                testIds.add(index == 0 ? "ca-app-pub-3940256099942544/9257395921" : EncodingHelper.appendSuffix(realUnitId, "_dummy"));
                index = next;
            }
        } else {
            // Non-test keys follow the final ids, so remote ids get their own cache entry.
            cacheKey = CollectionsKt.joinToString((Iterable) lineIds, "-", "", "", -1, "...", null);
        }

        List finalIds = lineIds;
        ConcurrentHashMap cache = bannerCache;
        // Same get-then-putIfAbsent as the interstitial cache: the first BannerAd stored for a key
        // is the one every caller keeps.
        Object cached = cache.get(cacheKey);
        if (cached == null) {
            cached = new BannerAd(finalIds);
            Object previous = cache.putIfAbsent(cacheKey, cached);
            if (previous != null) {
                cached = previous;
            }
        }

        this.currentBanner = (BannerAd) cached;
        if ((Boolean) canShowAds.invoke()) {
            BannerAd current = this.currentBanner;
            if (current != null) {
                current.load(context);
            }

            BannerAd shared = AnalyticsLogger.getCurrentBanner();
            if (shared != null) {
                shared.load(context);
            }
        }

    }

    /**
     * Requires ads to be allowed, a request stored by loadMrec, and a lifecycle at least STARTED;
     * otherwise listener.onAdClosed is called, so the listener must be non-null.
     */
    public final void showMrec(Activity activity, boolean showLoader, MrecListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        MrecRequest adRequest = this.pendingAdRequest;
        CanShowAds canShowAds = this.canShowAds;

        if ((Boolean) canShowAds.invoke() && adRequest != null) {
            if (((AppLifecycleRegistry) this.lifeCycle).state.compareTo(LifecycleState.STARTED) >= 0) {
                // closeIfCannotShow is consulted only when no loader was requested. With
                // showLoader true this check is skipped and no dialog is shown here.
                if (!showLoader && CommonUtils.closeIfCannotShow(activity, canShowAds, new ShowDismissAction(listener, 5))) {
                    return;
                }

                BillingEventLogger.counter++;
                BannerAd shared = AnalyticsLogger.getCurrentBanner();
                AdSettings settings = this.adSettings;
                // A loaded shared banner wins and is shown with new MrecRequest(4). Otherwise this
                // manager's banner is shown with the stored request, and nothing happens if that
                // banner is null.
                if (shared != null && shared.getConfig().isLoaded()) {
                    BannerAd current = AnalyticsLogger.getCurrentBanner();
                    if (current != null) {
                        current.show(activity, listener, new MrecRequest(4), settings);
                    }
                } else {
                    BannerAd own = this.currentBanner;
                    if (own != null) {
                        own.show(activity, listener, adRequest, settings);
                    }
                }
                return;
            }
            listener.onAdClosed();
            return;
        }
        listener.onAdClosed();
    }

    /**
     * Pairs the shared AnalyticsLogger banner's count (first) with this manager's count (second).
     * Either is null when its ad is absent, and both are null when ads are disabled.
     */
    public final PairOfCounts getBannerCounts() {
        boolean enabled = (Boolean) this.canShowAds.invoke();
        if (!enabled)
            return new PairOfCounts(null, null);
        BannerAd currentAd = AnalyticsLogger.getCurrentBanner();
        Integer currentCount = currentAd != null ? currentAd.getConfig().getCount() : null;
        BannerAd own = this.currentBanner;
        Integer ownCount = own != null ? own.getConfig().getCount() : null;
        return new PairOfCounts(currentCount, ownCount);
    }

    /**
     * Same pairing for interstitials: the shared count comes first and this manager's count
     * second.
     */
    public final PairOfCounts getInterstitialCounts() {
        boolean enabled = (Boolean) this.canShowAds.invoke();
        if (!enabled)
            return new PairOfCounts(null, null);
        InterstitialAd currentAd = AnalyticsLogger.getCurrentInterstitial();
        Integer currentCount = currentAd != null ? currentAd.getCount() : null;
        InterstitialAd own = this.currentInterstitial;
        Integer ownCount = own != null ? own.getCount() : null;
        return new PairOfCounts(currentCount, ownCount);
    }

    public final List getNativeAdList() {
        return (List) this.nativeAdList$delegate.getValue();
    }

    /**
     * Returns the index the new native view takes in the list, or -1 when ads are disabled. Unlike
     * addBanner, exceptions are not caught here.
     */
    @Override
    public final int addNativeAd(LinearLayout rootView, NativeRequest builder) {
        CanShowAds canShowAds = this.canShowAds;
        if (!(Boolean) canShowAds.invoke()) {
            return -1;
        }
        int size = this.getNativeAdList().size();
        AdUnit adId = (AdUnit) builder.adId;
        if (adId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adId");
        }
        // A non-null remote ids list replaces the request's ad unit with new AdUnit(ids, 2).
        String configKey = builder.configKey;
        if (configKey != null) {
            Lazy gsonHolder = RemoteConfigParser.gson;
            Object parsed;

            try {
                String string = FirebaseRemoteConfig.getInstance().getString(configKey);
                Intrinsics.checkNotNullExpressionValue(string, "getInstance().getString(configName)");

                if (!StringsKt.isBlank(string)) {
                    parsed = RemoteConfigParser.getGson().fromJson(string, NativeRemoteConfig.class);
                } else {
                    parsed = null;
                }
            } catch (Throwable e) {
                parsed = null;
            }

            NativeRemoteConfig cfg = (NativeRemoteConfig) parsed;
            if (cfg != null) {
                List ids = cfg.getIds();
                if (ids != null) {
                    adId = new AdUnit(ids, 2);
                }
            }
        }

        // resolveAdUnit yields the cache key as first and the ids to load as second.
        PairOfCounts resolved = AnalyticsLogger.resolveAdUnit(adId);
        String cacheKey = (String) resolved.first;
        List lineIds = (List) resolved.second;
        ConcurrentHashMap cacheMap = nativeCache;
        Object nativeAdLoader = cacheMap.get(cacheKey);
        if (nativeAdLoader == null) {
            nativeAdLoader = new NativeAdLoader(lineIds);
            Object previous = cacheMap.putIfAbsent(cacheKey, nativeAdLoader);
            if (previous != null) {
                nativeAdLoader = previous;
            }
        }

        NativeAdLoader loader = (NativeAdLoader) nativeAdLoader;
        Context context = rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "rootView.context");
        AdSizeSpec adType = (AdSizeSpec) builder.adType;
        if (adType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adType");
        }
        // Besides its own shared loader, the view gets the loader stored under "floor_native_key",
        // which is null if no such entry exists.
        AdMobNativeAdView view = new AdMobNativeAdView(context, lineIds, adType, (NativeAdStyle) builder.style, (NativeAdLoader) cacheMap.get("floor_native_key"), loader, builder.allowFallback);
        // The view fills the parent's width, and its height wraps the ad content.
        rootView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.getNativeAdList().add(view);
        // The view just added is looked up by its index and loads only when autoLoad is set and
        // ads are still allowed at this point.
        if (builder.autoLoad && (Boolean) canShowAds.invoke()) {
            AdMobNativeAdView added = (AdMobNativeAdView) CollectionsKt.getOrNull(this.getNativeAdList(), size);
            if (added != null) {
                added.loadAd();
            }
        }

        NativeAdHolder holder = (NativeAdHolder) this.nativeAdHolder$delegate.getValue();
        List nativeAdList = this.getNativeAdList();
        // Subscribe the holder once to the lifecycle, queue and observer sources
        if (holder.queueListener == null && holder.lifecycleListener == null) {
            LifecycleListener lifecycleListener = new LifecycleListener(2, holder, nativeAdList);
            holder.source.register(lifecycleListener);
            holder.lifecycleListener = lifecycleListener;
            QueueListener queueListener = new QueueListener(holder, nativeAdList, 1);
            EventQueue queue = holder.queue;
            if (queue != null) {
                ((ConcurrentLinkedQueue) queue.tasks).add(queueListener);
            }
            holder.queueListener = queueListener;
            ObserverListener observerListener = holder.observerListener = new ObserverListener(5, holder, nativeAdList);
            AdObserver observer = holder.observer;
            if (observer != null) {
                observer.listeners.add(observerListener);
            }
        }
        return size;
    }

    /**
     * An index outside the native list is ignored.
     */
    @Override
    public final void setNativeAdClickListener(int index, AdClickListener listener) {
        AdMobNativeAdView nativeAd = (AdMobNativeAdView) CollectionsKt.getOrNull(this.getNativeAdList(), index);
        if (nativeAd == null) {
            return;
        }
        nativeAd.setAdClickedListener(listener);
    }

    /**
     * Unsubscribes both holders from their queue, lifecycle source and observer, and nulls each
     * listener field, which lets addNativeAd's once-only subscription run again later. Calling
     * getValue here builds a holder even if it was never used.
     */
    @Override
    public final void onDestroy() {
        BannerAdHolder bannerHolder = (BannerAdHolder) this.bannerAdHolder$delegate.getValue();
        EventQueue bannerQueue = bannerHolder.queue;
        if (bannerQueue != null) {
            QueueListener queueListener = bannerHolder.queueListener;
            if (queueListener != null) {
                ((ConcurrentLinkedQueue) bannerQueue.tasks).remove(queueListener);
            }
        }
        bannerHolder.queueListener = null;
        LifecycleListener bannerLifecycleListener = bannerHolder.lifecycleListener;
        if (bannerLifecycleListener != null) {
            bannerHolder.source.unregister(bannerLifecycleListener);
        }
        bannerHolder.lifecycleListener = null;
        AdObserver bannerObserver = bannerHolder.observer;
        if (bannerObserver != null) {
            ObserverListener observerListener = bannerHolder.observerListener;
            if (observerListener != null) {
                bannerObserver.listeners.remove(observerListener);
            }
        }
        bannerHolder.observerListener = null;
        NativeAdHolder nativeHolder = (NativeAdHolder) this.nativeAdHolder$delegate.getValue();
        EventQueue nativeQueue = nativeHolder.queue;
        if (nativeQueue != null) {
            QueueListener queueListener = nativeHolder.queueListener;
            if (queueListener != null) {
                ((ConcurrentLinkedQueue) nativeQueue.tasks).remove(queueListener);
            }
        }
        nativeHolder.queueListener = null;
        LifecycleListener nativeLifecycleListener = nativeHolder.lifecycleListener;
        if (nativeLifecycleListener != null) {
            nativeHolder.source.unregister(nativeLifecycleListener);
        }
        nativeHolder.lifecycleListener = null;
        AdObserver nativeObserver = nativeHolder.observer;
        if (nativeObserver != null) {
            ObserverListener observerListener = nativeHolder.observerListener;
            if (observerListener != null) {
                nativeObserver.listeners.remove(observerListener);
            }
        }
        nativeHolder.observerListener = null;
        ((List) this.bannerViews$delegate.getValue()).clear();
        this.getNativeAdList().clear();
        InterstitialAd ad = this.currentInterstitial;
        if (ad != null) {
            // The destroyed loader leaves the shared cache, so a later load creates a new one.
            interstitialCache.values().remove(ad);
            ad.destroy();
        }

        // Cancels a PresentRunnable still waiting after showInterstitial, along with any other
        // callbacks posted to this handler.
        this.mainHandler.removeCallbacksAndMessages(null);
    }

}
