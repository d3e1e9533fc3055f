package unnamed;

/**
 * Stand-in for the ad SDK's callback that takes a loaded native ad.
 */
public interface AdLoadedCallback {
    Object invoke(Object ad);
}
