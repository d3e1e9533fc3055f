package unnamed;

/**
 * Stand-in for the ad SDK's shared settings: its network monitor, set when the app starts the
 * SDK, and its spam limits.
 */
public final class SdkConfig {
    public static NetworkMonitor networkMonitor;
    public static SpamConfig spamConfig = new SpamConfig();
}
