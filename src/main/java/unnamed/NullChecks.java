package unnamed;

/**
 * Another name for the helpers in CommonUtils.
 */
public final class NullChecks extends CommonUtils {
}
