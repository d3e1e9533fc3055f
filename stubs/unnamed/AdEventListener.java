package unnamed;

/**
 * Stand-in for the ad SDK's listener of a full-screen ad: told when the ad has closed.
 */
public interface AdEventListener {
    void onAdClosed();
}
