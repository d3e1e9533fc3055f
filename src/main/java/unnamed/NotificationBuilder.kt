package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat

/**
 * A notification being put together: the app sets its parts (the small icon on notification),
 * then build() makes it on the given channel.
 */
class NotificationBuilder(@JvmField val context: Context, val channelId: String) {
    var contentTitle: CharSequence? = null
    var contentText: CharSequence? = null
    var priority = NotificationCompat.PRIORITY_DEFAULT
    var contentIntent: PendingIntent? = null
    var largeIcon: IconCompat? = null
    val notification = Notification()
    private var autoCancel = false

    /**
     * Once switched on, it stays on for this builder.
     */
    fun enableAutoCancel() {
        autoCancel = true
    }

    fun build(): Notification {
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(notification.icon)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setPriority(priority)
            .setContentIntent(contentIntent)
            .setAutoCancel(autoCancel)
        // The large icon is added only when set.
        largeIcon?.let { builder.setLargeIcon(it.toIcon(context)) }
        return builder.build()
    }

    /**
     * A text of 6000 characters keeps its first 5120, while null or shorter text comes back
     * unchanged.
     */
    companion object {
        /**
         * 5 * 1024 = 5120 characters.
         */
        private const val MAX_TEXT_LENGTH = 5 * 1024

        /** Cuts a text to the longest a notification keeps. */
        @JvmStatic
        fun limitCharSequenceLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_TEXT_LENGTH) text.subSequence(0, MAX_TEXT_LENGTH) else text
    }
}
