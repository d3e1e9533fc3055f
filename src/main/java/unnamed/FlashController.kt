package unnamed

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import android.util.Log

/**
 * The camera torch: turnOn blinks it, on for the on time and off for the off time (seconds),
 * until turnOff. An off time of zero keeps it on. Without a camera that has a flash, nothing
 * happens.
 */
class FlashController(context: Context) {
    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    /**
     * Blink steps run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * This is the first camera that reports a flash. An access error leaves it null, which makes
     * every torch call do nothing.
     */
    private val cameraId: String? = try {
        cameraManager.cameraIdList.firstOrNull {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        }
    } catch (e: CameraAccessException) {
        null
    }

    val isAvailable: Boolean
        get() = cameraId != null

    var isBlinking = false
        private set

    /** Starts blinking with these times; a blink already running is replaced. The listener hears each change of the torch. */
    fun turnOn(onTime: Float, offTime: Float, listener: ((Boolean) -> Unit)?) {
        // Clearing pending steps first keeps two blink loops from sharing one handler.
        turnOff()
        isBlinking = true
        blink(true, onTime, offTime, listener)
    }

    fun turnOff() {
        // Removes every pending blink step, even when isBlinking is already false.
        handler.removeCallbacksAndMessages(null)
        if (isBlinking) {
            isBlinking = false
            setTorch(false)
        }
    }

    private fun blink(on: Boolean, onTime: Float, offTime: Float, listener: ((Boolean) -> Unit)?) {
        setTorch(on)
        listener?.invoke(on)
        // A zero or negative off time posts no next step, so the torch stays lit after the first
        // setTorch.
        if (offTime > 0f) {
            // Seconds become milliseconds, cut toward zero: 0.5 s gives 500 ms, and 0.0015 s gives
            // 1 ms.
            val millis = ((if (on) onTime else offTime) * 1000).toLong()
            handler.postDelayed({ blink(!on, onTime, offTime, listener) }, millis)
        }
    }

    private fun setTorch(on: Boolean) {
        val id = cameraId ?: return
        try {
            cameraManager.setTorchMode(id, on)
        } catch (e: CameraAccessException) {
            // The error is only logged, and a running blink loop goes on posting steps.
            Log.e("FlashController", "Torch unavailable", e)
        }
    }
}
