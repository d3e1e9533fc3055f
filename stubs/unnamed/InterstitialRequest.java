package unnamed;

/**
 * Stand-in for the ad SDK's interstitial request of an AppLovin manager: the ad ids it picks
 * from, and two show flags.
 */
public final class InterstitialRequest {
    public final AdIdPair adIds;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public InterstitialRequest(AdIdPair adIds, boolean firstFlag, boolean secondFlag) {
        this.adIds = adIds;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    public AdIdPair getAdIds() {
        return adIds;
    }
}
