package unnamed;

import go.app.sdk.ads.SplashAdHelper;

import kotlin.jvm.internal.Ref.LongRef;

/**
 * Stand-in for the ad SDK's splash wait: every 250 ms it takes a step off the remaining delay and
 * shows as soon as an ad is ready or the delay runs out. A splash that is not started then shows
 * on its next resume.
 */
public final class DelayedShowTask implements Runnable {
    public static final long STEP_MILLIS = 250L;
    public final int kind;
    public final LongRef remaining;
    public final SplashAdHelper helper;

    public DelayedShowTask(int kind, LongRef remaining, SplashAdHelper helper) {
        this.kind = kind;
        this.remaining = remaining;
        this.helper = helper;
    }

    @Override
    public void run() {
        remaining.element -= STEP_MILLIS;
        boolean ready = helper.getInterAd().isInterReady() || helper.getAppOpenAd().isAppOpenReady();
        if (!ready && remaining.element > 0) {
            helper.mainHandler.postDelayed(this, STEP_MILLIS);
        } else if (helper.started) {
            helper.showAdIfAvailable();
        } else {
            helper.pendingShow = true;
        }
    }
}
