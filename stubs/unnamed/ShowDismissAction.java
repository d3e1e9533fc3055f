package unnamed;

/**
 * Stand-in for the ad SDK's close of a show that can't happen: kind 5 tells an MREC listener,
 * kind 6 an interstitial listener, that the ad closed.
 */
public final class ShowDismissAction implements Runnable {
    public final Object listener;
    public final int kind;

    public ShowDismissAction(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((MrecListener) listener).onAdClosed();
        } else if (listener != null) {
            ((InterstitialListener) listener).onAdClosed();
        }
    }
}
