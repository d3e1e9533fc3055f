package unnamed;

/**
 * Stand-in for Play Billing's builder of one product of a query.
 */
public final class QueryProductBuilder {
    public String productId;
    public String productType;
}
