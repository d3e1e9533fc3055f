/*
 * Runs as a foreground service that keeps SMS and phone-state broadcast receivers registered while
 * it lives. onCreate builds the FlashController and the private preferences. onStartCommand enters
 * the foreground and registers a SmsReceiver and a CallReceiver, each wrapping its own
 * FlashAlertsHandler built with this service. onDestroy unregisters both and turns the flash off.
 * The companion's getOnTime and getOffTime read per-alert-type flash timings from a given service
 * instance's preferences, falling back to 0.5 seconds.
 */
package com.lanlarex.flashalerts.utils.service

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Telephony
import android.telephony.TelephonyManager
import android.util.Log
import com.flashalerts.callflash.led.R
import unnamed.AlertType
import unnamed.CallReceiver
import unnamed.FlashAlertsHandler
import unnamed.FlashController
import unnamed.NotificationBuilder
import unnamed.NotificationChannelFactory
import unnamed.SmsReceiver

class FlashAlertsService : Service() {

    var flashController: FlashController? = null
    private var smsReceiver: SmsReceiver? = null
    private var callReceiver: CallReceiver? = null
    var preferences: SharedPreferences? = null
    /**
     * Created with the looper of the constructing thread, which for a service is the main thread.
     */
    val handler: Handler = Handler(Looper.myLooper()!!)

    /**
     * Both handlers are built during field initialization, before onCreate runs, so
     * flashController and preferences are still null at that moment.
     */
    private val smsListener = FlashAlertsHandler(this, 1)
    private val callListener = FlashAlertsHandler(this, 0)

    private fun createForegroundNotification(): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelFactory.prepare()
            val channel = NotificationChannelFactory.createChannel()

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            //call the channel to the operating system
            notificationManager.createNotificationChannel(channel)
        }
        val notification = NotificationBuilder(this, FLASH_ALERTS_CHANNEL)
        notification.contentTitle = NotificationBuilder.limitCharSequenceLength("Welcome to Flash Alerts")
        notification.contentText = NotificationBuilder.limitCharSequenceLength("Welcome to Flash Alerts")
        notification.notification.icon = R.drawable.incoming_call

        return notification.build()
    }

    /**
     * Returning null means clients cannot bind; the service only runs through start commands.
     */
    override fun onBind(intent: Intent?): IBinder? {
        Log.d(TAG, "onBind")
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "onCreate")
        flashController = FlashController(applicationContext)
        preferences =
            getSharedPreferences(
                FLASH_ALERTS_PREFERENCES,
                Context.MODE_PRIVATE
            )
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy")
        Log.d(TAG, "unregisterSmsReceiver")
        // Each receiver is unregistered only if it was registered, then cleared so that a second
        // call does nothing.
        smsReceiver?.let {
            unregisterReceiver(it)
            smsReceiver = null
        }
        Log.d(TAG, "unregisterCallReceiver")
        callReceiver?.let {
            unregisterReceiver(it)
            callReceiver = null
        }

        // Called after both receivers are removed, so no further broadcast reaches them once the
        // flash is turned off.
        flashController?.turnOff()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand")
        try {
            // startForeground runs on every start command, before any receiver work. On Android O
            // and later, a service started with startForegroundService must call it soon after
            // starting.
            startForeground(incomingNotificationId, createForegroundNotification())
            Log.d(TAG, "registerSmsReceiver")
            // Each receiver is created and registered on the first start command only, so a
            // repeated start command delivers no broadcast twice and onDestroy has one
            // registration of each to unregister.
            if (smsReceiver == null) {
                smsReceiver = SmsReceiver(smsListener)

                val smsFilter =
                    IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)

                registerReceiver(smsReceiver, smsFilter)
            }

            Log.d(TAG, "registerCallReceiver")

            if (callReceiver == null) {
                callReceiver = CallReceiver(callListener)

                val callFilter = IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                registerReceiver(callReceiver, callFilter)
            }

        } catch (error: Exception) {
            // Any failure, whether in startForeground or in a registration, is only logged, and
            // the steps after it are skipped for this command.
            Log.e(TAG, error.localizedMessage)
        }

        // START_STICKY asks the system to recreate the service after it is killed and to call
        // onStartCommand again with a null intent, which this method does not read.
        return START_STICKY
    }

    companion object {

        private const val TAG = "FlashAlertsService"
        private const val FLASH_ALERTS_CHANNEL = "flash_alerts_channel"
        private const val FLASH_ALERTS_PREFERENCES = "flash_alerts_preferences"
        private const val PREFERENCES_SMS_ON_TIME = "PREFERENCES_SMS_ON_TIME"
        private const val PREFERENCES_SMS_OFF_TIME = "PREFERENCES_SMS_OFF_TIME"
        private const val PREFERENCES_CALL_ON_TIME = "PREFERENCES_CALL_ON_TIME"
        private const val PREFERENCES_CALL_OFF_TIME = "PREFERENCES_CALL_OFF_TIME"

        const val incomingNotificationId = 12345

        /**
         * Returns the stored on time for SMS or CALL. It returns 0.5 when the key is unset or the
         * service's preferences is still null, and 0 for any other alert type. Example: CALL with
         * nothing saved gives 0.5.
         */
        fun getOnTime(service: FlashAlertsService, alertType: AlertType): Float {
            return when (alertType) {
                AlertType.SMS -> {
                    service.preferences?.getFloat(
                        PREFERENCES_SMS_ON_TIME,
                        0.5f
                    )
                        ?: 0.5f
                }

                AlertType.CALL -> {
                    service.preferences?.getFloat(
                        PREFERENCES_CALL_ON_TIME,
                        0.5f
                    )
                        ?: 0.5f
                }

                else -> {
                    0f
                }
            }

        }

        /**
         * Mirrors getOnTime with the off-time keys, except that other alert types get 0.5 rather
         * than 0.
         */
        fun getOffTime(service: FlashAlertsService, alertType: AlertType): Float {
            return when (alertType) {
                AlertType.SMS -> {
                    service.preferences?.getFloat(
                        PREFERENCES_SMS_OFF_TIME,
                        0.5f
                    )
                        ?: 0.5f
                }

                AlertType.CALL -> {
                    service.preferences?.getFloat(
                        PREFERENCES_CALL_OFF_TIME,
                        0.5f
                    )
                        ?: 0.5f
                }

                else -> {
                    0.5f
                }
            }

        }
    }
}
