package unnamed;

import javax.inject.Provider;

/**
 * Stand-in for the ad SDK's choice of the splash wait: true keeps the full wait for an ad.
 */
public final class SplashDelayCondition implements Provider<Boolean> {
    public static final SplashDelayCondition INSTANCE = new SplashDelayCondition();

    @Override
    public Boolean get() {
        return Boolean.TRUE;
    }
}
