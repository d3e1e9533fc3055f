package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stand-in for the ad SDK's small codings: test unit names, and the index (0 to 3) of a banner
 * type (1 to 4).
 */
public final class EncodingHelper {
    public static String appendSuffix(String id, String suffix) {
        return id + suffix;
    }

    public static int toIndex(int bannerType) {
        if (bannerType < 1 || bannerType > 4) {
            throw new NoWhenBranchMatchedException();
        }
        return bannerType - 1;
    }

    public static int toModeCode(int bannerType) {
        return toIndex(bannerType);
    }

    public static int ordinalOf(Enum<?> value) {
        return value.ordinal();
    }
}
