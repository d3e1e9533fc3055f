package unnamed;

/**
 * Stand-in for the ad SDK's app-open load request.
 */
public final class AppOpenLoadConfig {
    public AppOpenAdId adId;
    public boolean showLoading;
}
