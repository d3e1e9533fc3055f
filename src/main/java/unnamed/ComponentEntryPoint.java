package unnamed;

/**
 * Marks the flashlight screen's view of its fragment component.
 */
public interface ComponentEntryPoint {
}
