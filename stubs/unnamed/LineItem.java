package unnamed;

import com.google.android.gms.ads.AdView;

/**
 * Stand-in for the ad SDK's line item of a banner: its state (1 idle, 2 loading, 3 loaded,
 * 4 failed) and its ad view.
 */
public final class LineItem {
    public int state = 1;
    public AdView adView;
}
