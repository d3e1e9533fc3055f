package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Supplies what a screen's lazies start from: kind 6 its navigation arguments, every other kind
 * the screen itself as the owner of its view models.
 */
public final class OwnerSupplier implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public OwnerSupplier(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A screen opened without arguments throws here rather than handing out null.
        if (kind == 6) {
            if (fragment.getArguments() == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return fragment.getArguments();
        }
        // Every kind other than 6 gets the screen itself.
        return fragment;
    }
}
