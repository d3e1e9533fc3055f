package unnamed;

/**
 * Stand-in for the ad SDK's question whether ads may show now: its answer is a Boolean.
 */
public interface CanShowAds {
    Object invoke();
}
