package unnamed;

/**
 * Stand-in for the ad SDK's error view of an ad slot: its type (1 compact, 2 large) and the
 * colours of its title, subtitle, footer and background.
 */
public final class AdFailureParams {
    public final int type;
    public final int titleColor;
    public final int subtitleColor;
    public final int footerColor;
    public final int backgroundColor;

    public AdFailureParams(int type, int titleColor, int subtitleColor, int footerColor, int backgroundColor) {
        this.type = type;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.footerColor = footerColor;
        this.backgroundColor = backgroundColor;
    }
}
