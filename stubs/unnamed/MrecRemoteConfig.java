package unnamed;

import java.util.List;

/**
 * Stand-in for the ad SDK's remote config of an MREC: its ids.
 */
public final class MrecRemoteConfig {
    public List<String> ids;

    public List<String> getIds() {
        return ids;
    }
}
