/*
 * Final, empty subclass of q0 that adds no members of its own.
 */
package unnamed;

public final class DefaultBaseAdapter extends q0 {
}
