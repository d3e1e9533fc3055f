package unnamed

import com.lanlarex.flashalerts.utils.service.FlashAlertsService

/** Work run after a delay: kind 6 stops the service's flash once an SMS alert has run its time. */
class DelayedTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        (target as FlashAlertsService).flashController?.turnOff()
    }
}
