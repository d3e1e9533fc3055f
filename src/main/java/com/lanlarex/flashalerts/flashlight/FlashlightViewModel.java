/*
 * View model that keeps one FlashlightFeature in a public field and also registers it with the
 * base class.
 */
package com.lanlarex.flashalerts.flashlight;

import unnamed.BaseViewModel;
import unnamed.FlashlightFeature;

public final class FlashlightViewModel extends BaseViewModel {
    public final FlashlightFeature feature;

    public FlashlightViewModel(FlashlightFeature flashlightFeature) {
        super();
        feature = flashlightFeature;
        addFeature(flashlightFeature);
    }
}
