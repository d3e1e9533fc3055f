package unnamed;

/**
 * Stand-in for the ad SDK's pair of ad ids: kind 28 picks the first, any other kind the second.
 */
public final class AdIdPair {
    public final Object first;
    public final Object second;
    public final int kind;

    public AdIdPair(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
