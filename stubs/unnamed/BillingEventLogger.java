package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's event logger: each success or failure event goes to the log and is
 * kept in order. The ad SDK's show counter shares its name.
 */
public final class BillingEventLogger {
    /** The ad SDK's count of full-screen shows under way, kept under the same name. */
    public static int counter;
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
