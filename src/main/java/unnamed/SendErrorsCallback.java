/*
 * Reports the outcome of sending one batch of errors. Both outcomes log the batch size. On failure
 * the whole batch is added back to ErrorReporter's error collection, so a failed send keeps those
 * errors.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;

public final class SendErrorsCallback implements SendResultListener {
    final BlockingQueue<ErrorEvent> $currentSendingErrors;

    public SendErrorsCallback(BlockingQueue<ErrorEvent> currentSendingErrors) {
        this.$currentSendingErrors = currentSendingErrors;
    }

    @Override
    public void onSuccess() {
        VungleLogger.Companion.d(ErrorReporter.TAG, "Sent " + $currentSendingErrors.size() + " errors");
    }

    @Override
    public void onFailure() {
        VungleLogger.Companion.d(ErrorReporter.TAG, "Failed to send " + $currentSendingErrors.size() + " errors");
        ErrorReporter.INSTANCE.getErrors$vungle_ads_release().addAll($currentSendingErrors);
    }
}
