package unnamed;

/**
 * Stand-in for the ad SDK's ad size, in dp.
 */
public final class AdSizeDp {
    public final int width;
    public final int height;

    public AdSizeDp(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
