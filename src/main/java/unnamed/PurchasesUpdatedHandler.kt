package unnamed

import android.util.Log

/**
 * The app's listener of purchase results: a completed purchase of the remove-ads product makes
 * the user premium.
 */
class PurchasesUpdatedHandler(val viewModel: PremiumViewModel) {
    fun onPurchasesUpdated(result: BillingResult, productIds: List<String>?) {
        Log.d("PremiumViewModel", "onPurchasesUpdated $result $productIds")
        // Only a code of 0 with the remove-ads id makes the user premium. A null list counts as
        // lacking it.
        if (result.responseCode == 0 && productIds?.contains(REMOVE_AD_PRODUCT) == true) {
            viewModel.setPremium()
        }
    }

    companion object {
        const val REMOVE_AD_PRODUCT = "com.flashalerts.callflash.led.remove_ad"
    }
}
