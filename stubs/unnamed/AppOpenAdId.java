package unnamed;

import java.util.List;

/**
 * Stand-in for the ad SDK's app-open ad id: the ad unit ids to request, first to last.
 */
public final class AppOpenAdId {
    public final List<String> ids;

    public AppOpenAdId(List<String> ids) {
        this.ids = ids;
    }
}
