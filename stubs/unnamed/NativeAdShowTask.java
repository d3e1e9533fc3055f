package unnamed;

import go.app.activity.FullScrNaProcessingActivity;

/**
 * Stand-in for the ad SDK's show of a full-screen native ad followed by its interstitial. Neither
 * has anything to show here, so the ad is over at once: the listener is told and the activity
 * closes.
 */
public final class NativeAdShowTask implements Runnable {
    public final FullScrNaProcessingActivity activity;
    public final NativeAdHolder nativeAd;
    public final InterstitialAdHolder interstitialAd;
    public final AdConfig adConfig;
    public final int kind;

    public NativeAdShowTask(FullScrNaProcessingActivity activity, NativeAdHolder nativeAd, InterstitialAdHolder interstitialAd,
            AdConfig adConfig, int kind) {
        this.activity = activity;
        this.nativeAd = nativeAd;
        this.interstitialAd = interstitialAd;
        this.adConfig = adConfig;
        this.kind = kind;
    }

    @Override
    public void run() {
        AdEventListener listener = FullScrNaProcessingActivity.adListener;
        if (listener != null) {
            listener.onAdClosed();
        }
        activity.finish();
    }
}
