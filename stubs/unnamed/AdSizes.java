package unnamed;

/**
 * Stand-in for the ad SDK's shared settings: the default ad size.
 */
public final class AdSizes {
    public static final AdSize2 DEFAULT = new AdSize2(320, 50);
}
