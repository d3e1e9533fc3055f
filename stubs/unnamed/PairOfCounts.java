package unnamed;

/**
 * Stand-in for the ad SDK's pair of values (counts, or a cache key with its ids).
 */
public final class PairOfCounts {
    public final Object first;
    public final Object second;

    public PairOfCounts(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
