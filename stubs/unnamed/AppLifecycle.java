package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the ad SDK's app lifecycle: a source of state changes that listeners register to.
 */
public abstract class AppLifecycle {
    public final List<LifecycleListener> listeners = new CopyOnWriteArrayList<>();

    public void register(LifecycleListener listener) {
        listeners.add(listener);
    }

    public void unregister(LifecycleListener listener) {
        listeners.remove(listener);
    }
}
