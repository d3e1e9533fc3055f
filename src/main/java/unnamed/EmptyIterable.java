/*
 * Shared empty sequence: iterating yields nothing, and get at any position returns this same empty
 * instance.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements ItemSequence, IterableMarker {
    public static final EmptyIterable INSTANCE;

    static {
        INSTANCE = new EmptyIterable();
    }

    @Override
    public final Iterator iterator() {
        return EmptyIteratorImpl.INSTANCE;
    }

    @Override
    public final ItemSequence get(int i) {
        return INSTANCE;
    }
}
