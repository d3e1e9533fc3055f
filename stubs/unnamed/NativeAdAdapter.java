package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the ad SDK's loaded native ad, with the listener of its clicks.
 */
public final class NativeAdAdapter {
    public final NativeAd nativeAd;
    public Function0<Object> listener;

    public NativeAdAdapter(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
