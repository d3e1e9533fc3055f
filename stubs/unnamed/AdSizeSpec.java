package unnamed;

import com.flashalerts.callflash.led.R;

/**
 * Stand-in for the ad SDK's native ad sizes: the layout of each and its height in dp.
 */
public enum AdSizeSpec {
    NATIVE_MEDIUM(R.layout.native_ad_medium, 250),
    BANNER_SMALL_LONG_CTA(R.layout.native_ad_small, 72);

    public final int layoutRes;
    public final int sizeDp;

    AdSizeSpec(int layoutRes, int sizeDp) {
        this.layoutRes = layoutRes;
        this.sizeDp = sizeDp;
    }
}
