package unnamed;

/**
 * Stand-in for the ad SDK's banner sizes.
 */
public enum BannerSize {
    DEFAULT
}
