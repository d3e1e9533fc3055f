package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.List;

/**
 * Stand-in for the ad SDK's MREC over its line items. The networks never fill, so it is never
 * loaded, and a show tells the listener the ad closed at once.
 */
public final class BannerAd {
    public final List<String> ids;
    public final Config config = new Config();

    public BannerAd(List<String> ids) {
        this.ids = ids;
    }

    public static boolean isBlocked(MrecRequest request, AdSettings settings) {
        return settings.blocked;
    }

    public void load(Context context) {
        for (String id : ids) {
            Log.d("AdSdk", "No fill for MREC " + id);
        }
    }

    public Config getConfig() {
        return config;
    }

    public void show(Activity activity, MrecListener listener, MrecRequest request, AdSettings settings) {
        listener.onAdClosed();
    }

    /** Whether an MREC is loaded, and how many were shown. */
    public static final class Config {
        public boolean loaded;
        public int count;

        public boolean isLoaded() {
            return loaded;
        }

        public Integer getCount() {
            return count;
        }
    }
}
