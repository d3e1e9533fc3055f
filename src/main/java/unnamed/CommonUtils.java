package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime checks that the app calls under several names (CommonUtils, KotlinUtils,
 * RuntimeUtils, NullChecks, Preconditions, Checks). Each call is handed on to the real library;
 * the other names extend this class, so their static calls land here.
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

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
