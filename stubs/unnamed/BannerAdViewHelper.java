package unnamed;

/**
 * Stand-in for the ad SDK's banner view helper; its work is in AdViewUtils.
 */
public final class BannerAdViewHelper {
}
