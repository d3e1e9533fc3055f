package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Play Billing's internal immutable list copy.
 */
public final class zzaf {
    public static List zzj(Collection collection) {
        return Collections.unmodifiableList(new ArrayList<Object>(collection));
    }
}
