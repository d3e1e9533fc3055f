package unnamed;

/**
 * Stand-in for the ad SDK's native ad holder, under one name for two uses: the loaded native ad a
 * full-screen processing activity shows, and the holder of a manager's native views, which the
 * manager ties to the app lifecycle, the SDK's queue and its observer.
 */
public final class NativeAdHolder {
    public final AppLifecycle source;
    public final EventQueue queue;
    public final AdObserver observer;
    public LifecycleListener lifecycleListener;
    public QueueListener queueListener;
    public ObserverListener observerListener;

    public NativeAdHolder(AppLifecycle source, EventQueue queue, AdObserver observer) {
        this.source = source;
        this.queue = queue;
        this.observer = observer;
    }
}
