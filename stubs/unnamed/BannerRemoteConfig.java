package unnamed;

import java.util.List;

/**
 * Stand-in for the ad SDK's remote config of a banner: its ids, its type and its refresh time.
 */
public final class BannerRemoteConfig {
    public List<String> ids;
    public String type;
    public Double refreshSeconds;

    public List<String> getIds() {
        return ids;
    }

    public String getType() {
        return type;
    }

    public Number getRefreshSeconds() {
        return refreshSeconds;
    }
}
