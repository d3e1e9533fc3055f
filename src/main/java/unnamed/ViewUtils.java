package unnamed;

/**
 * Another name for the child-view lookup of ViewLookup.
 */
public final class ViewUtils extends ViewLookup {
}
