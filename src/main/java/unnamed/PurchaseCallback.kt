package unnamed

import android.widget.TextView
import com.lanlarex.flashalerts.main.FlashAlertsActivityViewModel.PurchaseState
import com.lanlarex.flashalerts.purchases.PurchaseFragment

/**
 * The purchase screen's observer of the app's purchase state: a failed purchase shows its error
 * under the title, and a user who became premium leaves the screen.
 */
class PurchaseCallback(val fragment: PurchaseFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Cast before the binding check, so any value that is not a PurchaseState throws even
        // without a view.
        val state = value as PurchaseState
        val binding = fragment.binding ?: return Unit
        // Without an error, the subtitle keeps its text.
        if (state.error != null) {
            (binding.tvUpgradeSubTitle as TextView).text = state.error
        }
        // Leaving needs a BaseActivity with a nav controller, and with none the screen stays.
        if (state.premium) {
            (fragment.requireActivity() as BaseActivity).navController?.backFromHere()
        }
        return Unit
    }
}
