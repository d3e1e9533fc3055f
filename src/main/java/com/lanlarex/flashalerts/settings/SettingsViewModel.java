/*
 * Keeps the SettingsFeature from which SettingsFragment reads its two settings LiveData streams;
 * the constructor rejects null and passes the feature to addCloseable from the base class.
 */
package com.lanlarex.flashalerts.settings;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BaseViewModel;
import unnamed.SettingsFeature;

public final class SettingsViewModel extends BaseViewModel {
    public final SettingsFeature settingsFeature;

    public SettingsViewModel(SettingsFeature settingsFeature) {
        Intrinsics.checkNotNullParameter(settingsFeature, "settingsFeature");
        this.settingsFeature = settingsFeature;
        addCloseable(settingsFeature);
    }
}
