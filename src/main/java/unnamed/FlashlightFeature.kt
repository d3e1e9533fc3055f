package unnamed

import androidx.lifecycle.MutableLiveData
import java.io.Closeable

/** What the flashlight screen shows of the torch. */
enum class FlashlightState { UNAVAILABLE, OFF, BLINKING }

/**
 * The flashlight screen's logic: the on and off times (0 to 1 second) and the switch that blinks
 * the torch with them. Changing a time while the torch blinks restarts it with the new times.
 */
class FlashlightFeature(private val flashController: FlashController) : Closeable {
    @JvmField
    val onTimeValue = MutableLiveData(0.5f)

    @JvmField
    val offTimeValue = MutableLiveData(0.5f)

    @JvmField
    val switchState = MutableLiveData(false)

    @JvmField
    val state = MutableLiveData(if (flashController.isAvailable) FlashlightState.OFF else FlashlightState.UNAVAILABLE)

    fun toggle() {
        if (switchState.value == true) turnOff() else turnOn()
    }

    fun setOnTime(value: Float) {
        onTimeValue.value = value
        // Calling turnOn again restarts the blink with the new times, because the controller drops
        // the running loop first.
        if (switchState.value == true) turnOn()
    }

    fun setOffTime(value: Float) {
        offTimeValue.value = value
        if (switchState.value == true) turnOn()
    }

    private fun turnOn() {
        if (!flashController.isAvailable) return
        // A missing time counts as 0, and an off time of 0 keeps the torch lit.
        flashController.turnOn(onTimeValue.value ?: 0f, offTimeValue.value ?: 0f, null)
        switchState.value = true
        state.value = FlashlightState.BLINKING
    }

    private fun turnOff() {
        flashController.turnOff()
        switchState.value = false
        state.value = FlashlightState.OFF
    }

    override fun close() {
        // Stops the torch but leaves switchState and state as they were.
        flashController.turnOff()
    }
}
