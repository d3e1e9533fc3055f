package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad SDK's banner request: its type (1 normal, 2 MREC, 3 collapsible at the top,
 * 4 collapsible at the bottom; the collapsible ones need their activity), its ad units, and the
 * ad ids an AppLovin banner picks from.
 */
public final class BannerRequest {
    public final int bannerType;
    public final AdUnit units;
    public final Context hostActivity;
    public final AdIdPair adIds;

    public BannerRequest(int bannerType, AdUnit units, Context hostActivity, AdIdPair adIds) {
        this.bannerType = bannerType;
        this.units = units;
        this.hostActivity = hostActivity;
        this.adIds = adIds;
    }

    public int getBannerType() {
        return bannerType;
    }

    public AdUnit getUnits() {
        return units;
    }

    public AdIdPair getAdIds() {
        return adIds;
    }

    public Format getFormat() {
        return Format.values()[bannerType - 1];
    }

    /** The banner types, in the order of their numbers. */
    public enum Format {
        BANNER,
        MREC,
        COLLAPSIBLE_TOP,
        COLLAPSIBLE_BOTTOM
    }
}
