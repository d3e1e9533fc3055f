package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import java.io.Closeable
import java.util.Locale

/** The two alert options of the settings screen, as the alert services read them. */
data class SettingOptions(val saveBattery: Boolean, val screenOn: Boolean)

/**
 * The settings screen's logic: the options live in the preferences the alert services read, and
 * the state follows every change of them until the feature is closed. The detail is the name of
 * the language in use. The rate dialog records here that the user has rated.
 */
class SettingsFeature(context: Context) : Closeable {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    @JvmField
    val settingState = MutableLiveData(readOptions())

    @JvmField
    val settingDetailState = MutableLiveData(Locale.getDefault().displayLanguage)

    /**
     * Any key change re-reads both options, so a KEY_RATED write posts an equal SettingOptions
     * again.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        settingState.value = readOptions()
    }

    init {
        // The listener is kept in a field because preferences hold listeners only weakly. It stays
        // registered until close().
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    private fun readOptions() =
        SettingOptions(preferences.getBoolean(KEY_SAVE_BATTERY, false), preferences.getBoolean(KEY_SCREEN_ON, false))

    fun setSaveBattery(enabled: Boolean) {
        // apply() writes in the background, and the listener then updates the state.
        preferences.edit().putBoolean(KEY_SAVE_BATTERY, enabled).apply()
    }

    fun setScreenOn(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_SCREEN_ON, enabled).apply()
    }

    /** Records that the user has rated; a good rating (4 stars or more) is worth a store review. */
    fun rate(stars: Float): Boolean {
        preferences.edit().putBoolean(KEY_RATED, true).apply()
        // 4.0 and 4.5 count as good, while 3.5 does not.
        return stars >= 4f
    }

    override fun close() {
        // After this, preference changes no longer reach settingState.
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    companion object {
        const val PREFERENCES = "flash_alerts_preferences"
        const val KEY_SAVE_BATTERY = "SHARED_PREFERENCES_OPTION_SAVE_BATTERY"
        const val KEY_SCREEN_ON = "SHARED_PREFERENCES_OPTION_FLASHING_SCREEN_ON"
        const val KEY_RATED = "SHARED_PREFERENCES_RATED"

        /** The app's page in the store. */
        fun storeLink(context: Context) = "https://play.google.com/store/apps/details?id=" + context.packageName
    }
}
