package unnamed

import androidx.lifecycle.ViewModel
import java.io.Closeable

/**
 * Base of the app's view models. A feature added here lives as long as the view model: one that
 * holds something to release is closed when the view model is cleared.
 */
open class BaseViewModel : ViewModel() {

    fun addFeature(feature: Any) {
        // Anything that is not Closeable is neither kept nor released. Only Closeables are
        // registered to close when the view model is cleared.
        if (feature is Closeable) {
            addCloseable(feature)
        }
    }

    /** Work the view model does once its owner starts it. */
    open fun initialize() {
    }
}
