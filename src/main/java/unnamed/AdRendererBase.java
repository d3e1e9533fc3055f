package unnamed;

/**
 * Base of the native ad renderer.
 */
public class AdRendererBase {
}
