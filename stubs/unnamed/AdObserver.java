package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the ad SDK's observer of ad-wide events (such as a change of consent), with its
 * listeners. No such event happens here.
 */
public final class AdObserver {
    public final List<ObserverListener> listeners = new CopyOnWriteArrayList<>();
}
