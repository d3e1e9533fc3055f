/*
 * Something with a name that accepts NamedListener registrations.
 */
package unnamed;

public interface NamedListenerHolder {
    String getName();
    void addListener(NamedListener namedListener);
}
