/*
 * Takes an interstitial holder from a static slot and, when it is present, has a lazily built
 * AdController show it from onCreate. The first onResume after that runs an ActivityResumeTask
 * exactly once. onDestroy destroys the controller and clears both static slots, so the caller must
 * set interstitialAd before each launch.
 */
package go.app.activity;

import android.os.Bundle;

import com.flashalerts.callflash.led.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ActivityResumeTask;
import unnamed.AdController;
import unnamed.AdControllerFactory;
import unnamed.AdEventListener;
import unnamed.AdState;
import unnamed.BaseActivity;
import unnamed.InterstitialAdHolder;
import unnamed.LaunchConfig;

public final class WarmNaInterProcessingActivity extends BaseActivity {
    public static InterstitialAdHolder interstitialAd;
    public static AdEventListener adListener;
    public static final LaunchConfig launchConfig = new LaunchConfig(11, 0);
    /**
     * Built on the first getValue(); when onCreate finishes early, the call in onDestroy is what
     * creates it.
     */
    public final Lazy adController = LazyKt.lazy(new AdControllerFactory(this, 7));
    /**
     * Set only after showInterstitial was called, so the resume task runs once and only when a
     * holder was present.
     */
    public boolean pendingStart;

    public WarmNaInterProcessingActivity() {
        super(R.layout.warm_na_inter_processing_layout);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        InterstitialAdHolder ad = interstitialAd;
        // A null holder finishes without touching the controller or setting pendingStart.
        if (ad == null) {
            finish();
            return;
        }
        ((AdController) this.adController.getValue()).showInterstitial(this, ad);
        this.pendingStart = true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((AdController) this.adController.getValue()).onDestroy();
        // Once cleared, the next launch finishes at once unless interstitialAd is set again.
        interstitialAd = null;
        adListener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.pendingStart) {
            this.pendingStart = false;
            // Runs synchronously in onResume, after super.onResume, with this activity.
            ActivityResumeTask task = new ActivityResumeTask(this, 6);
            boolean enabled = AdState.enabled;
            task.run();
        }
    }
}
