package unnamed;

/**
 * Stand-in for the ad SDK's listener of connectivity changes.
 */
public interface NetworkListener {
    void onNetworkChanged(boolean connected);
}
