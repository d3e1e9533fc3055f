package unnamed;

/**
 * Stand-in for Play Billing's parameters of a subscription change.
 */
public final class SubscriptionUpdateParams {
    public Object oldPurchaseToken;
    public int prorationMode;
    public int replacementMode;
    public Object originalExternalTransactionId;
}
