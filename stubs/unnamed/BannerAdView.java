package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;

/**
 * Stand-in for the ad SDK's AppLovin banner: a MAX banner view of one ad unit, which never fills.
 */
public final class BannerAdView extends FrameLayout {
    public final MaxAdView adView;
    public final BannerRequest.Format format;

    public BannerAdView(Context context, String adUnitId, BannerRequest.Format format) {
        super(context);
        this.format = format;
        this.adView = new MaxAdView(adUnitId, context);
        addView(adView);
    }

    public void load() {
        adView.loadAd();
    }
}
