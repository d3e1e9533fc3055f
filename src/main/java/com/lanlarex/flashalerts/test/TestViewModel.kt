package com.lanlarex.flashalerts.test

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanlarex.flashalerts.utils.receiver.NotificationReceiver
import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.BaseViewModel
import unnamed.PermissionType
import unnamed.SettingsFeature
import unnamed.backFromHere

/**
 * The alert screen's state, shared by the whole activity: the alert type on screen with its
 * enabled switch, the test notification and the fake call.
 */
class TestViewModel(context: Context) : BaseViewModel() {
    val state = TestState(context.getSharedPreferences(SettingsFeature.PREFERENCES, Context.MODE_PRIVATE))
    val notificationHelper = NotificationHelper()
    val fakeCall = FakeCall(viewModelScope)

    init {
        // Closing the state when the view model is cleared unregisters its preference listener.
        addCloseable(state)
    }
}

/**
 * The alert type on screen, whether it is enabled (the preference the alert services read) and
 * whether the user has rated the app, which follows the preferences.
 */
class TestState(private val preferences: SharedPreferences) : Closeable {
    val alertType = MutableLiveData<PermissionType>()
    val rated = MutableLiveData(preferences.getBoolean(SettingsFeature.KEY_RATED, false))
    /**
     * SharedPreferences holds its listeners weakly, so this one is kept in a field. It runs on any
     * key change but only rereads KEY_RATED.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        rated.value = preferences.getBoolean(SettingsFeature.KEY_RATED, false)
    }

    init {
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * False when no alert type is set yet or when nothing is stored for it.
     */
    fun isEnabled(): Boolean = alertType.value?.let { preferences.getBoolean(enabledKey(it), false) } ?: false

    fun setEnabled(enabled: Boolean) {
        // Without an alert type the call does nothing.
        val type = alertType.value ?: return
        // apply writes to disk in the background, and the new value is readable from memory at
        // once.
        preferences.edit().putBoolean(enabledKey(type), enabled).apply()
    }

    override fun close() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    companion object {
        /**
         * The home screen reads the same keys. Renaming one would make every stored state read as
         * off.
         */
        fun enabledKey(type: PermissionType) = when (type) {
            PermissionType.CALL -> "PREFERENCES_CALL_ENABLED"
            PermissionType.SMS -> "PREFERENCES_SMS_ENABLED"
            PermissionType.NOTIFICATION -> "PREFERENCES_NOTIFICATION_ENABLED"
        }
    }
}

/** Sends the app's test notification, which the notification alert flashes for. */
class NotificationHelper {
    fun start(activity: Activity) {
        activity.sendBroadcast(Intent(activity, NotificationReceiver::class.java))
    }
}

/** The fake incoming call: it rings until the user answers or declines, or its delay ends it. */
class FakeCall(private val scope: CoroutineScope) {
    val ringing = AtomicBoolean(false)
    /**
     * Starts as an idle Job so the first call has a job to cancel.
     */
    var dismissJob: Job = Job()

    /** Starts ringing; after the delay the call ends by leaving its screen. */
    fun makeDelayToDismissCall(context: Context) {
        ringing.set(true)
        // Cancelling first means a second call restarts the 15 s timer instead of running two
        // timers.
        dismissJob.cancel()
        // Runs in viewModelScope, so clearing the view model cancels a pending dismissal. The cast
        // below throws unless the context is a BaseActivity.
        dismissJob = scope.launch {
            delay(DISMISS_DELAY_MILLIS)
            ringing.set(false)
            (context as BaseActivity).navController?.backFromHere()
        }
    }

    companion object {
        const val DISMISS_DELAY_MILLIS = 15_000L
    }
}
