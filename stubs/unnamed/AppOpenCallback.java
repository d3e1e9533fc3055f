package unnamed;

/**
 * Stand-in for the ad SDK's listener of an app-open ad: told when the ad has closed.
 */
public interface AppOpenCallback {
    void onAdClosed();
}
