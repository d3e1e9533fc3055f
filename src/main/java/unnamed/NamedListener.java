package unnamed;

/**
 * A listener that a named source accepts.
 */
public interface NamedListener {
}
