package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for the ad SDK's network monitor: follows the device's default network through the
 * connectivity service and tells each listener when the connection comes or goes.
 */
public final class NetworkMonitor {
    public volatile boolean connected;
    public final ConcurrentLinkedQueue<NetworkListener> listeners = new ConcurrentLinkedQueue<>();

    public NetworkMonitor(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connected = manager.getActiveNetwork() != null;
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                setConnected(true);
            }

            @Override
            public void onLost(Network network) {
                setConnected(false);
            }
        });
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
        for (NetworkListener listener : listeners) {
            listener.onNetworkChanged(connected);
        }
    }
}
