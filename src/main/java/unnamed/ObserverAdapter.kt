package unnamed

import androidx.lifecycle.Observer

/**
 * Hands each value a LiveData emits to a callback. The kind numbers at the call sites only name
 * the screen that made it.
 */
class ObserverAdapter(val kind: Int, val callback: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The callback's result is dropped.
        callback(value)
    }
}
