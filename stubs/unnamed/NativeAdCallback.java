package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;

/**
 * Stand-in for the ad SDK's taker of a loaded native ad: a native view shows it, a native loader
 * keeps it.
 */
public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener, AdLoadedCallback {
    public final Object target;

    public NativeAdCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        invoke(new NativeAdAdapter(nativeAd));
    }

    @Override
    public Object invoke(Object ad) {
        if (target instanceof AdMobNativeAdView) {
            ((AdMobNativeAdView) target).showNativeAd((NativeAdAdapter) ad);
        } else {
            ((NativeAdLoader) target).cached = (NativeAdAdapter) ad;
        }
        return Unit.INSTANCE;
    }
}
