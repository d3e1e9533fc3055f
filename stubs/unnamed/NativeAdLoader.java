package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.util.List;

/**
 * Stand-in for the ad SDK's native ad cache over its line items: a prefetch asks AdMob for an ad
 * from the last unit and keeps it; a load hands the kept ad over once. AdMob never fills here.
 */
public final class NativeAdLoader {
    public final List<String> ids;
    public NativeAdAdapter cached;

    public NativeAdLoader(List<String> ids) {
        this.ids = ids;
    }

    public boolean isAvailable() {
        return cached != null;
    }

    public NativeAdAdapter loadAd(Context context, boolean prefetchNext) {
        NativeAdAdapter ad = cached;
        cached = null;
        if (prefetchNext) {
            prefetch(this, context);
        }
        return ad;
    }

    public static void prefetch(NativeAdLoader loader, Context context) {
        if (loader.ids.isEmpty()) {
            return;
        }
        new AdLoader.Builder(context, loader.ids.get(loader.ids.size() - 1))
                .forNativeAd(new NativeAdLoadListener(new NativeAdCallback(loader), new NativeAdWrapper()))
                .withAdListener(new AdListener() {
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
