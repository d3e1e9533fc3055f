package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for Play Billing's internal null check.
 */
public final class zzx {
    public static Object zzc(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
