/*
 * Holds a required SettingsFeature, rejecting null through Kotlin's parameter check and
 * registering the feature with addCloseable from the base class.
 */
package com.lanlarex.flashalerts.rate;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BaseViewModel;
import unnamed.SettingsFeature;

public final class RateViewModel extends BaseViewModel {
    public final SettingsFeature settingsFeature;

    public RateViewModel(SettingsFeature settingsFeature) {
        Intrinsics.checkNotNullParameter(settingsFeature, "settingsFeature");
        this.settingsFeature = settingsFeature;
        addCloseable(settingsFeature);
    }
}
