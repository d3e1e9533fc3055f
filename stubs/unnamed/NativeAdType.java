package unnamed;

/**
 * Stand-in for the ad SDK's native ad layouts.
 */
public enum NativeAdType {
    NativeMedium
}
