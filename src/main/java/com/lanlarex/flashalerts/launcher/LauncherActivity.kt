package com.lanlarex.flashalerts.launcher

import android.os.Bundle
import androidx.lifecycle.LifecycleRegistry
import com.flashalerts.callflash.led.R
import go.app.sdk.ads.SplashAdHelper
import unnamed.AppOpenAdId
import unnamed.BaseActivity
import unnamed.FallbackCallback
import unnamed.InterAdId

/**
 * The app's start: a splash that runs the splash ad flow, which opens the main screen when it
 * ends.
 */
class LauncherActivity : BaseActivity(R.layout.launcher_activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper is only constructed, not kept in a field. The cast throws unless the
        // activity's lifecycle is a LifecycleRegistry.
        SplashAdHelper(
            this,
            AppOpenAdId(listOf(getString(R.string.ad_unit_splash_app_open))),
            InterAdId(listOf(getString(R.string.ad_unit_splash_inter))),
            lifecycle as LifecycleRegistry,
            FallbackCallback(this)
        )
    }
}
