package unnamed;

/**
 * Stand-in for the ad SDK's show history that the spam limits read (epoch milliseconds): the
 * warm-start ad's own times and those of the SDK's other ads.
 */
public final class AdShowTracker {
    public static long lastShowTime;
    public static long lastFullscreenTime;
    public static long lastOtherShowTime;
    public static long lastOtherFullscreenTime;
    public static int showCount;
}
