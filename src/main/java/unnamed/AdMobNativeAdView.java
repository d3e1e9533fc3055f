package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Custom view that displays a native ad.
 *
 * <p>Tries [primaryLoader] first, then [fallbackLoader]; when neither has an ad available,
 * shows a loader and requests an ad from the AdMob ad units.
 */
public final class AdMobNativeAdView extends FrameLayout {

    /**
     * Only the last ID in this list is requested by loadAd; it must not be empty.
     */
    public final List<String> adIds;
    public final AdSizeSpec adSize;
    public final NativeAdStyle adStyle;
    public final NativeAdLoader primaryLoader;
    public final NativeAdLoader fallbackLoader;
    public final boolean allowFallback;

    /**
     * Created on the first getValue call. The discarded getNativeAdViewHelper() calls below force
     * that creation before the static renderer calls.
     */
    public final Lazy nativeAdViewHelper;
    public AdClickListener adClickListener;
    /**
     * Set by loadAd and read by onAdFailed to compute the load duration.
     */
    public long requestStartTime;
    public boolean loading;
    public boolean adLoaded;
    public NativeAdAdapter currentAd;

    public AdMobNativeAdView(Context context, List<String> adIds, AdSizeSpec adSize, NativeAdStyle adStyle,
                         NativeAdLoader primaryLoader, NativeAdLoader fallbackLoader, boolean allowFallback) {
        super(context);
        this.adIds = adIds;
        this.adSize = adSize;
        this.adStyle = adStyle;
        this.primaryLoader = primaryLoader;
        this.fallbackLoader = fallbackLoader;
        this.allowFallback = allowFallback;
        this.nativeAdViewHelper = LazyKt.lazy(ViewFactories.NATIVE_AD_VIEW_HELPER);
    }

    private final AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    private final NativeAdRenderer getNativeAdViewHelper() {
        return (NativeAdRenderer) nativeAdViewHelper.getValue();
    }

    /**
     * Loads the native ad.
     *
     * 1. If [primaryLoader] is not null and available and gives an ad, shows it and stops.
     *    Otherwise, a non-null [primaryLoader] is asked to prefetch.
     * 2. If [fallbackLoader] is available and gives an ad, shows it and stops.
     *    Otherwise, it is asked to prefetch when [allowFallback] is true.
     * 3. Shows a loader and requests an ad from the last ad unit.
     */
    public final void loadAd() {
        // A second call while loading does nothing. The flag is cleared by showNativeAd or
        // onAdFailed.
        if (loading) return;
        loading = true;
        adLoaded = false;
        requestStartTime = System.currentTimeMillis();

        Context ctx = getContext();
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        // For example, 300 dp at density 2.0 gives 600 px. The cast drops any fraction.
        int heightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adSize.sizeDp, dm);

        // First the primary loader.
        // No ad or an error from a loader goes on to the next step.
        if (primaryLoader != null && primaryLoader.isAvailable()) {
            try {
                // The primary loader is always asked with true, whatever allowFallback says.
                NativeAdAdapter result = primaryLoader.loadAd(ctx, true);
                if (result != null) {
                    showNativeAd(result);
                    AnalyticsLogger.logEvent(ctx, "sdk_native_impression", null);
                    return;
                }
            } catch (Throwable ignored) {
            }
        } else if (primaryLoader != null) {
            // Primary is not available — prefetch it for future use
            NativeAdLoader.prefetch(primaryLoader, ctx);
        }

        // Then the fallback loader.
        boolean fallbackAvailable = fallbackLoader.isAvailable();
        if (fallbackAvailable) {
            try {
                NativeAdAdapter result = fallbackLoader.loadAd(ctx, allowFallback);
                if (result != null) {
                    showNativeAd(result);
                    AnalyticsLogger.logEvent(ctx, "sdk_native_impression", null);
                    return;
                }
            } catch (Throwable ignored) {
            }
        } else if (allowFallback) {
            // Fallback not available either → prefetch it if allowed
            NativeAdLoader.prefetch(fallbackLoader, ctx);
        }

        // Then request from the ad units
        try {
            AdLayoutParams params = new AdLayoutParams(
                adStyle.title,
                adStyle.subtitle,
                adStyle.body);
            // The return value is discarded. The call only makes sure the helper exists before the
            // loader is shown.
            getNativeAdViewHelper();
            AdViewUtils.showLoader(this, heightPx, params);
        } catch (Throwable ignored) {
        }

        if (ctx != null) {
            // Only the last ad unit is requested. An empty adIds makes the index -1 and get()
            // throws.
            requestAdAt(adIds.size() - 1);
            Bundle params = new Bundle();
            params.putString("ad_format", "native");
            try {
                FirebaseAnalytics.getInstance(ctx.getApplicationContext()).logEvent("sdk_send_ad_request", params);
            } catch (Throwable ignored) {
            }
        }
    }

    /** Replaces the current ad and populates this view with the new one. */
    public final void showNativeAd(NativeAdAdapter adapter) {
        // The flags change before the old ad is destroyed, so the view counts as loaded even if
        // populating fails.
        loading = false;
        adLoaded = true;
        // The previous native ad is destroyed and its listener dropped, so callbacks from the old
        // ad no longer reach this view.
        if (currentAd != null && currentAd.nativeAd != null) {
            currentAd.nativeAd.destroy();
        }
        if (currentAd != null) {
            currentAd.listener = null;
        }
        currentAd = adapter;
        adapter.listener = new ViewCallback(this, 9);
        getNativeAdViewHelper();
        NativeAdRenderer.populateContainer(
            this,
            adSize,
            adapter.nativeAd,
            adStyle);
    }

    /**
     * index must be a valid position in adIds, or get() throws. The same index goes to the
     * listener, and video ads start muted.
     */
    public final void requestAdAt(int index) {
        Context context = getContext();
        if (context != null) {
            AdLoader loader = new AdLoader.Builder(context, adIds.get(index))
                .forNativeAd(new NativeAdCallback(this))
                .withAdListener(new AdLoadListener(this, index))
                .withNativeAdOptions(new NativeAdOptions.Builder()
                    .setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build())
                    .build())
                .build();
            loader.loadAd(getAdRequest());
        }
    }

    public final void onAdFailed(LoadAdError error) {
        loading = false;
        Context ctx = getContext();
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        int heightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adSize.sizeDp, dm);
        // Views of at least 180 dp use the large error layout (2), smaller ones the compact layout
        // (1).
        int errorViewType = heightPx >= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180.0f, ctx.getResources().getDisplayMetrics()) ? 2 : 1;
        AdFailureParams failureParams = new AdFailureParams(errorViewType, adStyle.title, adStyle.subtitle, adStyle.footer, adStyle.body);
        getNativeAdViewHelper();
        AdViewUtils.showErrorView(this, heightPx, failureParams);
        Integer resultCode = error.getCode();
        // If loadAd never ran, requestStartTime is still 0 and this is the whole epoch time in
        // milliseconds.
        long loadDuration = System.currentTimeMillis() - requestStartTime;
        Bundle bundle = new Bundle();
        bundle.putString("ad_format", "native");
        // The code is always non-null here, so the result is always the error code.
        bundle.putString("result", resultCode != null ? resultCode.toString() : "success");
        bundle.putLong("duration", loadDuration);
        try {
            FirebaseAnalytics.getInstance(ctx.getApplicationContext()).logEvent("sdk_receive_ad_response", bundle);
        } catch (Throwable ignored) {
        }
    }

    public final AdClickListener getAdClickedListener() {
        return adClickListener;
    }

    public final void setAdClickedListener(AdClickListener adClickListener) {
        this.adClickListener = adClickListener;
    }

    public final long getAdRequestStartTime() {
        return requestStartTime;
    }

    /** Destroys the current native ad and drops the listeners. */
    @Override
    public final void onDetachedFromWindow() {
        // Clearing currentAd here means a later showNativeAd has no old ad to destroy.
        super.onDetachedFromWindow();
        if (currentAd != null && currentAd.nativeAd != null) {
            currentAd.nativeAd.destroy();
        }
        if (currentAd != null) {
            currentAd.listener = null;
        }
        currentAd = null;
        // After a re-attach, clicks reach no one until setAdClickedListener is called again.
        adClickListener = null;
    }
}
