/*
 * Reads the processor count once, at class load. Later changes are not reflected in CPU_COUNT.
 */
package unnamed;

public abstract class ProcessorInfo {
    public static final int CPU_COUNT;

    static {
        CPU_COUNT = availableProcessors();
    }

    private static int availableProcessors() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.availableProcessors();
    }

}
