package unnamed;

/**
 * Stand-in for the ad SDK's interstitial load request.
 */
public final class InterLoadConfig {
    public InterAdId adId;
    public boolean showLoading;
    public boolean autoShow;
    public boolean reloadOnClose;

    public void setAdId(InterAdId adId) {
        this.adId = adId;
    }
}
