package com.lanlarex.flashalerts.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.flashalerts.callflash.led.R
import unnamed.NavItem
import unnamed.NavTab

/**
 * The main screen's state: its tabs, the bar's visibility and the app-wide feature state that the
 * screens observe.
 */
class FlashAlertsActivityViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val tabs = Tabs()

    @JvmField
    val appFeature = AppFeature()

    val bottomBarVisible = MutableLiveData(true)

    class Tabs {
        val items = MutableLiveData(
            listOf(
                NavItem(NavTab.HOME, R.string.tab_home, R.drawable.ic_tab_home),
                NavItem(NavTab.FLASH_LIGHT, R.string.tab_flash_light, R.drawable.ic_tab_flash_light),
                NavItem(NavTab.GUIDE, R.string.tab_guide, R.drawable.ic_tab_guide),
                NavItem(NavTab.SETTINGS, R.string.tab_settings, R.drawable.ic_tab_settings)
            )
        )
        val selected = MutableLiveData(NavTab.HOME)
    }

    class AppFeature {
        @JvmField
        val settingsState = MutableLiveData<Any?>()

        @JvmField
        val purchaseState = MutableLiveData<Any?>()
    }
}
