package unnamed;

import go.app.sdk.helper.AppOpenWarmStartHelper;

/**
 * Stand-in for the ad SDK's holder of the app's warm-start helper, set when the app creates it.
 */
public final class WarmStartHelperHolder {
    public static AppOpenWarmStartHelper instance;
}
