package unnamed

import android.view.View
import com.lanlarex.flashalerts.flashlight.FlashlightFragment

/** The flashlight button: turns the torch on or off. */
class FlashButtonClickListener(val fragment: FlashlightFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The feature picks on or off from its own switch state, so the button needs no state of
        // its own.
        fragment.viewModel.feature.toggle()
    }
}
