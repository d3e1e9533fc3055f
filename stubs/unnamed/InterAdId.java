package unnamed;

import java.util.List;

/**
 * Stand-in for the ad SDK's interstitial ad id: the ad unit ids to request, first to last.
 */
public final class InterAdId {
    public final List<String> ids;

    public InterAdId(List<String> ids) {
        this.ids = ids;
    }
}
