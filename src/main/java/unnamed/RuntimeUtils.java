package unnamed;

/**
 * Another name for the runtime checks in CommonUtils.
 */
public final class RuntimeUtils extends CommonUtils {
}
