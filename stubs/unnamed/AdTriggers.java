package unnamed;

/**
 * Stand-in for the ad SDK's reasons to show a full-screen ad.
 */
public enum AdTriggers {
    WARM_START
}
