package unnamed

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.lanlarex.flashalerts.main.FlashAlertsActivityViewModel
import kotlin.reflect.KClass

/**
 * Base of every screen: it knows its own class and reaches the activity-wide view model.
 */
open class BaseFragment(val screenClass: KClass<*>) : Fragment() {

    @JvmField
    val activityViewModel: Lazy<FlashAlertsActivityViewModel> = activityViewModels()

    /** Places the screen's banner in its ad rows. */
    fun loadNativeBanner(top: LinearLayout?, main: LinearLayout?, placement: AdPlacement, options: BannerOptions) {
    }

    fun setupBanner(top: LinearLayout?, main: LinearLayout?, placement: AdPlacement, size: BannerSize) {
    }

    fun loadNativeAd(main: LinearLayout?, top: LinearLayout?, type: NativeAdType, placement: AdPlacement) {
    }
}
