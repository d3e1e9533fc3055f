package unnamed;

/**
 * Stand-in for the ad SDK's spam limits of full-screen ads (intervals in milliseconds).
 */
public final class SpamConfig {
    public int maxShowCount = Integer.MAX_VALUE;
    public long minShowInterval = 30000L;
    public long minFullscreenInterval = 30000L;
}
