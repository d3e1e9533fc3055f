package unnamed;

/**
 * Stand-in for Play Billing's builder of the parameters of one product to buy.
 */
public final class BillingHelper {
    public ProductDetails productDetails;
    public String offerToken;
}
