package unnamed

import android.content.Intent

/** Handles a broadcast that a receiver hands on. */
interface IntentListener {
    /**
     * Called with the intent the receiver got.
     */
    fun handle(intent: Intent)
}
