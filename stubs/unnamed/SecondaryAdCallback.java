package unnamed;

import android.app.Activity;

import go.app.sdk.helper.AppOpenWarmStartHelper;

/**
 * Stand-in for the ad SDK's callback of the warm-start secondary ad: when the ad closes, the loading
 * dialog goes.
 */
public final class SecondaryAdCallback {
    public final Activity activity;
    public final LoadingDialog loadingDialog;
    public final AppOpenWarmStartHelper helper;

    public SecondaryAdCallback(Activity activity, LoadingDialog loadingDialog, AppOpenWarmStartHelper helper) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
        this.helper = helper;
    }

    public void onAdClosed() {
        loadingDialog.dismiss();
    }
}
