package unnamed

import android.view.View
import androidx.fragment.app.Fragment

/** The detail screen's back button: goes back from the screen. */
class ClickListener(val fragment: Fragment, val kind: Int) : View.OnClickListener {
    /**
     * kind is not read, so every click goes back. Nothing happens when the layout has no nav host.
     */
    override fun onClick(view: View) {
        (fragment.requireActivity() as BaseActivity).navController?.backFromHere()
    }
}
