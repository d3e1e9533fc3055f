package unnamed;

import java.util.List;

/**
 * Stand-in for the ad SDK's observer listener of a holder's ad views.
 */
public final class ObserverListener {
    public final int kind;
    public final Object holder;
    public final List views;

    public ObserverListener(int kind, Object holder, List views) {
        this.kind = kind;
        this.holder = holder;
        this.views = views;
    }
}
