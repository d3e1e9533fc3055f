package unnamed;

/**
 * Stand-in for the ad SDK's native ad request: its ad units, the remote config key that may
 * replace them, its size and look, whether the fallback loader may prefetch, and whether it loads
 * at once.
 */
public final class NativeRequest {
    public Object adId;
    public String configKey;
    public Object adType;
    public Object style;
    public boolean allowFallback;
    public boolean autoLoad;
}
