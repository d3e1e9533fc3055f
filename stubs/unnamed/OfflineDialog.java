package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.flashalerts.callflash.led.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import go.app.sdk.dialog.OfflineDialogObserver;

/**
 * Stand-in for the ad SDK's offline dialog: it covers its host while the network monitor reports
 * no connection, and closes (logging it) once the connection is back. It listens to the monitor
 * only while the host is started.
 */
public final class OfflineDialog extends Dialog {
    public final NetworkMonitor networkMonitor;
    public final NetworkListener networkListener;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public OfflineDialog(ComponentActivity host, NetworkMonitor networkMonitor) {
        super(host);
        this.networkMonitor = networkMonitor;
        this.networkListener = connected -> handler.post(() -> {
            if (!connected) {
                refresh();
            } else if (isShowing()) {
                dismiss();
                FirebaseAnalytics.getInstance(getContext().getApplicationContext()).logEvent("sdk_offline_prevention_online_success", null);
            }
        });
        setCancelable(false);
        host.getLifecycle().addObserver(new OfflineDialogObserver(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(getContext());
        message.setText(R.string.offline);
        message.setPadding(48, 48, 48, 48);
        setContentView(message);
    }

    /** Shows the dialog while there is no connection. */
    public void refresh() {
        if ((networkMonitor == null || !networkMonitor.connected) && !isShowing()) {
            show();
        }
    }
}
