package unnamed;

/**
 * Stand-in for the ad SDK's switch of full-screen ads.
 */
public final class AdState {
    public static boolean enabled = true;
}
