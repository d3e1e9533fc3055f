package unnamed

import com.flashalerts.callflash.led.R
import com.lanlarex.flashalerts.flashlight.FlashlightFragment

/**
 * The flashlight screen's observers: 0 the switch state (the button), 1 the on time, 2 the off
 * time (their value texts) and 3 the overall state (the notice and whether the button works).
 */
class FlashlightStateCallback(val fragment: FlashlightFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val binding = fragment.binding ?: return Unit
        when (kind) {
            // A null value reads as not selected.
            0 -> binding.btTurnFlash.isSelected = value == true
            // The value must be a Float, which fills time_value's one argument.
            1 -> binding.tvOnTimeValue.text = fragment.getString(R.string.time_value, value as Float)
            2 -> binding.tvOffTimeValue.text = fragment.getString(R.string.time_value, value as Float)
            else -> {
                // Any state but the two named, null included, shows the off text.
                binding.tvNotice.setText(
                    when (value) {
                        FlashlightState.UNAVAILABLE -> R.string.flash_unavailable
                        FlashlightState.BLINKING -> R.string.flash_blinking
                        else -> R.string.flash_off
                    }
                )
                // Without a flash the button is disabled, so it cannot toggle.
                binding.btTurnFlash.isEnabled = value != FlashlightState.UNAVAILABLE
            }
        }
        return Unit
    }
}
