package unnamed

import com.google.android.material.slider.Slider
import com.lanlarex.flashalerts.flashlight.FlashlightFragment

/** The flashlight sliders: kind 0 sets the on time, kind 1 the off time. */
class SliderChangeListener(val fragment: FlashlightFragment, val kind: Int) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        val feature = fragment.viewModel.feature
        // Any kind other than 0 sets the off time. Changes made from code count too, as fromUser
        // is not read.
        if (kind == 0) feature.setOnTime(value) else feature.setOffTime(value)
    }
}
