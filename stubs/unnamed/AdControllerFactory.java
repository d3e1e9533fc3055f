package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the ad SDK's controller factory (ad networks can't be had here). Every kind that
 * the app creates (0 app-open and 1 interstitial for the splash, 4 to 8 for the processing
 * activities) gets the same controller with no ad ever ready.
 */
public final class AdControllerFactory implements Function0<AdController> {
    public final Object owner;
    public final int kind;

    public AdControllerFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public AdController invoke() {
        return new AdController() {
        };
    }
}
