package unnamed;

/**
 * Stand-in for the ad SDK's show settings of full-screen ads: whether they are held back.
 */
public final class AdSettings {
    public boolean blocked;
}
