package unnamed;

/**
 * Stand-in for the ad SDK's record of its full-screen ad activities: whether ads are paused, and
 * how many ad activities are on screen or about to open.
 */
public final class AdActivityState {
    public static boolean paused;
    public static int activeCount;
    public static int pendingCount;
}
