package unnamed;

/**
 * The ad SDK's records of full-screen ads: shows started, ad activities on screen or pending, the
 * loading dialog, and the listener that waits for a pending ad.
 */
public final class AdCounter {
    /**
     * Static, so one set of these values serves the whole process.
     */
    public static int count;
    public static int activeCount;
    public static int pendingCount;
    public static boolean dialogShowing;
    public static InterstitialListener pendingListener;
}
