package com.lanlarex.flashalerts.main

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.flashalerts.callflash.led.R
import com.flashalerts.callflash.led.databinding.FlashAlertsActivityBinding
import com.lanlarex.flashalerts.FlashAlertsApp
import com.lanlarex.flashalerts.utils.service.FlashAlertsService
import unnamed.BaseActivity
import unnamed.BottomNavController
import unnamed.NavItemBinding
import unnamed.OfflineDialog
import unnamed.ObserverAdapter
import unnamed.SdkConfig
import unnamed.ViewModelFactory

/**
 * The main screen: a nav host above a bottom bar of four tabs. A tap selects a tab; the selection
 * highlights its item and navigates to its screen. The bar shows only on the tabs' own screens.
 * Opening it starts the alert service; the ad SDK's offline dialog covers it while offline.
 */
class FlashAlertsActivity : BaseActivity(R.layout.flash_alerts_activity) {
    lateinit var binding: FlashAlertsActivityBinding
    val navItemBindings = ArrayList<NavItemBinding>()
    lateinit var mediumTypeface: Typeface
    lateinit var boldTypeface: Typeface
    val vm: FlashAlertsActivityViewModel by viewModels()

    /** The activity's view models (its own and those its screens share) come from the app's factory. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactory((application as FlashAlertsApp).component, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started on every onCreate, including after a configuration change. On Android 8 and
        // later the service must call startForeground soon after this.
        ContextCompat.startForegroundService(this, Intent(this, FlashAlertsService::class.java))
        OfflineDialog(this, SdkConfig.networkMonitor)
        // bind throws if the root or its bottom bar is missing.
        binding = FlashAlertsActivityBinding.bind(findViewById<View>(R.id.flash_alerts_root)!!)
        val component = (application as FlashAlertsApp).component
        mediumTypeface = component.mediumTypefaceProvider.get()
        boldTypeface = component.boldTypefaceProvider.get()
        // Each ObserverAdapter gets the same index as its BottomNavController.
        vm.tabs.items.observe(this, ObserverAdapter(0, BottomNavController(this, 0)))
        vm.tabs.selected.observe(this, ObserverAdapter(1, BottomNavController(this, 1)))
        vm.bottomBarVisible.observe(this, ObserverAdapter(2, BottomNavController(this, 2)))
        // The selection is observed twice, with indexes 1 and 3, so one change reaches both
        // controllers.
        vm.tabs.selected.observe(this, ObserverAdapter(3, BottomNavController(this, 3)))
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val menu = binding.bottomNavigation.menu
            // Items are matched by identity and first throws if none matches. The menu order must
            // match the order of the tabs list.
            val index = (0 until menu.size()).first { menu.getItem(it) === item }
            // An index past the tabs list changes nothing. Returning true lets the bar mark the
            // item selected.
            vm.tabs.items.value?.getOrNull(index)?.let { vm.tabs.selected.value = it.tab }
            true
        }
        // Only these destinations show the bottom bar, so a new tab's fragment id must be added
        // here.
        val topLevel = setOf(
            R.id.flash_alerts_fragment, R.id.flash_light_fragment, R.id.guide_fragment, R.id.flash_alerts_settings_fragment
        )
        // With no nav controller no listener is added and the bar keeps its initial visible state.
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            vm.bottomBarVisible.value = destination.id in topLevel
        }
    }
}
