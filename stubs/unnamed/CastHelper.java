package unnamed;

/**
 * Stand-in for Play Billing's cast of an old-style product entry; it hands the value back.
 */
public final class CastHelper {
    public static Object checkCast(Object value) {
        return value;
    }
}
