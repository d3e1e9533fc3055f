package unnamed;

import android.app.Activity;

import go.app.activity.SpInterProcessingActivity;
import go.app.activity.SpNaInterProcessingActivity;
import go.app.activity.WarmInterProcessingActivity;
import go.app.activity.WarmNaInterProcessingActivity;
import go.app.activity.WarmOAProcessingActivity;

/**
 * Stand-in for the ad SDK's end of a full-screen ad: once its processing activity resumes, the ad
 * is over, so it tells the activity's listener and closes the activity. Kinds 3 to 7 are the
 * SpInter, SpNaInter, WarmInter, WarmNaInter and WarmOA activities.
 */
public final class ActivityResumeTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityResumeTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            AppOpenCallback listener = WarmOAProcessingActivity.adListener;
            if (listener != null) {
                listener.onAdClosed();
            }
        } else {
            AdEventListener listener = kind == 3 ? SpInterProcessingActivity.adListener
                    : kind == 4 ? SpNaInterProcessingActivity.adListener
                    : kind == 5 ? WarmInterProcessingActivity.adListener : WarmNaInterProcessingActivity.adListener;
            if (listener != null) {
                listener.onAdClosed();
            }
        }
        activity.finish();
    }
}
