package unnamed;

/**
 * Stand-in for the ad SDK's set-up options of an ad helper.
 */
public final class AdLoadOptions {
    public AdConfig adConfig;
    public boolean enabled;
}
