package unnamed

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.flashalerts.callflash.led.R
import com.lanlarex.flashalerts.settings.SettingsFragment

/**
 * The settings rows: 0 the premium button opens the purchase screen, 1 share sends the app's store
 * link, 2 rate opens the rate dialog, 3 language opens the system's language settings.
 */
class SettingsClickListener(val fragment: SettingsFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = fragment.requireContext()
        // Any kind above 2 opens the language settings.
        when (kind) {
            0 -> NavHostFragment.findNavController(fragment).navigate(R.id.action_flash_alerts_settings_fragment_to_purchase_fragment)
            1 -> {
                // The store link goes out as plain text, through a chooser titled with the share
                // string.
                val share = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, SettingsFeature.storeLink(context))
                fragment.startActivity(Intent.createChooser(share, fragment.getString(R.string.share)))
            }
            // Shown on the activity's fragment manager under the tag RateFragment.
            2 -> RateDialogFragment().show(fragment.requireActivity().supportFragmentManager, "RateFragment")
            else -> fragment.startActivity(Intent(Settings.ACTION_LOCALE_SETTINGS))
        }
    }
}
