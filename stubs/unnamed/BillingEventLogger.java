package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's event logger: each success or failure event goes to the log and is
 * kept in order.
 */
public final class BillingEventLogger {
    public final List<String> events = new ArrayList<>();

    public static String successEvent(int operation) {
        return "success(operation=" + operation + ")";
    }

    public static String failureEvent(int reason, int operation, BillingResult result) {
        return "failure(reason=" + reason + ", operation=" + operation + ", " + result + ")";
    }

    public void logSuccess(String event) {
        log(event);
    }

    public void logFailure(String event) {
        log(event);
    }

    private void log(String event) {
        events.add(event);
        Log.i("BillingClient", event);
    }
}
