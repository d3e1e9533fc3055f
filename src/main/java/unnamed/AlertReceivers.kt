package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Hands each phone-state broadcast to its listener. */
class CallReceiver(val listener: IntentListener) : BroadcastReceiver() {
    /**
     * The context is not used; only the intent goes to the listener.
     */
    override fun onReceive(context: Context, intent: Intent) = listener.handle(intent)
}

/** Hands each received-SMS broadcast to its listener. */
class SmsReceiver(val listener: IntentListener) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = listener.handle(intent)
}
