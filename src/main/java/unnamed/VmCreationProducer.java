package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The creation extras of a screen's lazy owner, or none when the owner has no defaults.
 */
public final class VmCreationProducer implements Function0<CreationExtras> {
    public final Lazy owner;
    public final int kind;

    public VmCreationProducer(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public CreationExtras invoke() {
        // Reading the value creates the lazy owner on first call.
        Object value = owner.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras();
        }
        // An owner without defaults gets empty extras rather than an error.
        return CreationExtras.Empty.INSTANCE;
    }
}
