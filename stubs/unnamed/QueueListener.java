package unnamed;

import java.util.List;

/**
 * Stand-in for the ad SDK's queued work of a holder's ad views: once the SDK is ready, views
 * still without an ad try again.
 */
public final class QueueListener implements Runnable {
    public final Object holder;
    public final List views;
    public final int kind;

    public QueueListener(Object holder, List views, int kind) {
        this.holder = holder;
        this.views = views;
        this.kind = kind;
    }

    @Override
    public void run() {
        AdViewUtils.retry(views);
    }
}
