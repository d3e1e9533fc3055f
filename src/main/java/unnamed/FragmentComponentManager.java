package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import com.lanlarex.flashalerts.FlashAlertsApp;

/**
 * Builds a screen's component once, from the app's singletons, when the screen first asks for it
 * (after attach).
 */
public final class FragmentComponentManager {
    public final Fragment fragment;
    public FragmentComponentImpl component;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object generatedComponent() {
        // Built on the first call and reused after that.
        if (component == null) {
            // requireActivity throws before attach. The application must be a FlashAlertsApp, or
            // the cast throws.
            component = new FragmentComponentImpl(((FlashAlertsApp) fragment.requireActivity().getApplication()).component);
        }
        return component;
    }

    /** The activity behind a chain of context wrappers, or the innermost context when there is none. */
    public static Context findActivity(Context context) {
        // Stops at the first Activity. A chain without one ends at the first context that is not a
        // ContextWrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
