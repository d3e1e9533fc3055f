package unnamed;

/**
 * Stand-in for the ad SDK's look of a native ad: the colours (as #RRGGBB) and backgrounds of its
 * assets, and the colours of its loader and error views.
 */
public final class NativeAdStyle {
    public static final NativeAdStyle DEFAULT = new NativeAdStyle();

    public String labelTextColor = "#FFFFFF";
    public Integer labelBgImageRes;
    public int mainContainerBgRes;
    public String mainContainerBgColor = "#FFFFFF";
    public String headlineColor = "#212121";
    public String bodyColor = "#616161";
    public String ctaTextColor = "#FFFFFF";
    public int ctaBgRes;
    public String priceColor = "#212121";
    public String storeColor = "#616161";
    public String advertiserColor = "#616161";
    public int title = 0xFF212121;
    public int subtitle = 0xFF616161;
    public int footer = 0xFF9E9E9E;
    public int body = 0xFFF5F5F5;
}
