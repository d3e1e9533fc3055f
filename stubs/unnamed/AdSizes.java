package unnamed;

/**
 * Stand-in for the ad SDK's shared state: the default ad size, its settings, event queue and
 * observer, whether the ad networks were started, and test mode (off: the real ad units are
 * requested).
 */
public final class AdSizes {
    public static final AdSizeDp DEFAULT = new AdSizeDp(320, 50);
    public static final AdSettings adSettings = new AdSettings();
    public static final EventQueue adQueue = new EventQueue();
    public static final AdObserver adObserver = new AdObserver();
    public static boolean initFlag;
    public static boolean sdksInitialized;
    public static boolean testMode;
}
