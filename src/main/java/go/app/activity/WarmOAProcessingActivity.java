/*
 * Takes an app-open holder from a static slot and, when it is present, has a lazily built
 * AdController show it through showAppOpen in onCreate. The first onResume after that runs an
 * ActivityResumeTask once. onDestroy destroys the controller and clears both static slots, so
 * appOpenAd must be set before each launch.
 */
package go.app.activity;

import android.os.Bundle;

import com.flashalerts.callflash.led.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ActivityResumeTask;
import unnamed.AdController;
import unnamed.AdControllerFactory;
import unnamed.AdState;
import unnamed.AppOpenAdHolder;
import unnamed.AppOpenCallback;
import unnamed.BaseActivity;

public final class WarmOAProcessingActivity extends BaseActivity {
    public static AppOpenAdHolder appOpenAd;
    public static AppOpenCallback adListener;
    /**
     * Built on the first getValue(); when onCreate finishes early, the call in onDestroy is what
     * creates it.
     */
    public final Lazy adController = LazyKt.lazy(new AdControllerFactory(this, 8));
    /**
     * Set only after showAppOpen was called, so the resume task runs once and only when a holder
     * was present.
     */
    public boolean pendingStart;

    public WarmOAProcessingActivity() {
        super(R.layout.warm_oa_processing_layout);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppOpenAdHolder ad = appOpenAd;
        // A null holder finishes without touching the controller or setting pendingStart.
        if (ad == null) {
            finish();
            return;
        }
        ((AdController) this.adController.getValue()).showAppOpen(this, ad);
        this.pendingStart = true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((AdController) this.adController.getValue()).onDestroy();
        // Once cleared, the next launch finishes at once unless appOpenAd is set again.
        appOpenAd = null;
        adListener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.pendingStart) {
            this.pendingStart = false;
            // Runs synchronously in onResume, after super.onResume, with this activity.
            ActivityResumeTask task = new ActivityResumeTask(this, 7);
            boolean enabled = AdState.enabled;
            task.run();
        }
    }
}
