/*
 * Builds the rating dialog from an inflated view that holds a rating bar and a rate button.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import com.flashalerts.callflash.led.R
import com.lanlarex.flashalerts.rate.RateViewModel

/**
 * Asks the user for a rating. Rating records that the user has rated; a good rating then opens
 * the app's store page.
 */
class RateDialogFragment : AppCompatDialogFragment() {
    /**
     * Created lazily through the app's fragment factory when first accessed, which here is the
     * first tap on the button.
     */
    val viewModel: RateViewModel by viewModels { CommonUtils.getFragmentFactory(this, defaultViewModelProviderFactory) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.rate_dialog, null)
        val ratingBar = view.findViewById<RatingBar>(R.id.rating_bar)!!
        view.findViewById<Button>(R.id.bt_rate)!!.setOnClickListener {
            // rate() always records that the user rated but returns true only for 4 stars or more.
            // For example, 3.5 stars closes the dialog without opening the store.
            if (viewModel.settingsFeature.rate(ratingBar.rating)) {
                val context = requireContext()
                // Opens the store link, built from the package name, as a view intent.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(SettingsFeature.storeLink(context))))
            }
            // The dialog is dismissed after a low rating as well.
            dismiss()
        }
        return AlertDialog.Builder(requireContext()).setTitle(R.string.rate_title).setView(view).create()
    }
}
