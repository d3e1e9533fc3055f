package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanlarex.flashalerts.FlashAlertsApp;

/**
 * The app's own helpers beside the Kotlin and Hilt runtime: the close path of a full-screen ad
 * that can't show, and the screens' Hilt context flag and view-model factory.
 */
public final class CommonUtils {
    /**
     * Only static helpers, so this class has no instances.
     */
    private CommonUtils() {
    }

    /** When ads can't show in this activity, runs the close action and says so. */
    public static boolean closeIfCannotShow(Activity activity, CanShowAds canShowAds, Runnable closeAction) {
        // A null answer counts as false, so it also closes. Ads show only when they are allowed
        // and the activity is not finishing.
        if (Boolean.TRUE.equals(canShowAds.invoke()) && !activity.isFinishing()) {
            return false;
        }
        // The close action runs before true is returned, so the caller must not close again.
        closeAction.run();
        return true;
    }

    /** The app sets no flag, so Hilt's fix of Fragment.getContext() stays on. */
    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return false;
    }

    /** The screen's view-model factory: the app's own, over the screen's default. */
    public static ViewModelFactory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return new ViewModelFactory(((FlashAlertsApp) fragment.requireActivity().getApplication()).component, delegate);
    }
}
