package unnamed

import android.app.Activity
import android.content.Intent
import com.lanlarex.flashalerts.main.FlashAlertsActivity
import javax.inject.Provider

/**
 * The splash's way on when no ad is shown: opens the main screen and closes the launcher.
 */
class FallbackCallback(val activity: Activity) : Provider<Any> {
    override fun get(): Any {
        activity.startActivity(Intent(activity, FlashAlertsActivity::class.java))
        // Finishing the launcher keeps Back on the main screen from returning to the splash.
        activity.finish()
        // Unit is returned only because a Provider must return a value.
        return Unit
    }
}
