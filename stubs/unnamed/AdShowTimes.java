package unnamed;

/**
 * Stand-in for the ad SDK's record of when the splash last showed an ad (epoch milliseconds).
 */
public final class AdShowTimes {
    public static long lastSplashShowTime;
    public static long lastShowTime;
}
