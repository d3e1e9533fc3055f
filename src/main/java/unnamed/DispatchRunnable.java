/*
 * Performs a deferred app-open ad show. It clears the owner's adScheduled flag, then calls
 * showAppOpenAd with the stored activity, loading dialog and owner.
 */
package unnamed;

import android.app.Activity;

import go.app.sdk.helper.AppOpenWarmStartHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * first must be the AppOpenWarmStartHelper, second the LoadingDialog and third the Activity;
     * kind does not change what run does.
     */
    public DispatchRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        final Object second = this.second;
        final Object third = this.third;
        final Object first = this.first;
        // Every kind runs the deferred app-open show of AppOpenWarmStartHelper.
        switch (this.kind) {
        default: {
            AppOpenWarmStartHelper owner = (AppOpenWarmStartHelper) first;
            LoadingDialog dialog = (LoadingDialog) second;
            Activity currentActivity = (Activity) third;
            // A null argument fails here, before any state changes.
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            Intrinsics.checkNotNullParameter(currentActivity, "$currentActivity");
            // The flag is cleared before the show call, so it is already false while showAppOpenAd
            // runs.
            owner.adScheduled = false;
            AppOpenWarmStartHelper.showAppOpenAd(currentActivity, dialog, owner);
            return;
        }
        }
    }
}
