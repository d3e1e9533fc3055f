package unnamed;

/**
 * Stand-in for the ad SDK's MREC request: its ad unit ids and the remote config key that may
 * replace them. kind names where the request came from.
 */
public final class MrecRequest {
    public final int kind;
    public Object adId;
    public Object configKey;

    public MrecRequest(int kind) {
        this.kind = kind;
    }
}
