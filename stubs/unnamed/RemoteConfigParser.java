package unnamed;

import com.google.gson.Gson;

/**
 * Stand-in for the ad SDK's parser of ad configs read from remote config.
 */
public final class RemoteConfigParser {
    public static final LazyValue gson = new LazyValue(Gson::new);

    public static Gson getGson() {
        return (Gson) gson.getValue();
    }
}
