package unnamed

import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.flashalerts.callflash.led.R

/**
 * Base of the app's activities: sets the given layout and answers the permission checks.
 */
open class BaseActivity(layoutId: Int) : AppCompatActivity(layoutId) {

    /** The controller of the screen's nav host, or null when the layout has none. */
    val navController: NavController?
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.navController

    /**
     * True only when the permission is granted at runtime. Denied and not-yet-asked both give
     * false.
     */
    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * True when the app's package is among the enabled notification listeners, that is, when
     * notification access is on.
     */
    fun isNotificationAccessGranted(): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(this).contains(packageName)
}
