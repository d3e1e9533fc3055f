package unnamed;

/**
 * Stand-in for the ad SDK's colours of a banner's loader and error views: the text, the footer
 * and the background.
 */
public final class BannerConfig {
    public static final BannerConfig DEFAULT = new BannerConfig(0xFF212121, 0xFF9E9E9E, 0xFFF5F5F5);
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public BannerConfig(int firstValue, int secondValue, int thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }
}
