package unnamed;

/**
 * Stand-in for the ad SDK's ad size, in dp.
 */
public final class AdSize2 {
    public final int width;
    public final int height;

    public AdSize2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
