/*
 * Hosts a full-screen step fed by four static slots (native holder, config, interstitial holder,
 * listener), which the caller must fill before starting it. onCreate finishes at once if any slot
 * is null; otherwise it defers the work to the first onResume. That resume reads three slots
 * again, builds a NativeAdShowTask from them, and runs it. onDestroy nulls all four slots, so
 * every launch needs them set anew.
 */
package go.app.activity;

import android.os.Bundle;

import com.flashalerts.callflash.led.R;

import unnamed.AdEventListener;
import unnamed.AdConfig;
import unnamed.AdState;
import unnamed.BaseActivity;
import unnamed.InterstitialAdHolder;
import unnamed.NativeAdHolder;
import unnamed.NativeAdShowTask;

public final class FullScrNaProcessingActivity extends BaseActivity {
    /**
     * Static hand-off slots shared by every instance; they keep their values until onDestroy
     * clears them.
     */
    public static NativeAdHolder nativeAd;
    public static InterstitialAdHolder interstitialAd;
    public static AdConfig adConfig;
    public static AdEventListener adListener;
    /**
     * True only when all four slots were non-null in onCreate; the first onResume clears it, so
     * the task runs once per instance and not on later resumes.
     */
    public boolean pendingStart;

    public FullScrNaProcessingActivity() {
        super(R.layout.full_scr_na_processing_layout);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each missing slot finishes the activity without setting pendingStart, so onResume then
        // does nothing.
        if (nativeAd == null) {
            finish();
            return;
        }
        if (adConfig == null) {
            finish();
            return;
        }
        if (interstitialAd == null) {
            finish();
            return;
        }
        if (adListener == null) {
            finish();
        } else {
            this.pendingStart = true;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After this, a launch without refilling the slots ends in the null checks of onCreate.
        nativeAd = null;
        adConfig = null;
        interstitialAd = null;
        adListener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.pendingStart) {
            this.pendingStart = false;
            // The slots are static, so they are read again here and null-checked a second time
            // before use.
            NativeAdHolder ad = nativeAd;
            if (ad == null) {
                finish();
                return;
            }
            AdConfig config = adConfig;
            if (config == null) {
                finish();
                return;
            }
            InterstitialAdHolder interstitial = interstitialAd;
            if (interstitial == null) {
                finish();
            } else {
                // Gets this activity and the three holders; it is built and run on the same
                // onResume call.
                NativeAdShowTask task = new NativeAdShowTask(this, ad, interstitial, config, 9);
                boolean enabled = AdState.enabled;
                task.run();
            }
        }
    }
}
