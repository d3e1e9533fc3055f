package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the ad SDK's lazy holders of a manager: kind 0 makes its banner holder, kind 1 its
 * native holder, both on the manager's lifecycle, queue and observer.
 */
public final class DelegateInitializer implements Function0<Object> {
    public final InterstitialBannerAdManager manager;
    public final int kind;

    public DelegateInitializer(InterstitialBannerAdManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new BannerAdHolder(manager.lifeCycle, manager.adQueue, manager.eventSource);
        }
        return new NativeAdHolder(manager.lifeCycle, manager.adQueue, manager.eventSource);
    }
}
