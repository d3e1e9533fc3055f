package unnamed;

import java.util.List;

/**
 * Stand-in for the ad SDK's holder of a manager's banner views: it ties them once to the app
 * lifecycle, the SDK's queue and its observer, so that banners still without an ad try again on
 * each of their events.
 */
public final class BannerAdHolder {
    public final AppLifecycle source;
    public final EventQueue queue;
    public final AdObserver observer;
    public LifecycleListener lifecycleListener;
    public QueueListener queueListener;
    public ObserverListener observerListener;

    public BannerAdHolder(AppLifecycle source, EventQueue queue, AdObserver observer) {
        this.source = source;
        this.queue = queue;
        this.observer = observer;
    }

    public void sync(List views) {
        if (queueListener == null && lifecycleListener == null) {
            lifecycleListener = new LifecycleListener(1, this, views);
            source.register(lifecycleListener);
            queueListener = new QueueListener(this, views, 0);
            if (queue != null) {
                queue.tasks.add(queueListener);
            }
            observerListener = new ObserverListener(4, this, views);
            if (observer != null) {
                observer.listeners.add(observerListener);
            }
        }
    }
}
