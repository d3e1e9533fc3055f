package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's request of a buy intent with extra parameters. With no store
 * service, the reply is the same billing unavailable as BuyIntentCallable's.
 */
public final class ExtraParamsBuyIntentCallable implements Callable<Bundle> {
    public final BuyIntentCallable request;
    public final int apiVersion;
    public final BillingFlowParams flowParams;
    public final Bundle extraParams;

    public ExtraParamsBuyIntentCallable(BillingClientImpl client, int apiVersion, String productId, String productType,
            BillingFlowParams flowParams, Bundle extraParams) {
        this.request = new BuyIntentCallable(client, productId, productType, 0);
        this.apiVersion = apiVersion;
        this.flowParams = flowParams;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        return request.call();
    }
}
