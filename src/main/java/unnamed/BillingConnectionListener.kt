package unnamed

import android.util.Log

/** The app's listener of the billing set-up: it records how the set-up finished. */
class BillingConnectionListener(val viewModel: PremiumViewModel) {
    /**
     * This only logs the result, and viewModel is not touched.
     */
    fun onBillingSetupFinished(result: BillingResult) {
        Log.d("PremiumViewModel", "onBillingSetupFinished $result")
    }
}
