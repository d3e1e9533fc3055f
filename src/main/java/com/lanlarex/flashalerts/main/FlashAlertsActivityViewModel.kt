package com.lanlarex.flashalerts.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.flashalerts.callflash.led.R
import unnamed.PremiumViewModel
import unnamed.NavItem
import unnamed.NavTab

/**
 * The main screen's state: its tabs, the bar's visibility and the app-wide feature state that the
 * screens observe.
 */
class FlashAlertsActivityViewModel(premium: PremiumViewModel) : ViewModel() {
    @JvmField
    val tabs = Tabs()

    @JvmField
    val appFeature = AppFeature(premium)

    /**
     * Starts true so the bar shows before the first destination change.
     */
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
        // Starts on HOME, the first entry of items.
        val selected = MutableLiveData(NavTab.HOME)
    }

    /** What a purchase screen shows: whether the user is premium, and the last purchase error. */
    data class PurchaseState(val premium: Boolean, val error: String?)

    /**
     * The app-wide state the screens observe: the settings screen the premium flag, the purchase
     * screen the premium flag with the last purchase error.
     */
    class AppFeature(@JvmField val premium: PremiumViewModel) {
        /**
         * The same LiveData object as premium.isPremium, so both update together.
         */
        @JvmField
        val settingsState: LiveData<Boolean> = premium.isPremium

        @JvmField
        val purchaseState = MediatorLiveData<PurchaseState>().apply {
            // Either source rebuilds the whole state from both current values. A null premium
            // value counts as not premium.
            val update = { _: Any? -> value = PurchaseState(premium.isPremium.value == true, premium.purchaseError.value) }
            addSource(premium.isPremium, update)
            addSource(premium.purchaseError, update)
        }
    }
}
