package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import javax.inject.Provider;

/**
 * The app's singletons: the application context, the four typefaces the screens inject and the
 * premium state. No font file is named, so each face comes from the system's sans-serif families.
 */
public final class SingletonComponentImpl {
    public final ContextModule contextModule;
    public final Provider<Typeface> regularTypefaceProvider;
    public final Provider<Typeface> mediumTypefaceProvider;
    public final Provider<Typeface> semiBoldTypefaceProvider;
    public final Provider<Typeface> boldTypefaceProvider;
    public final PremiumViewModel premiumViewModel;

    public SingletonComponentImpl(Context context) {
        contextModule = new ContextModule(context.getApplicationContext());
        Typeface regular = Typeface.create("sans-serif", Typeface.NORMAL);
        Typeface medium = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        Typeface semiBold = Typeface.create("sans-serif-medium", Typeface.BOLD);
        Typeface bold = Typeface.create("sans-serif", Typeface.BOLD);
        regularTypefaceProvider = () -> regular;
        mediumTypefaceProvider = () -> medium;
        semiBoldTypefaceProvider = () -> semiBold;
        boldTypefaceProvider = () -> bold;
        premiumViewModel = new PremiumViewModel(contextModule.context,
                contextModule.context.getSharedPreferences("flash_alerts_preferences", Context.MODE_PRIVATE));
    }

    public static final class ContextModule {
        public final Context context;

        public ContextModule(Context context) {
            this.context = context;
        }
    }
}
