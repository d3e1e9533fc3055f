package unnamed;

/**
 * Stand-in for the ad SDK's load options of an ad helper.
 */
public final class AdRequestOptions {
    public AdRequestConfig requestConfig;
    public boolean enabled;
    public boolean autoRetry;
    public boolean autoLoad;

    public void setRequestConfig(AdRequestConfig requestConfig) {
        this.requestConfig = requestConfig;
    }
}
