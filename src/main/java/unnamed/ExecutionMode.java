package unnamed;

/**
 * How a line index cache is run: on its own.
 */
public enum ExecutionMode {
    /**
     * The only mode, so there is nothing to choose between.
     */
    STANDALONE
}
