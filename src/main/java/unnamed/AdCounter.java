package unnamed;

import android.view.View;

/**
 * Holds the screens' optional-view lookup, another name for ViewLookup's.
 */
public final class AdCounter {
    public static View findOptionalView(int id, View rootView) {
        return ViewLookup.findChildViewById(id, rootView);
    }
}
