package unnamed

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.flashalerts.callflash.led.R
import com.lanlarex.flashalerts.FlashAlertsApp
import com.lanlarex.flashalerts.main.FlashAlertsActivityViewModel
import kotlin.reflect.KClass

/**
 * Base of every screen: it knows its own class, reaches the activity-wide view model, and places
 * the screen's ad in one of its ad rows.
 */
open class BaseFragment(val screenClass: KClass<*>) : Fragment() {

    @JvmField
    val activityViewModel: Lazy<FlashAlertsActivityViewModel> = activityViewModels()

    /**
     * Only top is used, and main and placement are ignored.
     */
    fun loadNativeBanner(top: LinearLayout?, main: LinearLayout?, placement: AdPlacement, options: BannerOptions) =
        placeAd(top, options)

    fun setupBanner(top: LinearLayout?, main: LinearLayout?, placement: AdPlacement, size: BannerSize) =
        placeAd(top, size)

    /**
     * Only main is used. A null main places nothing.
     */
    fun loadNativeAd(main: LinearLayout?, top: LinearLayout?, type: NativeAdType, placement: AdPlacement) =
        placeAd(main, type)

    /**
     * Puts an ad view in the row through the app's ad controller: a native view for a native
     * type, else a banner (collapsible at the top when asked), each over the app's ad units. The
     * controller adds nothing while ads can't show.
     */
    private fun placeAd(row: LinearLayout?, format: Any) {
        // A null row places no ad.
        row ?: return
        val controller = (requireActivity().application as FlashAlertsApp).component.adController
        // A NativeAdType gives a native ad, and any other format gives a banner.
        if (format is NativeAdType) {
            val request = NativeRequest()
            request.adId = AdUnit(resources.getStringArray(R.array.ad_units_native).toList(), 1)
            request.adType = AdSizeSpec.NATIVE_MEDIUM
            request.style = NativeAdStyle.DEFAULT
            request.allowFallback = true
            request.autoLoad = true
            controller.addNativeAd(row, request)
        } else {
            // Only the collapsible option gets type 3, and every other format gets type 1.
            val type = if (format == BannerOptions.collapsible) 3 else 1
            val units = AdUnit(resources.getStringArray(R.array.ad_units_banner).toList(), 1)
            controller.addBanner(row, BannerRequest(type, units, requireActivity(), null))
        }
    }
}
