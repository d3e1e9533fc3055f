package unnamed;

import java.util.List;

/**
 * Stand-in for the ad SDK's ad configuration: the ad unit ids of one placement.
 */
public final class AdConfig {
    public final List<String> ids;

    public AdConfig(List<String> ids) {
        this.ids = ids;
    }
}
