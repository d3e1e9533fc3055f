package unnamed;

import java.util.List;

/**
 * Stand-in for the ad SDK's remote config of an interstitial: its type ("interstitial" or
 * "native_inter") and the ids of each kind.
 */
public final class InterstitialRemoteConfig {
    public String type;
    public List<String> ids;
    public List<String> fallbackIds;

    public String getType() {
        return type;
    }

    public List<String> getIds() {
        return ids;
    }

    public List<String> getFallbackIds() {
        return fallbackIds;
    }
}
