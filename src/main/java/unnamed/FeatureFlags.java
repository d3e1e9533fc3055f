package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The feature flags the screens look up, read from remote config. A flag with no remote value
 * gives false.
 */
public final class FeatureFlags {
    /**
     * One shared instance, fetched when the class loads.
     */
    public static final FirebaseRemoteConfig values = FirebaseRemoteConfig.getInstance();
    /**
     * The lazy hands back the instance already held in values, so nothing is deferred.
     */
    public static final Lazy lazyDelegate = LazyKt.lazy(() -> values);

    public static boolean getBoolean(String key) {
        return values.getBoolean(key);
    }
}
