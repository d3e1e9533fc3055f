/*
 * Holds the settings screen's views as final fields, each set once from the constructor's
 * arguments. The settings observers write into them: premium hides premiumButton, the options set
 * the two switches, and the language name fills languageText.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * The views of the settings screen that the code reaches.
 */
public final class SettingsBinding {
    public final ConstraintLayout root;
    public final AppCompatButton premiumButton;
    /**
     * The toolbar is a nested binding of its own, not a single view.
     */
    public final ToolbarBinding toolbar;
    public final ConstraintLayout languageView;
    public final LinearLayout llBannerMain;
    public final LinearLayout llBannerMainTop;
    public final ConstraintLayout rateView;
    public final ConstraintLayout shareView;
    public final MaterialSwitch saveBatterySwitch;
    public final MaterialSwitch screenOnSwitch;
    public final TextView languageText;
    public final TextView rateText;
    public final TextView shareText;

    /**
     * Many parameters share a type (four ConstraintLayouts, two LinearLayouts, two
     * MaterialSwitches, three TextViews), so a call that passes them out of order still compiles
     * and wires the wrong view into a field.
     */
    public SettingsBinding(ConstraintLayout root, AppCompatButton premiumButton, ToolbarBinding toolbar,
            ConstraintLayout languageView, LinearLayout llBannerMain, LinearLayout llBannerMainTop, ConstraintLayout rateView,
            ConstraintLayout shareView, MaterialSwitch saveBatterySwitch, MaterialSwitch screenOnSwitch, TextView languageText,
            TextView rateText, TextView shareText) {
        this.root = root;
        this.premiumButton = premiumButton;
        this.toolbar = toolbar;
        this.languageView = languageView;
        this.llBannerMain = llBannerMain;
        this.llBannerMainTop = llBannerMainTop;
        this.rateView = rateView;
        this.shareView = shareView;
        this.saveBatterySwitch = saveBatterySwitch;
        this.screenOnSwitch = screenOnSwitch;
        this.languageText = languageText;
        this.rateText = rateText;
        this.shareText = shareText;
    }
}
