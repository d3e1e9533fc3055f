package unnamed;

/**
 * Stand-in for the ad SDK's native ad holder: the loaded native ad a full-screen processing
 * activity shows.
 */
public final class NativeAdHolder {
}
