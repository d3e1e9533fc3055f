package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Inflates a data-bound layout (not attached) and returns the binding the app's mapper makes of it.
 */
public final class BindingUtils {
    public static Object inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        // Passing false means the parent only supplies layout params, and the caller adds the
        // root.
        return BindingMappers.mapper.getDataBinder(inflater.inflate(layoutId, parent, false), layoutId);
    }
}
