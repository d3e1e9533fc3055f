package unnamed;

/**
 * Stand-in for the ad SDK's launch settings of a processing activity: its request code and
 * intent flags.
 */
public final class LaunchConfig {
    public final int requestCode;
    public final int flags;

    public LaunchConfig(int requestCode, int flags) {
        this.requestCode = requestCode;
        this.flags = flags;
    }
}
