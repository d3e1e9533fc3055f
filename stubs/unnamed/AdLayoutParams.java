package unnamed;

/**
 * Stand-in for the ad SDK's colours of a loader view: its indicator, its accent and its
 * background.
 */
public final class AdLayoutParams {
    public final int indicatorColor;
    public final int accentColor;
    public final int backgroundColor;

    public AdLayoutParams(int indicatorColor, int accentColor, int backgroundColor) {
        this.indicatorColor = indicatorColor;
        this.accentColor = accentColor;
        this.backgroundColor = backgroundColor;
    }
}
