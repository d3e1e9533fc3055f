package unnamed;

import java.util.List;

/**
 * Stand-in for the ad SDK's ad units of one placement: the ids of its line items, first to last.
 * kind names how the ids were given.
 */
public final class AdUnit {
    public final List<String> lineItems;
    public final int kind;

    public AdUnit(List<String> lineItems, int kind) {
        this.lineItems = lineItems;
        this.kind = kind;
    }

    public List<String> getIds() {
        return lineItems;
    }
}
