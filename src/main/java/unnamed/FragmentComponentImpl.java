package unnamed;

/**
 * A screen's component: it hands the screen the app's singletons.
 */
public final class FragmentComponentImpl {
    public final SingletonComponentImpl appComponent;

    public FragmentComponentImpl(SingletonComponentImpl appComponent) {
        // Keeps the app's component, and adds nothing of its own.
        this.appComponent = appComponent;
    }
}
