/*
 * Lists each alert type as a row whose text joins the type's title with on or off from its stored
 * flag; a tap opens the alert screen for that type.
 */
package com.lanlarex.flashalerts.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.flashalerts.callflash.led.R
import com.lanlarex.flashalerts.test.TestFragment
import com.lanlarex.flashalerts.test.TestState
import unnamed.PermissionType
import unnamed.SettingsFeature

/**
 * The home tab: the three alert types, each with its on/off state as the alert services read it.
 * A tap on one opens its alert screen.
 */
class FlashAlertsFragment : Fragment(R.layout.flash_alerts_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the same file, with the same keys, that TestState writes. It is read once per
        // view creation, so a change on the alert screen shows when this view is built again.
        val preferences = requireContext().getSharedPreferences(SettingsFeature.PREFERENCES, Context.MODE_PRIVATE)
        for (type in PermissionType.values()) {
            // getValue throws for a type missing from ROWS, so each new PermissionType needs an
            // entry there and in TestFragment.TITLES.
            val row = view.findViewById<TextView>(ROWS.getValue(type))!!
            val enabled = preferences.getBoolean(TestState.enabledKey(type), false)
            row.text = getString(R.string.alert_state, getString(TestFragment.TITLES.getValue(type)), getString(if (enabled) R.string.alert_on else R.string.alert_off))
            row.setOnClickListener {
                // Passes the enum's name, which TestFragment turns back with valueOf.
                NavHostFragment.findNavController(this)
                    .navigate(R.id.action_flash_alerts_fragment_to_test_fragment, bundleOf(TestFragment.ARG_ALERT_TYPE to type.name))
            }
        }
    }

    companion object {
        val ROWS = mapOf(PermissionType.CALL to R.id.row_call, PermissionType.SMS to R.id.row_sms, PermissionType.NOTIFICATION to R.id.row_notification)
    }
}
