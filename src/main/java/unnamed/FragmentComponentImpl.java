package unnamed;

/**
 * A screen's component: it hands the screen the app's singletons.
 */
public final class FragmentComponentImpl implements ComponentEntryPoint, GuideFragmentInjector, DetailGuideFragmentInjector,
        SettingsComponentHolder, PurchaseFragment_GeneratedInjector {
    public final SingletonComponentImpl appComponent;

    public FragmentComponentImpl(SingletonComponentImpl appComponent) {
        this.appComponent = appComponent;
    }
}
