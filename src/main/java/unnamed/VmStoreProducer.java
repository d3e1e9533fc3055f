/*
 * Resolves the lazy owner and returns its store, which sets the view model's scope and lifetime.
 * The owner must be a ViewModelStoreOwner, or the cast throws a ClassCastException.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The view-model store of a screen's lazy owner.
 */
public final class VmStoreProducer implements Function0<ViewModelStore> {
    public final Lazy owner;
    public final int kind;

    public VmStoreProducer(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ViewModelStore invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
