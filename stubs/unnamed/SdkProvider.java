package unnamed;

/**
 * Stand-in for the ad SDK's list of ad networks it can start.
 */
public enum SdkProvider {
    ADMOB,
    APPLOVIN
}
