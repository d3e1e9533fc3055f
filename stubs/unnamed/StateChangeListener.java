package unnamed;

/**
 * Stand-in for the ad SDK's listener of a banner's collapsible state.
 */
public interface StateChangeListener {
    void onStateChanged(boolean expanded);
}
