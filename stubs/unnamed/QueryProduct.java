package unnamed;

/**
 * Stand-in for Play Billing's product of a query.
 */
public final class QueryProduct {
    public final String productId;
    public final String productType;

    public QueryProduct(QueryProductBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
