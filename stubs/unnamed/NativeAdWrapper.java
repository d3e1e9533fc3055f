package unnamed;

/**
 * Stand-in for the ad SDK's slot that holds a native ad just loaded.
 */
public final class NativeAdWrapper {
    public NativeAdAdapter value;
}
