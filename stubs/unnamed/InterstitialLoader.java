package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.List;

/**
 * Stand-in for the ad SDK's interstitial over its line items; each request finds no fill.
 */
public final class InterstitialLoader extends InterstitialAd {
    public final List<String> ids;

    public InterstitialLoader(List<String> ids) {
        this.ids = ids;
    }

    @Override
    public void load(Context context) {
        for (String id : ids) {
            Log.d("AdSdk", "No fill for interstitial " + id);
        }
    }

    @Override
    public boolean isLoaded() {
        return false;
    }
}
