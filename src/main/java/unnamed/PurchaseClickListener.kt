/*
 * A click starts the purchase flow in a coroutine tied to the screen's view lifecycle.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lanlarex.flashalerts.purchases.PurchaseFragment
import kotlinx.coroutines.launch

/** The purchase button: starts buying the remove-ads product. */
class PurchaseClickListener(val fragment: PurchaseFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = fragment.requireActivity()
        val premium = fragment.activityViewModel.value.appFeature.premium
        // When the screen's view is destroyed, this coroutine is cancelled if it is still running.
        fragment.viewLifecycleOwner.lifecycleScope.launch { premium.processPurchases(activity) }
    }
}
