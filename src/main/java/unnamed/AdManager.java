/*
 * Keeps one interstitial ad holder and a list of banner views, and checks the canShowAds callback
 * before loading or showing anything. loadAd builds a new holder and replaces the current one;
 * showInterstitial either shows a ready ad or reports closed at once and starts a reload.
 * addBanner creates a banner, attaches it to the given layout and to adViews, and returns its list
 * position, which refreshBanner takes as its key. onDestroy tears down all banners and detaches
 * the interstitial; native ads and size changes are not handled.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdManager implements AdController {
    public final CanShowAds canShowAds;
    /**
     * Banners in insertion order. A banner's position here is the index addBanner returns and
     * refreshBanner expects, so the clear in onDestroy voids every index handed out before.
     */
    public final ArrayList adViews;
    public final AdSizeDp adSize;
    /**
     * Null until the first loadAd, then replaced on each load.
     */
    public InterstitialAdHolder interstitial;

    public AdManager(CanShowAds canShowAds) {
        Intrinsics.checkNotNullParameter(canShowAds, "canShowAds");
        this.canShowAds = canShowAds;
        this.adSize = AdSizes.DEFAULT;
        this.adViews = new ArrayList();
    }

    @Override
    public final void loadAd(Context context, InterstitialRequest data) {
        Intrinsics.checkNotNullParameter(context, "context");
        // With ads disallowed, nothing is built and the current holder stays as it is.
        if (!(Boolean)canShowAds.invoke()) {
            return;
        }

        // The context must be an Activity; any other Context throws ClassCastException here.
        Activity activity = (Activity)context;
        AdIdPair ids = data.getAdIds();
        String adUnitId;
        // An id pair of kind 28 supplies its first id, and any other kind its second.
        switch (ids.kind) {
            case 28:
                adUnitId = (String) ids.first;
                break;
            default:
                adUnitId = (String) ids.second;
                break;
        }
        InterstitialAdHolder holder = new InterstitialAdHolder(
                activity, adUnitId, this.adSize, data.firstFlag, data.secondFlag);
        // An earlier holder's ad is destroyed before the holder is replaced.
        InterstitialAdHolder previous = this.interstitial;
        if (previous != null && previous.interstitialAd != null) {
            previous.interstitialAd.destroy();
        }
        this.interstitial = holder;
        // canShowAds is checked a second time; if it now returns false, the new holder is kept but
        // not loaded.
        if ((Boolean)canShowAds.invoke()) {
            holder.load();
        }

    }

    @Override
    public final void showInterstitial(
            Activity activity, boolean isAdFree,
            InterstitialListener interstitialListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Every path that does not show an ad calls onAdClosed right away, so the caller gets a
        // callback either way.
        if (!(Boolean)canShowAds.invoke()) {
            interstitialListener.onAdClosed();
            return;
        }

        InterstitialAdHolder interstitialAd = interstitial;
        // With no holder loaded, the ad is not ready either.
        if (interstitialAd == null) {
            interstitialListener.onAdClosed();
        } else {
            if (interstitialAd.shouldSkip()) {
                interstitialListener.onAdClosed();
            } else {
                MaxInterstitialAd maxAd = interstitialAd.interstitialAd;
                // A null ad compares as null rather than TRUE, so it takes the not-ready branch
                // just as an unready ad does.
                if (Intrinsics.areEqual(
                        maxAd != null ? Boolean.valueOf(maxAd.isReady()) : null, Boolean.TRUE)) {
                    // The caller's listener is stored on the holder before showAd is called.
                    interstitialAd.listener = interstitialListener;
                    // Math.max stops the counter from going negative: at Integer.MAX_VALUE the
                    // increment wraps to Integer.MIN_VALUE and is clamped to 0.
                    AdCounter.count = Math.max(0, AdCounter.count + 1);
                    MaxInterstitialAd readyAd = interstitialAd.interstitialAd;
                    if (readyAd != null) {
                        readyAd.showAd();
                    }
                } else {
                    // Not ready: report closed now and start a fresh load, so a later call can
                    // find the ad ready.
                    interstitialListener.onAdClosed();
                    interstitialAd.load();
                }
            }
        }

    }

    @Override
    public final void refreshBanner(int index) {
        if (!(Boolean)canShowAds.invoke()) {
            return;
        }

        // getOrNull gives null for an index outside adViews, such as the -1 from a failed
        // addBanner, and that index is then ignored.
        BannerAdView banner = (BannerAdView) CollectionsKt.getOrNull(this.adViews, index);
        if (banner != null) {
            banner.load();
        }
    }

    @Override
    public final int addBanner(LinearLayout rootView, BannerRequest adInfos) {
        if (!(Boolean)canShowAds.invoke()) {
            return -1;
        }

        // Taken before the add, so it equals the new banner's position: with two banners already
        // present, the third gets index 2.
        int index = this.adViews.size();
        try {
            String adUnitId;
            // Format ordinals 0, 2 and 3 choose the id by kind, as loadAd does. Ordinal 1 always
            // uses the second id. Any other ordinal throws, and the catch below turns that into
            // -1.
            switch (EncodingHelper.ordinalOf(adInfos.getFormat())) {
                case 0:
                case 2:
                case 3: {
                    AdIdPair ids = adInfos.getAdIds();
                    switch (ids.kind) {
                        case 28:
                            adUnitId = (String) ids.first;
                            break;
                        default:
                            adUnitId = (String) ids.second;
                            break;
                    }
                    break;
                }
                case 1:
                    adUnitId = (String) adInfos.getAdIds().second;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            Context context = rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "rootView.context");
            BannerAdView banner = new BannerAdView(context, adUnitId, adInfos.getFormat());
            rootView.addView(banner);
            this.adViews.add(banner);
            // Runs only after the banner is in adViews, so the lookup by index finds it.
            this.refreshBanner(index);
            return index;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public final int addNativeAd(
            LinearLayout linearLayoutContainer, NativeRequest adInfos) {
        // Native ads are not supported, so this always returns -1.
        return -1;
    }

    @Override
    public final void onDestroy() {
        // Each banner stops auto-refresh and drops its listener before it is destroyed.
        Iterator count = this.adViews.iterator();

        while (count.hasNext()) {
            Object next = count.next();
            MaxAdView adView = ((BannerAdView)next).adView;
            adView.stopAutoRefresh();
            adView.setListener(null);
            adView.destroy();
        }

        this.adViews.clear();
        InterstitialAdHolder interstitialAd = this.interstitial;
        if (interstitialAd != null) {
            MaxInterstitialAd maxAd = interstitialAd.interstitialAd;
            if (maxAd != null) {
                maxAd.setListener(null);
            }

            // The holder stays in interstitial but has no ad and no listener, so a later
            // showInterstitial reports closed instead of showing.
            interstitialAd.interstitialAd = (MaxInterstitialAd)null;
            interstitialAd.listener = (InterstitialListener)null;
        }

    }

    @Override
    public final void onAdSizeChanged(int index, AdSlotInfo adInfos) {
    }
}
