package com.flashalerts.callflash.led.databinding

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.flashalerts.callflash.led.R
import com.google.android.material.materialswitch.MaterialSwitch

/** The views of the alert screen: its title, the enable switch and the test button. */
class FlashAlertsTestFragmentBinding(val root: View, val title: TextView, val enableSwitch: MaterialSwitch, val btTest: Button) {
    companion object {
        /**
         * All three views are required: a layout without test_title, enable_switch or bt_test
         * throws here instead of at first use.
         */
        fun bind(root: View) = FlashAlertsTestFragmentBinding(
            root, root.findViewById(R.id.test_title)!!, root.findViewById(R.id.enable_switch)!!, root.findViewById(R.id.bt_test)!!
        )
    }
}
