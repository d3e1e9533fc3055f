package unnamed

import android.view.View
import com.flashalerts.callflash.led.R
import com.lanlarex.flashalerts.settings.SettingsFragment

/**
 * The settings screen's observers: 0 the app's premium state (premium hides the premium button),
 * 1 the options (the switches), 2 the detail (the language name).
 */
class SettingsObserver(val fragment: SettingsFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // With no binding the value is dropped and nothing on the screen is touched.
        val binding = fragment.binding ?: return Unit
        when (kind) {
            // Only a true value hides the button; false or null shows it.
            0 -> binding.premiumButton.visibility = if (value == true) View.GONE else View.VISIBLE
            1 -> {
                // The cast is unchecked, so kind 1 must only ever receive SettingOptions.
                val options = value as SettingOptions
                binding.saveBatterySwitch.isChecked = options.saveBattery
                binding.screenOnSwitch.isChecked = options.screenOn
            }
            else -> binding.languageText.text = fragment.getString(R.string.language_value, value as String)
        }
        return Unit
    }
}
