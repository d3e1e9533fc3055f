package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.Lifecycle;

import javax.inject.Provider;

/**
 * Stand-in for the ad SDK's app-open ad helper (ad networks can't be had here): loads never fill,
 * neither the primary nor the secondary ad is ever ready, and a show reports the ad closed at once.
 */
public final class AdHelper {
    public static final Object Companion = new Object();
    public final Provider enabledFlag;
    public final Lifecycle lifecycle;

    public AdHelper(Provider enabledFlag, Lifecycle lifecycle) {
        this.enabledFlag = enabledFlag;
        this.lifecycle = lifecycle;
    }

    public void init(Application application, AdLoadOptions options) {
    }

    public void load(Application application, AdRequestOptions options) {
    }

    public boolean isPrimaryReady() {
        return false;
    }

    public boolean isSecondaryReady() {
        return false;
    }

    public Integer getPrimaryPriority() {
        return null;
    }

    public Integer getSecondaryPriority() {
        return null;
    }

    public void showPrimary(Activity activity, boolean showLoading, PrimaryAdCallback callback) {
        callback.onAdClosed();
    }

    public void showSecondary(Activity activity, boolean showLoading, SecondaryAdCallback callback) {
        callback.onAdClosed();
    }
}
