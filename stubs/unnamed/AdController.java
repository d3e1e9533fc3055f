package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad SDK's controller (ad networks can't be had here). It is both the interface
 * that AdManager and InterstitialBannerAdManager implement and the controller that SplashAdHelper
 * and the processing activities drive. Each default answers as a network that never fills: nothing
 * loads, nothing is ready, and a show reports the ad closed at once.
 */
public interface AdController {
    default void loadAppOpen(Activity activity, AppOpenLoadConfig config) {
    }

    default void loadInter(Activity activity, InterLoadConfig config) {
    }

    default boolean isAppOpenReady() {
        return false;
    }

    default boolean isInterReady() {
        return false;
    }

    default Integer getAppOpenPriority() {
        return null;
    }

    default Integer getInterPriority() {
        return null;
    }

    default void showAppOpen(Activity activity, boolean reload, AppOpenShowCallback callback) {
        callback.onAdClosed();
    }

    default void showInter(Activity activity, boolean showLoading, AdShowCallback callback) {
        callback.onAdClosed();
    }

    default void showInterstitial(Activity activity, InterstitialAdHolder ad) {
    }

    default void showAppOpen(Activity activity, AppOpenAdHolder ad) {
    }

    default void loadAd(Context context, InterstitialRequest request) {
    }

    default void loadInterstitial(Context context, AdRequestConfig request) {
    }

    default void showInterstitial(Activity activity, boolean showLoader, InterstitialListener listener) {
        listener.onAdClosed();
    }

    default int addBanner(LinearLayout rootView, BannerRequest request) {
        return -1;
    }

    default void refreshBanner(int index) {
    }

    default void setBannerExpanded(int index) {
    }

    default void onAdSizeChanged(int index, AdSlotInfo slot) {
    }

    default int addNativeAd(LinearLayout rootView, NativeRequest request) {
        return -1;
    }

    default void setNativeAdClickListener(int index, AdClickListener listener) {
    }

    default void onDestroy() {
    }
}
