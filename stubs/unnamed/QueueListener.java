package unnamed;

import java.util.List;

/**
 * Stand-in for the ad SDK's queued work of a holder's ad views, which would run once the SDK is
 * ready.
 */
public final class QueueListener {
    public final Object holder;
    public final List views;
    public final int kind;

    public QueueListener(Object holder, List views, int kind) {
        this.holder = holder;
        this.views = views;
        this.kind = kind;
    }
}
