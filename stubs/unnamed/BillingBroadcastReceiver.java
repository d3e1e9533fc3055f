package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Play Billing's receiver of purchase results: it holds the app's purchases listener.
 */
public final class BillingBroadcastReceiver extends BroadcastReceiver {
    public final PurchasesUpdatedHandler purchasesUpdatedListener;

    public BillingBroadcastReceiver(PurchasesUpdatedHandler purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Purchases are always null here, unlike Play Billing, which reads them from the intent.
        purchasesUpdatedListener.onPurchasesUpdated(BillingResults.newResult(intent.getIntExtra("RESPONSE_CODE", 6), ""), null);
    }
}
