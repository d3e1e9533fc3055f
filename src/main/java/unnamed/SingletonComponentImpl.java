package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Arrays;
import java.util.Collections;

import javax.inject.Provider;

/**
 * The app's singletons: the application context, the four typefaces the screens inject, the
 * premium state and the ads. No font file is named, so each face comes from the system's
 * sans-serif families. The ad set-up starts AdMob and AppLovin, and makes a controller for each;
 * ads show only while the user is not premium.
 */
public final class SingletonComponentImpl {
    public final ContextModule contextModule;
    public final Provider<Typeface> regularTypefaceProvider;
    public final Provider<Typeface> mediumTypefaceProvider;
    public final Provider<Typeface> semiBoldTypefaceProvider;
    public final Provider<Typeface> boldTypefaceProvider;
    public final PremiumViewModel premiumViewModel;
    public final CanShowAds canShowAds;
    public final InterstitialBannerAdManager adController;
    public final AdManager appLovinAdController;

    public SingletonComponentImpl(Context context) {
        // The application context is kept rather than the one passed in, so no singleton holds a
        // shorter-lived context.
        contextModule = new ContextModule(context.getApplicationContext());
        Typeface regular = Typeface.create("sans-serif", Typeface.NORMAL);
        Typeface medium = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        // Semi-bold is the medium family asked for in bold style.
        Typeface semiBold = Typeface.create("sans-serif-medium", Typeface.BOLD);
        Typeface bold = Typeface.create("sans-serif", Typeface.BOLD);
        // Each provider returns the same instance on every call.
        regularTypefaceProvider = () -> regular;
        mediumTypefaceProvider = () -> medium;
        semiBoldTypefaceProvider = () -> semiBold;
        boldTypefaceProvider = () -> bold;
        // Built before canShowAds, which reads its premium value.
        premiumViewModel = new PremiumViewModel(contextModule.context,
                contextModule.context.getSharedPreferences(SettingsFeature.PREFERENCES, Context.MODE_PRIVATE));
        // Ads show unless the value is exactly true, so a null before any value is published
        // counts as not premium.
        canShowAds = () -> !Boolean.TRUE.equals(premiumViewModel.isPremium().getValue());
        // The SDKs are started before either ad controller is built.
        new SdkInitializer(Arrays.asList(SdkProvider.ADMOB, SdkProvider.APPLOVIN), contextModule.context,
                Collections.emptyList(), false).invoke();
        adController = new InterstitialBannerAdManager(canShowAds, new AppLifecycleRegistry(ProcessLifecycleOwner.get()));
        appLovinAdController = new AdManager(canShowAds);
    }

    public static final class ContextModule {
        public final Context context;

        public ContextModule(Context context) {
            this.context = context;
        }
    }
}
