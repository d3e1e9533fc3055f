package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * Resolves the view-model store owner from its supplier, for the screen's lazy owner.
 */
public final class OwnerProducer implements Function0<ViewModelStoreOwner> {
    public final Function0 supplier;
    public final int kind;

    public OwnerProducer(Function0 supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        // The supplier's result must be a ViewModelStoreOwner, or the cast throws.
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
