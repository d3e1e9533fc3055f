package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.flashalerts.callflash.led.R;

import java.util.List;

/**
 * Stand-in for the ad SDK's views of an ad slot: a loader while an ad is requested, an error view
 * when none came, and a new try for the slots of a list that still have no ad.
 */
public final class AdViewUtils {
    public static void showLoader(ViewGroup container, int heightPx, AdLayoutParams params) {
        FrameLayout loader = new FrameLayout(container.getContext());
        loader.setBackgroundColor(params.backgroundColor);
        loader.addView(new ProgressBar(container.getContext()),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        container.removeAllViews();
        container.addView(loader, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
    }

    public static void showErrorView(ViewGroup container, int heightPx, AdFailureParams params) {
        TextView error = new TextView(container.getContext());
        error.setId(R.id.ad_error_view);
        error.setText(R.string.ad_not_available);
        error.setTextColor(params.titleColor);
        error.setTextSize(params.type == 2 ? 18 : 12);
        error.setGravity(Gravity.CENTER);
        error.setBackgroundColor(params.backgroundColor);
        container.removeAllViews();
        container.addView(error, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
    }

    public static void retry(List views) {
        for (Object view : views) {
            if (view instanceof AdMobBannerView && !((AdMobBannerView) view).adLoaded) {
                ((AdMobBannerView) view).refreshAds(true);
            } else if (view instanceof AdMobNativeAdView && !((AdMobNativeAdView) view).adLoaded) {
                ((AdMobNativeAdView) view).loadAd();
            }
        }
    }
}
