package unnamed;

import android.app.Activity;
import android.app.Dialog;

/**
 * Stand-in for the ad SDK's show after the loading dialog's pause: the dialog goes and the
 * interstitial is presented. kind names the manager's call.
 */
public final class PresentRunnable implements Runnable {
    public final Dialog dialog;
    public final InterstitialBannerAdManager manager;
    public final InterstitialListener listener;
    public final Activity activity;
    public final InterstitialAd ad;
    public final AdRequestConfig request;
    public final int kind;

    public PresentRunnable(Dialog dialog, InterstitialBannerAdManager manager, InterstitialListener listener,
            Activity activity, InterstitialAd ad, AdRequestConfig request, int kind) {
        this.dialog = dialog;
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
        this.ad = ad;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        dialog.dismiss();
        AdCounter.dialogShowing = false;
        InterstitialBannerAdManager.presentInterstitial(manager, listener, activity, ad, request);
    }
}
