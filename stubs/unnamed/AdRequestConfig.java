package unnamed;

import java.util.Collections;

/**
 * Stand-in for the ad SDK's request configuration of a full-screen ad: its kind and ad units.
 */
public final class AdRequestConfig {
    public AdType adType = AdType.INTERSTITIAL;
    public AdUnit units = new AdUnit(Collections.emptyList(), 0);

    public AdUnit getUnits() {
        return units;
    }
}
