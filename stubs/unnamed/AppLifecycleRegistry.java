package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the ad SDK's app lifecycle that follows an owner's lifecycle (the app's process):
 * its state mirrors the owner's, and each change goes to the registered listeners.
 */
public final class AppLifecycleRegistry extends AppLifecycle implements LifecycleEventObserver {
    public LifecycleState state = LifecycleState.INITIALIZED;

    public AppLifecycleRegistry(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        state = LifecycleState.valueOf(event.getTargetState().name());
        for (LifecycleListener listener : listeners) {
            listener.onStateChanged(state);
        }
    }
}
