package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Another name for a lazy value, made by its initializer on first use.
 */
public final class LazyUtils {
    public static LazyValue create(Function0 initializer) {
        return new LazyValue(initializer);
    }
}
