package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the ad SDK's listener of a native view's request: a failure goes to the view.
 */
public final class AdLoadListener extends AdListener {
    public final AdMobNativeAdView view;
    public final int index;

    public AdLoadListener(AdMobNativeAdView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        view.onAdFailed(error);
    }
}
