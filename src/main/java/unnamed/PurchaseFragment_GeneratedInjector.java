package unnamed;

/**
 * Marks the component that injects the purchase screen.
 */
public interface PurchaseFragment_GeneratedInjector {
}
