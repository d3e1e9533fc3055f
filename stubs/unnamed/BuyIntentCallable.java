package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's request of a buy intent from the store's service. With no store
 * service, the reply is billing unavailable.
 */
public final class BuyIntentCallable implements Callable<Bundle> {
    public final BillingClientImpl client;
    public final String productId;
    public final String productType;
    public final int kind;

    public BuyIntentCallable(BillingClientImpl client, String productId, String productType, int kind) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
        this.kind = kind;
    }

    @Override
    public Bundle call() {
        Bundle reply = new Bundle();
        reply.putInt("RESPONSE_CODE", BillingResults.BILLING_UNAVAILABLE.responseCode);
        reply.putString("DEBUG_MESSAGE", BillingResults.BILLING_UNAVAILABLE.debugMessage);
        return reply;
    }
}
