package unnamed;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the ad SDK's enabled flag: asks the app's own answer each time it is read.
 */
public final class FlagProvider implements Provider<Boolean> {
    public final Function0<Boolean> flag;

    public FlagProvider(Function0<Boolean> flag) {
        this.flag = flag;
    }

    @Override
    public Boolean get() {
        return flag.invoke();
    }
}
