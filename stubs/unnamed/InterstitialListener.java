package unnamed;

/**
 * Stand-in for the ad SDK's listener of an interstitial show: told when the ad has closed, or
 * could not show.
 */
public interface InterstitialListener {
    void onAdClosed();
}
