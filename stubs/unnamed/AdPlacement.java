package unnamed;

/**
 * Stand-in for the ad SDK's ad placements of the screens.
 */
public enum AdPlacement {
    NativeBottomBannerTop,
    SETTINGS
}
