/*
 * A zero-argument lambda that initializes each listed ad SDK in list order and then records that
 * initialization ran. For each SdkProvider, ordinal 0 starts Google Mobile Ads and applies the
 * stored test device ids as its request configuration, ordinal 1 starts AppLovin and turns on
 * verbose logging when asked, and any other ordinal is skipped. AdSizes.sdksInitialized is set
 * after the loop even when the list is empty.
 */
package unnamed;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SdkInitializer extends Lambda implements CanShowAds {
    public final List sdks;
    public final Context appContext;
    public final List testDeviceIds;
    public final boolean verboseLogging;

    public SdkInitializer(List sdks, Context appContext, List list, boolean verboseLogging) {
        super(0);
        this.sdks = sdks;
        this.appContext = appContext;
        this.testDeviceIds = list;
        this.verboseLogging = verboseLogging;
    }

    @Override // unnamed.CanShowAds
    public final Object invoke() {
        for (SdkProvider sdk : (List<SdkProvider>) this.sdks) {
            // Dispatch is by ordinal rather than by constant, so reordering SdkProvider's
            // constants changes which SDK each entry starts.
            int ordinal = sdk.ordinal();
            Context appContext = this.appContext;
            if (ordinal != 0) {
                if (ordinal != 1) {
                } else {
                    boolean initFlag = AdSizes.initFlag;
                    Intrinsics.checkNotNull(appContext, "context");
                    AppLovinSdk.initializeSdk(appContext);
                    if (this.verboseLogging) {
                        AppLovinSdk.getInstance(appContext).getSettings().setVerboseLogging(true);
                    }
                }
            } else {
                boolean initFlag = AdSizes.initFlag;
                Intrinsics.checkNotNull(appContext, "context");
                MobileAds.initialize(appContext);
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(this.testDeviceIds).build());
            }
        }
        AdSizes.sdksInitialized = true;
        return Unit.INSTANCE;
    }
}
