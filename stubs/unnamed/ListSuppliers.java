package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the ad SDK's lazy lists of a manager's banner and native views.
 */
public final class ListSuppliers {
    public static final Function0<Object> bannerList = ArrayList::new;
    public static final Function0<Object> nativeList = ArrayList::new;
}
