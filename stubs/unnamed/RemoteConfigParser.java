package unnamed;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stand-in for the ad SDK's parser of ad configs read from remote config.
 */
public final class RemoteConfigParser {
    public static final Lazy gson = LazyKt.lazy(Gson::new);

    public static Gson getGson() {
        return (Gson) gson.getValue();
    }
}
