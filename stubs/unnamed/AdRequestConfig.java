package unnamed;

/**
 * Stand-in for the ad SDK's request configuration of a full-screen ad.
 */
public final class AdRequestConfig {
}
