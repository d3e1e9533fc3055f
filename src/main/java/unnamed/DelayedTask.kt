package unnamed

import com.lanlarex.flashalerts.utils.service.FlashAlertsService

/**
 * Work run after a delay: kind 6 stops the service's flash once an SMS alert has run its time,
 * kind 11 refreshes a banner when its refresh time has come.
 */
class DelayedTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        // Any kind other than 11 is taken as the service case. A target of the wrong class makes
        // the cast throw.
        if (kind == 11) {
            (target as AdMobBannerView).refreshAds(true)
        } else {
            (target as FlashAlertsService).flashController?.turnOff()
        }
    }
}
