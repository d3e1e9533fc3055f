package unnamed;

/**
 * Another name for the helpers in CommonUtils.
 */
public final class CollectionUtils extends CommonUtils {
}
