package unnamed;

/**
 * Marks the component that injects the guide list screen.
 */
public interface GuideFragmentInjector {
}
