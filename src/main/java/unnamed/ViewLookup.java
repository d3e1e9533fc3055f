package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view among the children of a binding's root, or null when none has the id.
 */
public class ViewLookup {
    /**
     * The root itself is never matched, only its children's subtrees. A root that is not a group
     * gives null.
     */
    public static View findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        // The first child in order that holds the id wins.
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
