/*
 * On every broadcast it receives, posts an incoming-call notification that opens LauncherActivity
 * in a fresh task when tapped. On Android O and later it registers the channel from
 * NotificationChannelFactory first. A NotificationBuilder then gets the title, text, tap intent,
 * auto-cancel and icons before the notification is posted. Any exception along the way is caught
 * and printed, so a failure posts nothing.
 */
package com.lanlarex.flashalerts.utils.receiver

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import com.flashalerts.callflash.led.R
import com.lanlarex.flashalerts.launcher.LauncherActivity
import unnamed.NotificationBuilder
import unnamed.NotificationChannelFactory

class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        try {
            val systemNotificationService =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            //call the channel to the operating system
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelFactory.prepare()
                systemNotificationService.createNotificationChannel(NotificationChannelFactory.createChannel())
            }

            val notificationIntent = Intent(context, LauncherActivity::class.java)
            // Clearing the task means a tap replaces whatever activities the app already has open
            // with a fresh LauncherActivity.
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            val pendingIntent =
                PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)

            val notification = NotificationBuilder(context, FLASH_ALERTS_CHANNEL)
            notification.contentTitle =
                NotificationBuilder.limitCharSequenceLength("\ud83d\udcf2Incoming call !!!")
            notification.contentText =
                NotificationBuilder.limitCharSequenceLength("\ud83d\udd26Blink flash is turn on")
            notification.priority = 0
            notification.contentIntent = pendingIntent
            notification.enableAutoCancel()

            notification.notification.icon = R.drawable.notification_icon

            // decodeResource returns null when the resource cannot be decoded as a bitmap, and in
            // that case the notification gets no large icon.
            val largeIcon: Bitmap? = BitmapFactory.decodeResource(context.resources, R.drawable.launcher_icon)

            notification.largeIcon = if (largeIcon == null) {
                null
            } else {
                // Scales the bitmap down to the size the system uses for large notification icons.
                val outBitmap = NotificationCompat.reduceLargeIconSize(notification.context, largeIcon)
                IconCompat.createWithBitmap(outBitmap!!)
            }

            // Because the id is fixed at 1, a later broadcast replaces the earlier notification
            // instead of adding a second one.
            systemNotificationService.notify(1, notification.build());
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val FLASH_ALERTS_CHANNEL = "flash_alerts_channel"
    }
}
