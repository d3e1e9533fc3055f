package unnamed;

import android.app.Activity;

import javax.inject.Provider;

/**
 * Stand-in for the ad SDK's show rules: an ad is skipped while the app's enabled flag is off.
 */
public final class AdUtils {
    public static boolean shouldSkip(Activity activity, Provider enabledFlag, AdTriggers trigger) {
        return !Boolean.TRUE.equals(enabledFlag.get());
    }
}
