/*
 * Inflates the fake call layout and holds its root with the answer, close and decline buttons.
 */
package com.flashalerts.callflash.led.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.flashalerts.callflash.led.R

/** The views of the fake call screen: its three buttons. */
class FlashAlertsFakeCallFragmentBinding(val root: View, val btAnswer: Button, val btClose: Button, val btDecline: Button) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FlashAlertsFakeCallFragmentBinding {
            val root = inflater.inflate(R.layout.flash_alerts_fake_call_fragment, parent, attachToParent)
            // Each lookup is forced non-null, so a layout lacking any of the three ids throws here
            // rather than later.
            return FlashAlertsFakeCallFragmentBinding(
                root, root.findViewById(R.id.bt_answer)!!, root.findViewById(R.id.bt_close)!!, root.findViewById(R.id.bt_decline)!!
            )
        }
    }
}
