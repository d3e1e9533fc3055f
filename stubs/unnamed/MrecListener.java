package unnamed;

/**
 * Stand-in for the ad SDK's listener of an MREC show: told when the ad has closed, or could not
 * show.
 */
public interface MrecListener {
    void onAdClosed();
}
