package unnamed;

import android.app.Activity;
import android.os.Handler;

import go.app.sdk.helper.AppOpenWarmStartHelper;

import kotlin.jvm.internal.Ref.LongRef;

/**
 * Stand-in for the ad SDK's wait for a warm-start ad: every 250 ms it takes a step off the budget
 * and shows once an ad is ready; when the budget runs out it closes the loading dialog and gives
 * up, so the next start may try again.
 */
public final class AdWaitRunnable implements Runnable {
    public static final long STEP_MILLIS = 250L;
    public final Activity activity;
    public final Handler handler;
    public final LoadingDialog loadingDialog;
    public final AppOpenWarmStartHelper helper;
    public final LongRef remaining;

    public AdWaitRunnable(Activity activity, Handler handler, LoadingDialog loadingDialog, AppOpenWarmStartHelper helper, LongRef remaining) {
        this.activity = activity;
        this.handler = handler;
        this.loadingDialog = loadingDialog;
        this.helper = helper;
        this.remaining = remaining;
    }

    @Override
    public void run() {
        remaining.element -= STEP_MILLIS;
        if (helper.adHelper.isPrimaryReady() || helper.adHelper.isSecondaryReady()) {
            helper.adScheduled = false;
            AppOpenWarmStartHelper.showAppOpenAd(activity, loadingDialog, helper);
        } else if (remaining.element > 0) {
            handler.postDelayed(this, STEP_MILLIS);
        } else {
            loadingDialog.dismiss();
            helper.adScheduled = false;
        }
    }
}
