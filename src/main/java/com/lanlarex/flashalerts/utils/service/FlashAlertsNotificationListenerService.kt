/*
 * Flashes the camera light when any app posts a notification, gated by switches read from private
 * shared preferences. onListenerConnected creates the FlashController and the preferences; before
 * that, both are null, every switch reads as false and nothing flashes. Each notification is
 * checked in order. The save-battery option skips it at 20% charge or less, and the screen-on
 * option skips it while the screen is interactive. Only after both checks, and only if
 * notifications are enabled, the flash starts and a turnOff is posted to the handler after the off
 * time.
 */
package com.lanlarex.flashalerts.utils.service

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.BatteryManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import unnamed.FlashController

class FlashAlertsNotificationListenerService : NotificationListenerService() {

    private var flashController: FlashController? = null
    private var preferences: SharedPreferences? = null
    /**
     * Bound to the looper of the thread that constructs the service, which for a service is the
     * main thread, so the delayed turnOff runs there.
     */
    private val handler: Handler = Handler(Looper.myLooper()!!)
    public override fun onBind(intent: Intent?): IBinder? {
        return super.onBind(intent)
    }

    override fun onListenerConnected() {
        flashController = FlashController(applicationContext)
        preferences =
            getSharedPreferences(FLASH_ALERTS_PREFERENCES, Context.MODE_PRIVATE)
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val incomingNotification: Notification = sbn.notification
        val packageName = sbn.packageName
        Log.d(TAG, "processNotification");

        val notificationEnabled =
            preferences?.getBoolean(
                PREFERENCES_NOTIFICATION_ENABLED,
                defaultValue
            ) ?: false;
        // True when the save-battery option is on; the charge itself is read below.
        val batteryLevel =
            preferences?.getBoolean(SHARED_PREFERENCES_OPTION_SAVE_BATTERY, defaultValue)
                ?: false;
        val keepTurningOnScreen =
            preferences?.getBoolean(
                SHARED_PREFERENCES_OPTION_FLASHING_SCREEN_ON,
                defaultValue
            )
                ?: false;

        if (batteryLevel) {
            // A null receiver registers nothing and returns the last sticky battery broadcast,
            // which may be null.
            val batteryIntent: Intent? = applicationContext.registerReceiver(
                null,
                IntentFilter(
                    Intent.ACTION_BATTERY_CHANGED
                )
            )
            val level: Int = batteryIntent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
            val scale: Int = batteryIntent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
            // Example: level 15 of scale 100 gives 15.0, so the flash is skipped. With no battery
            // broadcast, both values are -1 and the result is 100.0, so it is not skipped.
            val batteryPercentage = level.toFloat() / scale * 100
            if (batteryPercentage <= 20) {
                Log.d(
                    TAG,
                    "Save battery is enabled and battery is below 20%"
                )
                return
            }
        }

        if (keepTurningOnScreen) {
            val pm: PowerManager = applicationContext.getSystemService(POWER_SERVICE) as PowerManager
            // isInteractive is true while the screen is on, so this option only lets flashes
            // through with the screen off.
            if (pm.isInteractive) {
                Log.d(TAG, "Do not flash when screen is on")
                return
            }
        }

        if (notificationEnabled) {
            Log.d(TAG, "notification service is enabled")
            // Both times fall back to 0.5 seconds when the key is unset or preferences is still
            // null.
            val onTime =
                preferences?.getFloat(
                    PREFERENCES_NOTIFICATION_ON_TIME,
                    0.5f
                )
                    ?: 0.5f
            val offTime =
                preferences?.getFloat(
                    PREFERENCES_NOTIFICATION_OFF_TIME,
                    0.5f
                )
                    ?: 0.5f
            // Stopping is scheduled after the off time alone: 0.5 gives 500 ms, 1.9 gives 1900 ms.
            flashController?.turnOn(onTime, offTime, null)
            Log.d(TAG, "notification service onTime: $onTime ; offTime: $offTime")

            // The off time is in seconds; fractions are kept in the delay
            handler.postDelayed(
                Runnable { flashController?.turnOff() },
                (offTime * 1000).toLong()
            )
        }

    }

    companion object {
        private const val TAG = "FlashAlertsNotification"
        private const val FLASH_ALERTS_PREFERENCES = "flash_alerts_preferences"
        private const val PREFERENCES_NOTIFICATION_ENABLED = "PREFERENCES_NOTIFICATION_ENABLED"
        private const val SHARED_PREFERENCES_OPTION_SAVE_BATTERY = "SHARED_PREFERENCES_OPTION_SAVE_BATTERY"
        private const val SHARED_PREFERENCES_OPTION_FLASHING_SCREEN_ON =
            "SHARED_PREFERENCES_OPTION_FLASHING_SCREEN_ON"
        private const val PREFERENCES_NOTIFICATION_ON_TIME = "PREFERENCES_NOTIFICATION_ON_TIME"
        private const val PREFERENCES_NOTIFICATION_OFF_TIME = "PREFERENCES_NOTIFICATION_OFF_TIME"
        /**
         * Shared default for all three switches, so a missing key reads as off.
         */
        private const val defaultValue = false
    }
}
