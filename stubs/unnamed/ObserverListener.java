package unnamed;

import java.util.List;

/**
 * Stand-in for the ad SDK's observer listener of a holder's ad views: after an ad-wide change,
 * views still without an ad try again.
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

    public void onChanged() {
        AdViewUtils.retry(views);
    }
}
