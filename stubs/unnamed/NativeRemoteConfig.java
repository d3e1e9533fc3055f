package unnamed;

import java.util.List;

/**
 * Stand-in for the ad SDK's remote config of a native ad: its ids.
 */
public final class NativeRemoteConfig {
    public List<String> ids;

    public List<String> getIds() {
        return ids;
    }
}
