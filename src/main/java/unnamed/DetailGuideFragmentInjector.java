package unnamed;

/**
 * Marks the component that injects the guide detail screen.
 */
public interface DetailGuideFragmentInjector {
}
