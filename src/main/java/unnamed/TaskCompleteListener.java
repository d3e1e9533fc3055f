package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Handles the end of a remote config fetch: a success logs whether new values were activated, a
 * failure logs its cause.
 */
public final class TaskCompleteListener implements OnCompleteListener<Boolean> {
    public final int kind;

    public TaskCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // getResult is read only on success because it throws on a failed task.
        if (task.isSuccessful()) {
            // The result tells whether fetched values were activated.
            Log.d("RemoteConfig", "Fetch complete, new values activated: " + task.getResult());
        } else {
            Log.w("RemoteConfig", "Fetch failed", task.getException());
        }
    }
}
