/*
 * Receives a loaded native ad, wraps it in a NativeAdAdapter, stores that in the shared wrapper,
 * then passes it to the callback.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdWrapper wrapper;
    public final AdLoadedCallback callback;

    public NativeAdLoadListener(NativeAdCallback callback, NativeAdWrapper wrapper) {
        this.wrapper = wrapper;
        this.callback = callback;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(wrapper, "$nativeAdWrapper");
        Intrinsics.checkNotNullParameter(callback, "$onAdLoaded");
        Intrinsics.checkNotNullParameter(nativeAd, "it");
        // The value is stored first, so the wrapper already holds the new ad while the callback
        // runs and after it returns. Each load replaces the previous value.
        wrapper.value = new NativeAdAdapter(nativeAd);
        callback.invoke(wrapper.value);
    }
}
