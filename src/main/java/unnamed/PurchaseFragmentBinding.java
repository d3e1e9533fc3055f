/*
 * Holds the purchase screen's views as untyped final fields, each set once from the constructor
 * argument in the same position. Readers must cast a field before use, as the purchase observer
 * does with the subtitle.
 */
package unnamed;

/**
 * The views of the purchase screen that the code reaches; kind names the layout.
 */
public final class PurchaseFragmentBinding {
    public final Object root;
    public final Object btPurchase;
    public final Object ivBanner;
    public final Object ivCheckMark1;
    public final Object ivCheckMark2;
    public final Object tvNewSounds;
    public final Object tvRemoveAds;
    /**
     * The purchase observer casts this to TextView to show a purchase error, so any other type
     * here fails at that cast.
     */
    public final Object tvUpgradeSubTitle;
    public final Object tvUpgradeTitle;
    public final int kind;

    public PurchaseFragmentBinding(Object root, Object btPurchase, Object ivBanner, Object ivCheckMark1, Object ivCheckMark2,
            Object tvNewSounds, Object tvRemoveAds, Object tvUpgradeSubTitle, Object tvUpgradeTitle, int kind) {
        this.root = root;
        this.btPurchase = btPurchase;
        this.ivBanner = ivBanner;
        this.ivCheckMark1 = ivCheckMark1;
        this.ivCheckMark2 = ivCheckMark2;
        this.tvNewSounds = tvNewSounds;
        this.tvRemoveAds = tvRemoveAds;
        this.tvUpgradeSubTitle = tvUpgradeSubTitle;
        this.tvUpgradeTitle = tvUpgradeTitle;
        this.kind = kind;
    }
}
