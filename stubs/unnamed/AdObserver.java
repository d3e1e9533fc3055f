package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the ad SDK's observer of ad-wide events (such as a change of consent): each
 * listener hears each event.
 */
public final class AdObserver {
    public final List<ObserverListener> listeners = new CopyOnWriteArrayList<>();

    public void notifyChanged() {
        for (ObserverListener listener : listeners) {
            listener.onChanged();
        }
    }
}
