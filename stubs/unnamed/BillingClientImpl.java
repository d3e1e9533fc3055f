package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for Play Billing's client (no registry serves Play Billing here). The store's billing
 * service is never found, so the client never gets ready: a product query reports billing
 * unavailable, and nothing can be bought. Its states are 0 disconnected, 1 connecting, 2
 * connected and 3 closed. It supports none of the optional store features.
 */
public final class BillingClientImpl {
    public final Context context;
    public final String libraryVersion = "6.1.0";
    public final BillingEventLogger billingLogger = new BillingEventLogger();
    public final BroadcastManager broadcastManager;
    public final Handler uiThreadHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public int clientState;
    public ServiceConnection serviceConnection;
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean multiItemPurchasesSupported;
    public boolean productDetailsSupported;
    public boolean pendingPurchasesEnabled;
    public boolean alternativeBillingEnabled;
    public boolean offerTokenSupported;
    public boolean skuPackageNameSupported;

    public BillingClientImpl(Context context, PurchasesUpdatedHandler listener) {
        this.context = context;
        this.broadcastManager = new BroadcastManager(new BillingBroadcastReceiver(listener));
    }

    public boolean isReady() {
        return clientState == 2;
    }

    /**
     * Timeout, its callback and handler are ignored here; Play Billing's client runs that callback
     * once the call overruns.
     */
    public Future<?> executeAsync(Callable<?> callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return executor.submit(callable);
    }

    /** Hands a result to the app's purchases listener on the main thread. */
    public void postBillingResult(BillingResult result) {
        uiThreadHandler.post(() -> ((BillingBroadcastReceiver) broadcastManager.receiver).purchasesUpdatedListener
                .onPurchasesUpdated(result, null));
    }

    /**
     * Not ready gives billing unavailable here, while Play Billing's client reports service
     * disconnected.
     */
    public ProductDetailsResult queryProductDetails(QueryProductDetailsParams params) {
        if (!isReady()) {
            return new ProductDetailsResult(BillingResults.BILLING_UNAVAILABLE, null);
        }
        return new ProductDetailsResult(BillingResults.OK, Collections.emptyList());
    }

    /** Holds the receiver of purchase results. */
    public static final class BroadcastManager {
        public final BroadcastReceiver receiver;

        public BroadcastManager(BroadcastReceiver receiver) {
            this.receiver = receiver;
        }
    }

    /** The result of a product query and the products found. */
    public static final class ProductDetailsResult {
        public final BillingResult billingResult;
        public final List<ProductDetails> productDetailsList;

        public ProductDetailsResult(BillingResult billingResult, List<ProductDetails> productDetailsList) {
            this.billingResult = billingResult;
            this.productDetailsList = productDetailsList;
        }
    }
}
