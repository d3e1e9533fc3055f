package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

/**
 * Banner container that loads one AdView per ad unit in parallel and shows the first loaded one.
 * Refreshes are timed by nextRefreshTime and only run while the view is visible.
 */
public final class AdMobBannerView extends LinearLayout {
    public static final int DEFAULT_STATE = 0;
    /**
     * The minimum height in dp for every banner type except the medium rectangle.
     */
    private final float FALLBACK_HEIGHT_DP = 50f;

    public final AdSize adSize;
    public final int bannerAdType;
    public final Integer refreshIntervalSec;
    public final BannerConfig config;

    public final FrameLayout container;

    /** The ad view currently being displayed. */
    public AdView adView;
    public final List<String> adUnitIds;
    /**
     * True from the start of a load round until the last line item reports loaded or failed.
     */
    public boolean loadInProgress;
    /**
     * Wall-clock time in ms of the next refresh. Zero means none is due.
     */
    public long nextRefreshTime;

    // Start time of the current request, used for the response duration analytics
    public long adRequestStartTime;
    /**
     * Handler for the staggered line item loads. It is cleared at each new round and on detach.
     */
    public final Lazy loadAdHandler;

    // One line item per ad unit, in the same order as adUnitIds.
    // Line item states: 1 = idle, 2 = loading, 3 = loaded, 4 = failed.
    public final Lazy lineItems;
    public final Lazy bannerAdViewHelper;
    /**
     * Each post to this handler is preceded by clearing it, so at most one refresh is pending.
     */
    public final Lazy refreshHandler;

    /** True while the view is hidden or detached; refreshes are only scheduled when false. */
    public boolean paused;

    /** True after an ad was shown; reset when a new load starts or a refresh fails. */
    public boolean adLoaded;

    /**
     * parent is only read for its width here, and the banner is not added to it. A null
     * refreshIntervalSec means the banner never refreshes on a timer.
     */
    public AdMobBannerView(
        Context context,
        LinearLayout parent,
        List<String> adUnitIds,
        int bannerAdType,
        Integer refreshIntervalSec
    ) {
        super(context);
        // Every banner uses BannerConfig.DEFAULT, and no argument changes it.
        BannerConfig config = BannerConfig.DEFAULT;
        this.adUnitIds = adUnitIds;
        this.bannerAdType = bannerAdType;
        this.config = config;
        this.refreshIntervalSec = refreshIntervalSec;

        // Lazy, so the line items are first built when a method below asks for them.
        this.lineItems = LazyKt.lazy(new ViewCallback(this, 8));

        // Determine ad size based on the parent width (or screen width) in dp
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float screenDensity = displayMetrics.density;
        float parentWidth = (float) parent.getWidth();
        // When the parent has not been laid out yet its width is 0, so the screen width is used
        // instead. Example: 1080 px at density 2.75 gives 392 dp.
        int targetWidthDp = (int) ((parentWidth == 0.0f ? displayMetrics.widthPixels : parentWidth) / screenDensity);
        // bannerAdType is 1-based. Types 1, 3 and 4 use an adaptive anchored size and type 2 uses
        // a medium rectangle. Any other value throws.
        int typeIndex = bannerAdType - 1;
        AdSize adSize;
        switch (typeIndex) {
            case 0:
            case 2:
            case 3: {
                // The adaptive size depends on width and orientation and is fixed here, so a later
                // rotation keeps the size from construction.
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, targetWidthDp);
                break;
            }
            case 1: {
                adSize = AdSize.MEDIUM_RECTANGLE;
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.adSize = adSize;

        // Create the FrameLayout used to house the ad (and maybe error messaging)
        FrameLayout frameLayout = new FrameLayout(context);
        setGravity(Gravity.CENTER);
        this.container = frameLayout;

        this.bannerAdViewHelper = LazyKt.lazy(ViewFactories.BANNER_AD_VIEW_HELPER);
        this.refreshHandler = LazyKt.lazy(ViewFactories.REFRESH_HANDLER);
        this.loadAdHandler = LazyKt.lazy(ViewFactories.LOAD_AD_HANDLER);
        // Starts paused. The first visibility report that says visible unpauses it.
        this.paused = true;
        setOrientation(VERTICAL);
        // Only the adaptive types get the white background. Medium rectangles keep the default.
        if (typeIndex == 0 || typeIndex == 2 || typeIndex == 3) {
            frameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // The height is never below the minimum from getViewHeight, so the slot keeps its size
        // while empty or showing a loader.
        int heightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getViewHeight(), context.getResources().getDisplayMetrics());
        // Medium rectangles get the ad's fixed pixel width. Every other type matches the parent
        // width.
        setLayoutParams(new LinearLayout.LayoutParams(this.bannerAdType == 2
            ? adSize.getWidthInPixels(context) : LayoutParams.MATCH_PARENT, heightPx));
        // The inner container gets the same fixed height as the banner.
        addView(frameLayout, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, heightPx));
    }

    private final BannerAdViewHelper getBannerAdViewHelper() {
        return (BannerAdViewHelper) this.bannerAdViewHelper.getValue();
    }

    private final List<LineItem> getLineItems() {
        return (List<LineItem>) this.lineItems.getValue();
    }

    private final Handler getLoadAdHandler() {
        return (Handler) this.loadAdHandler.getValue();
    }

    private final Handler getRefreshHandler() {
        return (Handler) this.refreshHandler.getValue();
    }

    /**
     * Medium rectangles use at least 180 dp, all other banner types at least 50 dp.
     */
    private final int getViewHeight() {
        // Must stay in line with the type switch in the constructor. An unknown type throws
        // instead of falling back to a default height.
        switch (EncodingHelper.toIndex(this.bannerAdType)) {
            case 0:
            case 2:
            case 3:
                // Example: an adaptive height of 32 dp is raised to 50 dp.
                return Math.max(this.adSize.getHeight(), (int) FALLBACK_HEIGHT_DP);
            case 1:
                // MEDIUM_RECTANGLE is 250 dp tall, so max(250, 180) gives 250. The 180 dp floor
                // only applies to a smaller size.
                return Math.max(this.adSize.getHeight(), (int) 180.0f);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Returns true once at least one line item has reached the loaded state.
    public final boolean hasLoadedLineItem() {
        // An empty list returns false.
        for (LineItem item : getLineItems()) {
            if (item.state == 3) {
                return true;
            }
        }
        return false;
    }

    // Returns true once every line item has reached a terminal state
    // (either loaded or failed — no more loading is in progress).
    public final boolean allLineItemsDone() {
        // An empty list returns true.
        for (LineItem item : getLineItems()) {
            int state = item.state;
            if (state != 3 && state != 4) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts loading every idle or failed line item, staggered by 200 ms, beginning with
     * the last ad unit. If every line item is already loaded, shows the next one instead.
     *
     * When isRefreshing is true, the container first shows a loader and the current ad
     * is destroyed.
     *
     * Analytics: logs "sdk_send_ad_request" after posting the load calls.
     */
    public final void refreshAds(boolean isRefreshing) {
        // When every line item already holds an ad, nothing new is requested and the next cached
        // ad is shown.
        boolean allLoaded = true;
        // With no ad units the loop body never runs and allLoaded stays true, so every call goes
        // straight to showNextAd.
        for (LineItem item : getLineItems()) {
            if (item.state != 3) {
                allLoaded = false;
                break;
            }
        }
        if (allLoaded) {
            // No loader is shown and nothing is requested. showNextAd sets the shown item back to
            // idle, so the next round requests it again.
            showNextAd(isRefreshing);
            return;
        }

        // Only one load round runs at a time. The flag is cleared only after every line item
        // reaches loaded or failed.
        if (this.loadInProgress) return;
        // Cleared in onLineItemLoaded or onLineItemFailed once all items are done, and on detach.
        this.loadInProgress = true;
        this.adLoaded = false;
        // Used for the duration in sdk_receive_ad_response.
        this.adRequestStartTime = System.currentTimeMillis();
        long delay = 0L;
        // Clearing the refresh time and the pending refresh stops a timer from starting a second
        // round while this one runs.
        this.nextRefreshTime = 0L;
        getRefreshHandler().removeCallbacksAndMessages(null);

        // Only a refreshing round replaces the current ad with a loader. Otherwise the old ad
        // stays until a new one is shown.
        if (isRefreshing) {
            float heightDp = getViewHeight();
            Context context = getContext();
            int heightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, context.getResources().getDisplayMetrics());
            // The loader takes the first and third config values, with 0 in the middle slot.
            AdLayoutParams layoutParams = new AdLayoutParams(this.config.firstValue, 0, this.config.thirdValue);
            getBannerAdViewHelper();
            AdViewUtils.showLoader(this.container, heightPx, layoutParams);

            // The old ad is destroyed now, not when the new one arrives, so the loader stays on
            // screen until then.
            if (this.adView != null) {
                this.adView.destroy();
            }
            this.adView = null;
        }

        // Drops staggered loads that are still queued from an earlier round before new ones are
        // posted.
        getLoadAdHandler().removeCallbacksAndMessages(null);
        // Runs from the last index down, so the last ad unit is requested at 0 ms, the one before
        // it at 200 ms, and so on. Loading items are skipped.
        for (int i = this.adUnitIds.size() - 1; i >= 0; --i) {
            // Line items are read by ad unit index, so lineItems needs at least as many entries as
            // adUnitIds. Loaded items keep their ad and are not requested again.
            int currentState = getLineItems().get(i).state;
            if (currentState == 1 || currentState == 4) {
                final int index = i;
                // Example: three idle units load unit 2 at 0 ms, unit 1 at 200 ms and unit 0 at
                // 400 ms. If nothing is posted, loadInProgress stays true until the loading items
                // report.
                getLoadAdHandler().postDelayed(() -> loadLineItem(index, this, isRefreshing), delay);
                delay += 200L;
            }
        }

        Context context = getContext();
        Bundle params = new Bundle();
        params.putString("ad_format", "banner");
        try {
            FirebaseAnalytics.getInstance(context.getApplicationContext()).logEvent("sdk_send_ad_request", params);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Shows the ad of the first loaded line item. If none is loaded and isRefreshing is true,
     * shows an error view and destroys the current ad. Then schedules the next refresh.
     */
    public final void showNextAd(boolean isRefreshing) {
        FrameLayout container = this.container;
        Integer refreshInterval = this.refreshIntervalSec;
        int index = 0;

        boolean hasSucceeded = hasLoadedLineItem();

        if (hasSucceeded) {
            this.adLoaded = true;

            // Locate the first loaded line item
            Integer loadedIndex;
            // This check always passes here because hasSucceeded was true. The null branch is
            // never taken, so unboxing loadedIndex cannot fail.
            if (hasLoadedLineItem()) {
                loadedIndex = -1;
                Iterator<LineItem> items = getLineItems().iterator();
                while (items.hasNext()) {
                    if (items.next().state == 3) {
                        loadedIndex = index;
                        break;
                    }
                    index++;
                }
            } else {
                loadedIndex = null;
            }

            // The first loaded item in list order wins, whatever order the responses arrived in.
            int loaded = loadedIndex;
            LineItem readyItem = getLineItems().get(loaded);
            AdView readyAdView = readyItem.adView;
            // Reset state so this specific item can be loaded again for the next refresh cycle
            readyItem.adView = null;
            readyItem.state = 1;

            getBannerAdViewHelper();
            // An item can be marked loaded with no AdView attached. In that case nothing is shown
            // and no refresh is scheduled.
            if (readyAdView == null) {
                return;
            }
            try {
                // A failure here is only printed. The old ad is still destroyed and the new one
                // still becomes adView.
                container.removeAllViews();
                container.addView(readyAdView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Destroy the previously visible ad
            if (this.adView != null) {
                this.adView.destroy();
            }
            this.adView = readyAdView;

            if (refreshInterval != null) {
                long now = System.currentTimeMillis();
                // The refresh interval is in seconds. Example: 30 gives now + 30 000 ms.
                this.nextRefreshTime = now + (((long) refreshInterval.intValue()) * 1000);
            }
            // While paused, nextRefreshTime is kept and scheduleRefresh runs once the view becomes
            // visible.
            if (!this.paused) {
                scheduleRefresh();
            }
            Context context = this.getContext();
            AnalyticsLogger.logEvent(context, "sdk_banner_impression", null);
        } else {
            if (isRefreshing) {
                float heightDp = getViewHeight();
                Context context = getContext();
                // Example at density 3: a 250 dp rectangle is 750 px against a 540 px threshold,
                // so layout 2. A 50 dp banner is 150 px, so layout 1.
                int heightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, context.getResources().getDisplayMetrics());
                // Containers of at least 180 dp use the large error layout (2), smaller ones the
                // compact layout (1).
                int errorViewType = heightPx >= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180.0f, context.getResources().getDisplayMetrics()) ? 2 : 1;
                BannerConfig config = this.config;
                AdFailureParams failureParams = new AdFailureParams(errorViewType, config.firstValue, 0, config.secondValue, config.thirdValue);
                getBannerAdViewHelper();
                AdViewUtils.showErrorView(container, heightPx, failureParams);
                if (this.adView != null) {
                    this.adView.destroy();
                }
                this.adView = null;
                this.adLoaded = false;
            }
            // A refresh is scheduled even after a failure, so the banner retries on the same
            // interval.
            if (refreshInterval != null) {
                long now = System.currentTimeMillis();
                this.nextRefreshTime = now + (((long) refreshInterval.intValue()) * 1000);
            }
            if (!this.paused) {
                scheduleRefresh();
            }
        }
    }

    public final ClickListener getAdClickedListener() {
        return null;
    }

    public final StateChangeListener getCbStateChangeListener() {
        return null;
    }

    /**
     * Creates an AdView for the line item at index i, records it on the line item
     * and loads an ad request. The listener reports back through onLineItemLoaded
     * or onLineItemFailed.
     */
    public static void loadLineItem(int i, AdMobBannerView banner, boolean isRefreshing) {
        // The AdView is created before the line item is touched, so an earlier AdView for this
        // slot is destroyed and replaced.
        AdView adView = new AdView(banner.getContext());
        // The AdView is created before the line item is looked up, so it exists even if get(i)
        // below throws.
        List<String> unitIds = banner.adUnitIds;
        Object element = "";
        // An index outside the list falls back to an empty ad unit id rather than throwing at this
        // point.
        if (i >= 0) {
            if (i <= CollectionsKt.getLastIndex(unitIds)) {
                element = unitIds.get(i);
            }
        }
        // An empty id is still set and loaded, and its failure comes back through the listener.
        adView.setAdUnitId((String) element);
        adView.setAdSize(banner.adSize);
        // The listener carries index i, so its result updates this same line item.
        adView.setAdListener(new LineItemAdListener(i, banner, isRefreshing));
        // Unlike the id lookup above, get(i) throws for an index outside lineItems.
        LineItem item = banner.getLineItems().get(i);
        AdView existing = item.adView;
        if (existing != null) {
            existing.destroy();
        }
        item.adView = adView;
        item.state = 2; // loading
        AdRequest.Builder builder = new AdRequest.Builder();
        int index = EncodingHelper.toIndex(banner.bannerAdType);
        Bundle bannerAdRequestData = null;
        // Types 3 and 4 (indexes 2 and 3) request a collapsible banner anchored top or bottom.
        // Other types send no extras.
        switch (index) {
            case 2: {
                bannerAdRequestData = new Bundle();
                bannerAdRequestData.putString("collapsible", "top");
                break;
            }
            case 3: {
                bannerAdRequestData = new Bundle();
                bannerAdRequestData.putString("collapsible", "bottom");
                break;
            }
            default:
                bannerAdRequestData = null;
                break;
        }

        // Add the collapsible banner extras if needed
        if (bannerAdRequestData != null) {
            builder.addNetworkExtrasBundle(AdMobAdapter.class, bannerAdRequestData);
        }

        // Load the AdView with the ad request.
        adView.loadAd(builder.build());
    }

    /** Marks this line item as loaded; once all line items are done, logs the response and shows the next ad. */
    public static final void onLineItemLoaded(int i, AdMobBannerView banner, boolean isRefreshing) {
        LineItem item = banner.getLineItems().get(i);
        // Unlike onLineItemFailed, this keeps the item's AdView so showNextAd can display it.
        item.state = 3;
        // The response event and showNextAd run only once, when the last outstanding item
        // finishes.
        if (!banner.allLineItemsDone()) return;
        // Cleared before showNextAd, so any refresh started from there can begin a new round.
        banner.loadInProgress = false;
        Context ctx = banner.getContext();
        // Example: a round started at 10 000 ms and finished at 10 850 ms logs 850.
        long duration = System.currentTimeMillis() - banner.adRequestStartTime;
        Bundle bundle = new Bundle();
        bundle.putString("ad_format", "banner");
        bundle.putString("result", "success");
        bundle.putLong("duration", duration);
        try {
            FirebaseAnalytics.getInstance(ctx.getApplicationContext()).logEvent("sdk_receive_ad_response", bundle);
        } catch (Throwable ignored) {}
        banner.showNextAd(isRefreshing);
    }

    /**
     * Marks the line item as failed and destroys its AdView. Once all line items are
     * done (loaded or failed), logs the response (the error code only if nothing loaded)
     * and shows the next ad.
     */
    public static final void onLineItemFailed(AdMobBannerView banner, int i, boolean isRefreshing, LoadAdError error) {
        LineItem item = banner.getLineItems().get(i);
        item.state = 4;
        AdView existing = item.adView;
        if (existing != null) {
            existing.destroy();
        }
        item.adView = null;
        if (!banner.allLineItemsDone()) return;
        banner.loadInProgress = false;
        Context ctx = banner.getContext();
        Integer resultCode = null;
        // If any item loaded, the round is logged as "success" even though this item failed.
        // Otherwise the last error code is logged.
        if (!banner.hasLoadedLineItem()) {
            resultCode = error.getCode();
        }
        long duration = System.currentTimeMillis() - banner.adRequestStartTime;
        Bundle bundle = new Bundle();
        bundle.putString("ad_format", "banner");
        // Example: with one unit loaded and one failed with code 2, the log says "success". If
        // both failed, it has the last error code, "2".
        bundle.putString("result", resultCode != null ? resultCode.toString() : "success");
        bundle.putLong("duration", duration);
        try {
            FirebaseAnalytics.getInstance(ctx.getApplicationContext()).logEvent("sdk_receive_ad_response", bundle);
        } catch (Throwable ignored) {}
        banner.showNextAd(isRefreshing);
    }

    public final void setAdClickedListener(ClickListener clickListener) {
    }

    public final void setCbStateChangeListener(StateChangeListener listener) {
    }

    public final void scheduleRefresh() {
        // A banner without an interval never gets a timed refresh.
        if (refreshIntervalSec == null) return;
        long refreshTime = this.nextRefreshTime;
        // A zero refresh time means a load round is running or no interval was set, so nothing is
        // scheduled.
        if (refreshTime <= 0) return;
        // Example: a target of 60 000 ms at 61 500 ms gives a delay of 0, and at 45 000 ms gives
        // 15 000 ms.
        long now = System.currentTimeMillis();
        // An overdue refresh (target time already passed, for example after being hidden) runs
        // immediately.
        long delay = Math.max(0L, refreshTime - now);

        // Remove any previously pending delayed task before scheduling a new one
        getRefreshHandler().removeCallbacksAndMessages(null);

        getRefreshHandler().postDelayed(
            new DelayedTask(this, 11),
            delay
        );
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AdView destroyingAd = this.adView;
        if (destroyingAd != null) {
            destroyingAd.destroy();
        }
        this.adView = null;

        // Detach: destroy all line items uniformly and set them idle, so a later round loads
        // them again.
        for (LineItem item : getLineItems()) {
            AdView itemAdView = item.adView;
            if (itemAdView != null) {
                itemAdView.destroy();
            }
            item.adView = null;
            item.state = 1;
        }
        // Cleared so a round cut off by detach does not block the next refreshAds after reattach.
        this.loadInProgress = false;

        // Queued loads are dropped so none creates an AdView after detach.
        getLoadAdHandler().removeCallbacksAndMessages(null);
        // Stays paused until onVisibilityAggregated reports visible again. nextRefreshTime is
        // kept, so an overdue refresh runs at once then.
        this.paused = true;
        getRefreshHandler().removeCallbacksAndMessages(null);
    }

    @Override
    public final void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // Scheduling uses the stored nextRefreshTime. If it is zero, nothing is posted.
        if (isVisible) {
            this.paused = false;
            scheduleRefresh();
        } else {
            // Hiding cancels the pending refresh but keeps nextRefreshTime, so it resumes on the
            // original timetable once visible again.
            this.paused = true;
            getRefreshHandler().removeCallbacksAndMessages(null);
        }
    }

}
