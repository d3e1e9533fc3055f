package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * The app's one notification channel, flash_alerts_channel: prepare() sets it up once, and
 * createChannel() hands it out for the notification service to create.
 */
object NotificationChannelFactory {
    const val CHANNEL_ID = "flash_alerts_channel"
    private var channel: NotificationChannel? = null

    fun prepare() {
        // Made once, and later calls keep the first channel.
        if (channel == null) {
            channel = NotificationChannel(CHANNEL_ID, "Flash Alerts", NotificationManager.IMPORTANCE_DEFAULT)
        }
    }

    fun createChannel(): NotificationChannel {
        prepare()
        // prepare() has just run, so the channel is set here.
        return channel!!
    }
}
