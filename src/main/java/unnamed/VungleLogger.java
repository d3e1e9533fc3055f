/*
 * Static front for logging: each d, e and w overload forwards its tag, message and optional
 * Throwable to Companion and returns that call's int result. The enabled flag starts false and is
 * not read by this class.
 */
package unnamed;

public final class VungleLogger {
    static boolean enabled = false;
    public static final VungleLoggerCompanion Companion = new VungleLoggerCompanion(null);

    public static final int d(String tag, String input) {
        return Companion.d(tag, input);
    }

    public static final int e(String tag, String input) {
        return Companion.e(tag, input);
    }

    public static final int w(String tag, String input) {
        return Companion.w(tag, input);
    }

    public static final int e(String tag, String input, Throwable thr) {
        return Companion.e(tag, input, thr);
    }

    public static final int w(String tag, String input, Throwable thr) {
        return Companion.w(tag, input, thr);
    }
}
