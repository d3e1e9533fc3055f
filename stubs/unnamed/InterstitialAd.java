package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ad SDK's interstitial loader. The networks never fill, so it is never loaded,
 * and a show tells the listener the ad closed at once. The settings can hold every show back.
 */
public abstract class InterstitialAd {
    public int count;

    public static boolean isBlocked(AdRequestConfig request, AdSettings settings) {
        return settings.blocked;
    }

    public abstract void load(Context context);

    public abstract boolean isLoaded();

    public void show(Activity activity, AppLifecycle lifecycle, InterstitialListener listener, AdRequestConfig request,
            AdSettings settings) {
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    public Integer getCount() {
        return count;
    }

    public void destroy() {
    }
}
