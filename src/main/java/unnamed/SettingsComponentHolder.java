package unnamed;

/**
 * Marks the component that injects the settings screen.
 */
public interface SettingsComponentHolder {
}
