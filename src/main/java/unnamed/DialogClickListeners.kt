package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

/** The notification-access dialog's "YES": opens the system's notification-access settings. */
class PositiveClickListener(val activity: Activity, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Starts the system screen where the user grants notification access. Nothing here checks
        // what the user chose.
        activity.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
    }
}

/** The notification-access dialog's "NO": closes it. */
class NegativeClickListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Only dismisses, and no answer is recorded.
        dialog.dismiss()
    }
}
