package com.google.android.gms.internal.play_billing;

import java.util.List;

/**
 * Stand-in for Play Billing's internal first-element read.
 */
public final class zzak {
    public static Object zza(List list, Object fallback) {
        return list.isEmpty() ? fallback : list.get(0);
    }
}
