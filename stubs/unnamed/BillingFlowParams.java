package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's parameters of a purchase flow.
 */
public final class BillingFlowParams {
    public boolean packageNameSet;
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;
    public SubscriptionUpdateParams subscriptionUpdateParams;
    public ArrayList<Object> skuDetailsList;
    public boolean offerPersonalized;
    public List<Object> productDetailsParamsList;
}
