package unnamed

import android.widget.CompoundButton
import com.lanlarex.flashalerts.settings.SettingsFragment

/** The settings switches: 0 save battery, 1 flash only while the screen is off. */
class SettingsCheckedListener(val fragment: SettingsFragment, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        val feature = fragment.getViewModel().settingsFeature
        // Writes the preference only; the shown state follows through the feature's preference
        // listener.
        if (kind == 0) feature.setSaveBattery(checked) else feature.setScreenOn(checked)
    }
}
