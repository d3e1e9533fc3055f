package unnamed;

/**
 * The base of the number conversions; it adds nothing.
 */
public abstract class NumberConversionBase {
}
