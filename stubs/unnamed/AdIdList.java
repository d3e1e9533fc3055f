package unnamed;

import java.util.List;

/**
 * Stand-in for the ad SDK's ad unit ids of an MREC.
 */
public final class AdIdList {
    public final List<String> ids;

    public AdIdList(List<String> ids) {
        this.ids = ids;
    }
}
