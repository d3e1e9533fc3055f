package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the ad SDK's lazy parts of its ad views: the helpers and a main-thread handler for
 * each view's refreshes and staggered loads.
 */
public final class ViewFactories {
    public static final Function0<Object> BANNER_AD_VIEW_HELPER = BannerAdViewHelper::new;
    public static final Function0<Object> REFRESH_HANDLER = () -> new Handler(Looper.getMainLooper());
    public static final Function0<Object> LOAD_AD_HANDLER = () -> new Handler(Looper.getMainLooper());
    public static final Function0<Object> NATIVE_AD_VIEW_HELPER = () -> NativeAdRenderer.INSTANCE;
}
