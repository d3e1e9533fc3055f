/*
 * Holds the flashlight screen's views as final fields, each set once from the constructor's
 * arguments. The screen's observers write into these views: the switch state marks the button
 * selected, the overall state sets the notice text and enables or disables the button, and the on
 * and off times fill their two value texts.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;

/**
 * The views of the flashlight screen that the code reaches.
 */
public final class FlashLightFragmentBinding {
    public final ConstraintLayout root;
    /**
     * Its selected flag follows the torch switch, and it is disabled while the torch is
     * unavailable.
     */
    public final AppCompatImageButton btTurnFlash;
    public final ConstraintLayout fakeView;
    public final LinearLayout llBannerMain;
    public final LinearLayout llBannerMainTop;
    public final ConstraintLayout noticeView;
    /**
     * The off-time and on-time sliders have the same type, so if their constructor arguments are
     * swapped the code still compiles but each slider is wired to the other time.
     */
    public final Slider sliderOffTime;
    public final Slider sliderOnTime;
    public final ConstraintLayout timeView;
    public final AppCompatTextView tvNotice;
    public final AppCompatTextView tvOffTime;
    public final AppCompatTextView tvOffTimeValue;
    public final AppCompatTextView tvOnTime;
    public final AppCompatTextView tvOnTimeValue;

    /**
     * Stores each argument as given, with no null check. Many parameters share a type (four
     * ConstraintLayouts, two LinearLayouts, two Sliders, five text views), so a call that passes
     * them out of order still compiles and puts the wrong view in a field.
     */
    public FlashLightFragmentBinding(ConstraintLayout root, AppCompatImageButton btTurnFlash, ConstraintLayout fakeView,
            LinearLayout llBannerMain, LinearLayout llBannerMainTop, ConstraintLayout noticeView, Slider sliderOffTime,
            Slider sliderOnTime, ConstraintLayout timeView, AppCompatTextView tvNotice, AppCompatTextView tvOffTime,
            AppCompatTextView tvOffTimeValue, AppCompatTextView tvOnTime, AppCompatTextView tvOnTimeValue) {
        this.root = root;
        this.btTurnFlash = btTurnFlash;
        this.fakeView = fakeView;
        this.llBannerMain = llBannerMain;
        this.llBannerMainTop = llBannerMainTop;
        this.noticeView = noticeView;
        this.sliderOffTime = sliderOffTime;
        this.sliderOnTime = sliderOnTime;
        this.timeView = timeView;
        this.tvNotice = tvNotice;
        this.tvOffTime = tvOffTime;
        this.tvOffTimeValue = tvOffTimeValue;
        this.tvOnTime = tvOnTime;
        this.tvOnTimeValue = tvOnTimeValue;
    }
}
