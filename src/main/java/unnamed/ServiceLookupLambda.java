/*
 * Zero-argument lambda that, on each invoke, asks the ServiceRegistry for the stored context for
 * its LoaderService through getOrBuild and returns it.
 */
package unnamed;

import android.content.Context;

public final class ServiceLookupLambda extends KotlinLambda implements CanShowAds {
    final Context context;

    public ServiceLookupLambda(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceRegistry.Companion.getInstance(this.context).getOrBuild$vungle_ads_release(LoaderService.class);
    }
}
