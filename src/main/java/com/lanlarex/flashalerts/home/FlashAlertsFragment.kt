package com.lanlarex.flashalerts.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.flashalerts.callflash.led.R
import unnamed.PermissionType

/**
 * The home tab: the three alert types, each with its on/off state as the alert services read it.
 */
class FlashAlertsFragment : Fragment(R.layout.flash_alerts_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val preferences = requireContext().getSharedPreferences("flash_alerts_preferences", Context.MODE_PRIVATE)
        for (type in PermissionType.values()) {
            val row = view.findViewById<TextView>(ROWS.getValue(type))!!
            val enabled = preferences.getBoolean(ENABLED_KEYS.getValue(type), false)
            row.text = getString(R.string.alert_state, getString(TITLES.getValue(type)), getString(if (enabled) R.string.alert_on else R.string.alert_off))
        }
    }

    companion object {
        val ROWS = mapOf(PermissionType.CALL to R.id.row_call, PermissionType.SMS to R.id.row_sms, PermissionType.NOTIFICATION to R.id.row_notification)
        val TITLES = mapOf(PermissionType.CALL to R.string.alert_call, PermissionType.SMS to R.string.alert_sms, PermissionType.NOTIFICATION to R.string.alert_notification)
        val ENABLED_KEYS = mapOf(
            PermissionType.CALL to "PREFERENCES_CALL_ENABLED",
            PermissionType.SMS to "PREFERENCES_SMS_ENABLED",
            PermissionType.NOTIFICATION to "PREFERENCES_NOTIFICATION_ENABLED"
        )
    }
}
