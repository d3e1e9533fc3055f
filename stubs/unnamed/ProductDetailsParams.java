package unnamed;

/**
 * Stand-in for Play Billing's parameters of one product to buy.
 */
public final class ProductDetailsParams {
    public final ProductDetails productDetails;
    public final String offerToken;

    public ProductDetailsParams(BillingHelper builder) {
        this.productDetails = builder.productDetails;
        this.offerToken = builder.offerToken;
    }
}
