package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;

import com.google.android.gms.ads.AdView;
import com.lanlarex.flashalerts.FlashAlertsApp;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime, collection and Hilt helpers that the app calls under several names
 * (CommonUtils, KotlinUtils, RuntimeUtils, NullChecks, Preconditions, Checks, CollectionUtils,
 * CollectionHelpers, ListUtils, StringHelpers). Each call is handed on to the real library; the
 * other names extend this class, so their static calls land here. A few ad helpers that the ad
 * code calls through the same names live here too.
 */
public class CommonUtils {
    protected CommonUtils() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkState(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }

    public static LazyValue lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValue(mode, initializer);
    }

    public static LazyValue lazy(Function0 initializer) {
        return new LazyValue(initializer);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int size) {
        return CollectionsKt.collectionSizeOrDefault(iterable, size);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static int getLastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** The elements joined by the separator; the other arguments are Kotlin's defaults. */
    public static String joinToString(Iterable iterable, String separator, Object prefix, Object postfix, Object limit,
            int defaults) {
        return CollectionsKt.joinToString(iterable, separator, "", "", -1, "...", null);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static void destroyAdView(AdView adView) {
        adView.destroy();
    }

    /** When ads can't show in this activity, runs the close action and says so. */
    public static boolean closeIfCannotShow(Activity activity, CanShowAds canShowAds, Runnable closeAction) {
        if (Boolean.TRUE.equals(canShowAds.invoke()) && !activity.isFinishing()) {
            return false;
        }
        closeAction.run();
        return true;
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** The app sets no flag, so Hilt's fix of Fragment.getContext() stays on. */
    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return false;
    }

    /** The screen's view-model factory: the app's own, over the screen's default. */
    public static ViewModelFactory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return new ViewModelFactory(((FlashAlertsApp) fragment.requireActivity().getApplication()).component, delegate);
    }
}
