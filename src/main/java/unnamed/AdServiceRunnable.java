/*
 * Runs one of seven deferred static SDK calls: kind chooses the call, and the three stored objects
 * are cast to that call's argument types. Kinds 0 to 5 each pick one target. Any other kind runs
 * the last target, which takes second without a cast.
 */
package unnamed;

import android.app.Activity;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.applovin.sdk.AppLovinUserService;

import java.util.Map;

public final class AdServiceRunnable implements Runnable {
    /**
     * The fields are stored untyped. If kind does not match the real types of the objects, the
     * error only appears in run() as a ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * Builds a kind-1 runnable. The ad goes to third and the listener to second, which matches the
     * order kind 1 casts them in.
     */
    public AdServiceRunnable(AppLovinAdServiceImpl first, AppLovinAd third, AppLovinAdLoadListener second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Parameters come in first, third, second order, not field order. Callers must pass arguments
     * in the order the chosen kind casts them.
     */
    public AdServiceRunnable(Object first, Object third, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final void run() {
        final Object second = this.second;
        final Object third = this.third;
        final Object first = this.first;
        // Each case returns right after its call, so one target runs per run().
        switch (this.kind) {
            case 0:
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) first,
                        (AppLovinError) third,
                        (AppLovinAdLoadListener) second);
                return;
            case 1:
                AppLovinAdServiceImpl.c((AppLovinAdServiceImpl) first, (AppLovinAd) third,
                        (AppLovinAdLoadListener) second);
                return;
            case 2:
                com.applovin.impl.sdk.ae.b((com.applovin.impl.sdk.ae) first, (com.applovin.impl.sdk.network.i) third,
                        (AppLovinPostbackListener) second);
                return;
            case 3:
                com.applovin.impl.sdk.f.b((com.applovin.impl.sdk.f.a) first, (String) third,
                        (String) second);
                return;
            case 4:
                com.applovin.impl.sdk.m.d((com.applovin.impl.sdk.m) first,
                        (AppLovinUserService.OnConsentDialogDismissListener) third,
                        (Activity) second);
                return;
            case 5:
                com.applovin.impl.sdk.r.a((com.applovin.impl.sdk.r) first, (com.applovin.impl.sdk.r.a) third,
                        (Map) second);
                return;
            default:
                com.applovin.impl.sdk.u.b((com.applovin.impl.sdk.u) first, (Long) third, second);
        }
    }
}
