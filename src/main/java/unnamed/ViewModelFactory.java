/*
 * Turns each requested view-model class into a constructor call, wiring features from the
 * singleton component's context and premium model. A view-model provider calls create only when
 * its store does not already hold that view model. Classes are matched by identity in a fixed
 * chain of checks, so a subclass of a listed view model falls through to the delegate.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanlarex.flashalerts.flashlight.FlashlightViewModel;
import com.lanlarex.flashalerts.guide.GuideViewModel;
import com.lanlarex.flashalerts.main.FlashAlertsActivityViewModel;
import com.lanlarex.flashalerts.guide.detail.DetailGuideViewModel;
import com.lanlarex.flashalerts.rate.RateViewModel;
import com.lanlarex.flashalerts.settings.SettingsViewModel;
import com.lanlarex.flashalerts.test.TestViewModel;

/**
 * The app's view-model factory, for the main activity and its screens: it builds the app's view
 * models with their features from the app's singletons, and hands any other class to the default
 * factory.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final SingletonComponentImpl component;
    public final ViewModelProvider.Factory delegate;

    public ViewModelFactory(SingletonComponentImpl component, ViewModelProvider.Factory delegate) {
        this.component = component;
        this.delegate = delegate;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Read once up front because four of the branches pass the context on.
        Context context = component.contextModule.context;
        if (modelClass == FlashAlertsActivityViewModel.class) {
            // Passes the one premium view model held by the component, not a new one per activity.
            return modelClass.cast(new FlashAlertsActivityViewModel(component.premiumViewModel));
        }
        if (modelClass == FlashlightViewModel.class) {
            // Each flashlight view model gets its own new controller and feature.
            return modelClass.cast(new FlashlightViewModel(new FlashlightFeature(new FlashController(context))));
        }
        if (modelClass == GuideViewModel.class) {
            return modelClass.cast(new GuideViewModel(new GuideFeature()));
        }
        if (modelClass == DetailGuideViewModel.class) {
            return modelClass.cast(new DetailGuideViewModel(new DetailGuideFeature()));
        }
        if (modelClass == SettingsViewModel.class) {
            return modelClass.cast(new SettingsViewModel(new SettingsFeature(context)));
        }
        if (modelClass == RateViewModel.class) {
            // The rating screen uses the settings feature type too, built anew for each view
            // model.
            return modelClass.cast(new RateViewModel(new SettingsFeature(context)));
        }
        if (modelClass == TestViewModel.class) {
            return modelClass.cast(new TestViewModel(context));
        }
        // Any class not matched above goes to the default factory given at construction.
        return delegate.create(modelClass);
    }
}
