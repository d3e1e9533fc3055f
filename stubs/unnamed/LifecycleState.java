package unnamed;

/**
 * Stand-in for the ad SDK's states of the app's lifecycle, in order.
 */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
