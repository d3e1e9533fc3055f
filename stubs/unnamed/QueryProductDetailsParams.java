package unnamed;

import java.util.List;

/**
 * Stand-in for Play Billing's parameters of a product query.
 */
public final class QueryProductDetailsParams {
    public List<Object> productList;

    public QueryProductDetailsParams(Object unused) {
    }
}
