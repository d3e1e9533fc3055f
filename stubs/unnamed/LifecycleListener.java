package unnamed;

import java.util.List;

/**
 * Stand-in for the ad SDK's lifecycle listener of a holder's ad views: when the app is started
 * again, views still without an ad try again.
 */
public final class LifecycleListener {
    public final int kind;
    public final Object holder;
    public final List views;

    public LifecycleListener(int kind, Object holder, List views) {
        this.kind = kind;
        this.holder = holder;
        this.views = views;
    }

    public void onStateChanged(LifecycleState state) {
        if (state == LifecycleState.STARTED) {
            AdViewUtils.retry(views);
        }
    }
}
