package unnamed;

/**
 * Another name for the helpers in CommonUtils.
 */
public final class Preconditions extends CommonUtils {
}
