package unnamed;

/**
 * Stand-in for the ad SDK's loaded app-open ad, with the ad unit it came from.
 */
public final class AppOpenAdHolder {
    public final String adUnitId;

    public AppOpenAdHolder(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
