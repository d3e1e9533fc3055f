package unnamed;

/**
 * Stand-in for the ad SDK's kinds of full-screen ad.
 */
public enum AdType {
    INTERSTITIAL,
    NATIVE_INTER
}
