package com.flashalerts.callflash.led.databinding

import android.view.View
import com.flashalerts.callflash.led.R
import com.google.android.material.bottomnavigation.BottomNavigationView

/** The views of the main screen that the code reaches. */
class FlashAlertsActivityBinding(val root: View, val bottomNavigation: BottomNavigationView) {
    companion object {
        /**
         * Throws at bind time if the layout has no bottomNavigation view, not later when the bar
         * is used.
         */
        fun bind(root: View) = FlashAlertsActivityBinding(root, root.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!)
    }
}
