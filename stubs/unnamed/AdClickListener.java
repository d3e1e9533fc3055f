package unnamed;

/**
 * Stand-in for the ad SDK's listener of clicks on an ad.
 */
public interface AdClickListener {
    void onAdClicked();
}
