package unnamed;

/**
 * Stand-in for the ad SDK's banner options.
 */
public enum BannerOptions {
    collapsible
}
