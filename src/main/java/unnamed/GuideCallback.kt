package unnamed

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.flashalerts.callflash.led.R
import com.lanlarex.flashalerts.guide.GuideFragment

/**
 * The guide list's callbacks: 0 a tapped guide opens its detail screen, 1 a new list fills the
 * adapter.
 */
class GuideCallback(val fragment: GuideFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 0) {
            val arguments = Bundle()
            // The guide's text is passed under the key guide_id.
            arguments.putString("guide_id", (value as GuideItem).text)
            NavHostFragment.findNavController(fragment).navigate(R.id.action_guide_fragment_to_detail_guide_fragment, arguments)
        } else {
            // The cast is unchecked, so an element of the wrong type fails only when its row
            // binds.
            @Suppress("UNCHECKED_CAST")
            fragment.guideAdapter.submit(value as List<GuideItem>)
        }
        return Unit
    }
}
