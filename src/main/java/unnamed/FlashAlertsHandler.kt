package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.BatteryManager
import android.os.PowerManager
import android.telephony.TelephonyManager
import android.util.Log

import com.lanlarex.flashalerts.utils.service.FlashAlertsService

/**
 * Type 0 handles phone-state intents; any other value handles SMS intents.
 */
class FlashAlertsHandler(val service: FlashAlertsService, val type: Int): IntentListener {
    override fun handle(intent: Intent) {
        if (type == 0) {
            // A missing preferences object reads as false, so every option is off.
            val callEnabled =
                service.preferences?.getBoolean("PREFERENCES_CALL_ENABLED", false) ?: false
            val saveBattery =
                service.preferences?.getBoolean("SHARED_PREFERENCES_OPTION_SAVE_BATTERY", false)
                    ?: false
            val screenOn =
                service.preferences?.getBoolean("SHARED_PREFERENCES_OPTION_FLASHING_SCREEN_ON", false)
                    ?: false

            // The end of a call passes the battery and screen checks, so it always reaches turnOff.
            val callEnded = intent.getStringExtra(TelephonyManager.EXTRA_STATE) == TelephonyManager.EXTRA_STATE_IDLE

            // Skip flashing when battery saving is on and the battery is at or below 20%
            if (saveBattery && !callEnded) {
                // A null receiver returns the sticky battery intent without registering anything,
                // so nothing needs unregistering.
                val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                val batteryStatus = service.applicationContext.registerReceiver(null, iFilter)

                // When no battery intent is available, both level and scale fall back to -1.
                val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
                val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1

                // Float division keeps fractions, e.g. level 15 of scale 100 gives 15.0; with both
                // at -1 the result is 100, so flashing goes ahead.
                val batteryPercentage = (level / scale.toFloat()) * 100

                // Exactly 20% counts as low and suppresses the alert.
                if (batteryPercentage <= 20) {
                    Log.d("FlashAlertsService", "Save battery is enabled and battery is below 20%")
                    return
                }
            }

            // Check if the user wants to skip flashing while the screen is on
            if (screenOn && !callEnded) {
                // boolean variable to check if screen is ON or OFF
                val screenOn = (service.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive

                // This local shadows the preference flag and holds whether the device is
                // interactive.
                if (screenOn) {
                    Log.d("FlashAlertsService", "Do not flash when screen is on")
                    return
                }
            }

            // Battery and screen checks run first, but only a new alert can be skipped by them.
            if(callEnabled)
            {
                Log.d("FlashAlertsService", "call service is enabled")
                if (intent.action == "android.intent.action.PHONE_STATE") {
                    val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
                    // Only ringing starts flashing; offhook matches neither branch and leaves the
                    // flash as it is.
                    if (state == TelephonyManager.EXTRA_STATE_RINGING) {
                        // Phone is ringing, turn on the flashlight
                        val onTime = FlashAlertsService.getOnTime(service, AlertType.CALL)
                        val offTime = FlashAlertsService.getOffTime(service, AlertType.CALL)
                        Log.d("FlashAlertsService", "call service onTime: $onTime ; offTime: $offTime")
                        // Flashing is not stopped here; it continues until a later idle state
                        // calls turnOff.
                        service.flashController?.turnOn(
                            onTime,
                            offTime,
                            null
                        )
                        Log.d("FlashAlertsService", "Phone is ringing, turn on the flashlight")
                    } else if (state == TelephonyManager.EXTRA_STATE_IDLE) {
                        // Phone call is over, turn off the flashlight
                        service.flashController?.turnOff()
                        Log.d("FlashAlertsService", "Phone ended, turn off the flashlight")
                    }
                }
            }
        } else {
            Log.d("FlashAlertsService", "smsReceiverListener")
            val smsEnabled =
                service.preferences?.getBoolean("PREFERENCES_SMS_ENABLED", false) ?: false
            val saveBattery =
                service.preferences?.getBoolean("SHARED_PREFERENCES_OPTION_SAVE_BATTERY", false)
                    ?: false
            val screenOn =
                service.preferences?.getBoolean("SHARED_PREFERENCES_OPTION_FLASHING_SCREEN_ON", false)
                    ?: false

            // Skip flashing when battery saving is on and the battery is at or below 20%
            if (saveBattery) {
                // Same low-battery check as the call branch; the two must be kept in step.
                val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                val batteryStatus = service.applicationContext.registerReceiver(null, iFilter)

                val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
                val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1

                val batteryPercentage = (level / scale.toFloat()) * 100

                if (batteryPercentage <= 20) {
                    Log.d("FlashAlertsService", "Save battery is enabled and battery is below 20%")
                    return
                }
            }

            // Check if the user wants to skip flashing while the screen is on
            if (screenOn) {
                // boolean variable to check if screen is ON or OFF
                val screenOn = (service.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive

                if (screenOn) {
                    Log.d("FlashAlertsService", "Do not flash when screen is on")
                    return
                }
            }
            // SMS flashing ends on a timer rather than on a later intent.
            if ((smsEnabled)) {
                if (intent.action == "android.provider.Telephony.SMS_RECEIVED") {
                    val onTime = FlashAlertsService.getOnTime(service, AlertType.SMS)
                    val offTime = FlashAlertsService.getOffTime(service, AlertType.SMS)
                    Log.d("FlashAlertsService", "sms service onTime: $onTime ; offTime: $offTime")

                    service.flashController?.turnOn(onTime, offTime, null)
                    // The off time is in seconds, e.g. 0.5 becomes a 500 ms delay before the
                    // delayed task runs.
                    service.handler.postDelayed(
                        DelayedTask(service, 6),
                        (offTime * 1000).toLong()
                    )
                }
            }
        }
    }
}
