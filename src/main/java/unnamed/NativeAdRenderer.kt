/*
 * Inflates the native ad layout named by an AdSizeSpec and fills it from a Google Mobile Ads
 * NativeAd, styled by a NativeAdStyle. populateContainer inflates the view detached, passes it to
 * bindAdViews, and only then swaps it into the container, so the container keeps its old content
 * if anything before the swap throws. bindAdViews registers the asset views on the NativeAdView,
 * fills or hides each asset by whether the ad supplies it, calls setNativeAd, and then sizes the
 * icon and shifts the headline container while the main container is hidden.
 */
package unnamed

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.flashalerts.callflash.led.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

object NativeAdRenderer : AdRendererBase() {

    @JvmStatic
    fun populateContainer(
        container: ViewGroup,
        adType: AdSizeSpec,
        nativeAd: NativeAd,
        style: NativeAdStyle
    ) {
        try {
            val context = container.context ?: return
            // attachToRoot is false, so the new view takes the container's layout params but is
            // added only after binding finishes. The cast throws if the layout's root is not a
            // NativeAdView, and the catch below handles it.
            val adView = LayoutInflater.from(context)
                .inflate(adType.layoutRes, container, false) as NativeAdView

            bindAdViews(nativeAd, adView, style, adType)

            container.removeAllViews()
            container.addView(adView)

        } catch (e: Exception) {
            // Parse, cast and binding failures all end here, before removeAllViews runs, so the
            // container is left untouched.
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun bindAdViews(
        nativeAd: NativeAd,
        adView: NativeAdView,
        style: NativeAdStyle,
        adType: AdSizeSpec
    ) {
        // findViewById returns null when the layout lacks an id, which leaves that asset
        // unregistered. The null-safe calls further down then skip it.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)

        // Optional views
        adView.findViewById<View?>(R.id.ad_price)?.let { adView.priceView = it }
        adView.findViewById<View?>(R.id.ad_stars)?.let { adView.starRatingView = it }
        adView.findViewById<View?>(R.id.ad_store)?.let { adView.storeView = it }
        adView.findViewById<View?>(R.id.ad_advertiser)?.let { adView.advertiserView = it }

        // AdLabel
        adView.findViewById<TextView?>(R.id.ad_label)?.let {
            // Color.parseColor throws on a malformed color string. Only populateContainer catches
            // this, so direct callers of bindAdViews must catch it themselves.
            style.labelTextColor?.let { color -> it.setTextColor(Color.parseColor(color)) }
        }

        // AdLabel BG
        adView.findViewById<ImageView?>(R.id.ad_label_bg_image)?.let {
            // Only a positive resource id is applied. A null or 0 id keeps the image from the
            // layout.
            style.labelBgImageRes?.takeIf { res -> res > 0 }?.let { res ->
                it.setImageResource(res)
            }
        }

        // Main Container BG
        adView.findViewById<View?>(R.id.native_main_container)?.apply {
            // A resource background takes precedence. The color string is used only when
            // mainContainerBgRes is 0 or negative.
            if (style.mainContainerBgRes > 0) {
                setBackgroundResource(style.mainContainerBgRes)
            } else {
                setBackgroundColor(Color.parseColor(style.mainContainerBgColor))
            }
        }

        // Headline
        (adView.headlineView as? TextView)?.apply {
            text = nativeAd.headline
            setTextColor(Color.parseColor(style.headlineColor))
        }

        // Body
        if (nativeAd.body.isNullOrBlank()) {
            // The isVisible setter uses GONE, so a missing body frees its space. A null bodyView
            // makes both branches no-ops.
            adView.bodyView?.isVisible = false
        } else {
            adView.bodyView?.isVisible = true
            (adView.bodyView as? TextView)?.apply {
                text = nativeAd.body
                setTextColor(Color.parseColor(style.bodyColor))
            }
        }

        // CTA
        if (nativeAd.callToAction.isNullOrBlank()) {
            adView.callToActionView?.isVisible = false
        } else {
            adView.callToActionView?.isVisible = true
            (adView.callToActionView as? Button)?.apply {
                text = nativeAd.callToAction
                setTextColor(Color.parseColor(style.ctaTextColor))
                val bg = style.ctaBgRes
                // Background choice: ctaBgRes when it is nonzero. Otherwise the small install
                // drawable is used for BANNER_SMALL_LONG_CTA and the default drawable for every
                // other AdSizeSpec. For example, ctaBgRes 0 with BANNER_SMALL_LONG_CTA gives the
                // small drawable.
                setBackgroundResource(if (bg != 0) bg else if (adType == AdSizeSpec.BANNER_SMALL_LONG_CTA)
                    R.drawable.admob_native_ads_install_background_small
                else
                    R.drawable.admob_native_ads_install_background)
            }
        }

        // Icon
        if (nativeAd.icon == null) {
            adView.iconView?.isVisible = false
        } else {
            (adView.iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.isVisible = true
        }

        // Price
        if (nativeAd.price.isNullOrBlank()) {
            adView.priceView?.isVisible = false
        } else {
            adView.priceView?.isVisible = true
            (adView.priceView as? TextView)?.apply {
                text = nativeAd.price
                setTextColor(Color.parseColor(style.priceColor))
            }
        }

        // Store
        if (nativeAd.store.isNullOrBlank()) {
            adView.storeView?.isVisible = false
        } else {
            adView.storeView?.isVisible = true
            (adView.storeView as? TextView)?.apply {
                text = nativeAd.store
                setTextColor(Color.parseColor(style.storeColor))
            }
        }

        // Stars
        if (nativeAd.starRating == null || nativeAd.starRating == 0.0) {
            // A rating of exactly 0.0 counts as missing. Any other value is narrowed from Double
            // to Float, for example 4.5 becomes 4.5f.
            adView.starRatingView?.isVisible = false
        } else {
            (adView.starRatingView as? RatingBar)?.rating = nativeAd.starRating?.toFloat() ?: 0f
            adView.starRatingView?.isVisible = true
        }

        // Advertiser
        if (nativeAd.advertiser.isNullOrBlank()) {
            adView.advertiserView?.isVisible = false
        } else {
            adView.advertiserView?.isVisible = true
            (adView.advertiserView as? TextView)?.apply {
                text = nativeAd.advertiser
                setTextColor(Color.parseColor(style.advertiserColor))
            }
        }

        // Final
        adView.setNativeAd(nativeAd)

        // Layout alignment (icon size adjustment)
        val context = adView.context
        // setNativeAd has already run, so only geometry changes from here on. 50dp is scaled by
        // display density and truncated, for example 50 × 2.0 gives 100px.
        val iconSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 50f,
            context.resources.displayMetrics
        ).toInt()

        // This is the app icon view, not the media view. Its visibility was set above: GONE when
        // the ad has no icon.
        val mediaView = adView.findViewById<ImageView?>(R.id.ad_app_icon)
        val container = adView.findViewById<View?>(R.id.native_main_container)?.apply {
            // INVISIBLE keeps the container's layout space while the sizes change, avoiding a
            // visible jump.
            visibility = View.INVISIBLE // hide while layout adjusting
        }

        // Only layouts that contain this headline container get the icon and margin adjustment.
        adView.findViewById<View?>(R.id.ad_headline_container_medium)?.let { headlineContainer ->
            val iconSize = if (mediaView?.visibility == View.GONE) 0 else iconSizePx

            // The icon becomes a square of iconSize: 100×100px in the example above, or 0×0 when
            // the icon is GONE.
            mediaView?.layoutParams?.apply {
                width = iconSize
                height = iconSize
            }
            mediaView?.requestLayout()

            (headlineContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // The headline moves past the icon. Its margin is the _0p5 dimension in pixels
                // plus iconSize, so a hidden icon leaves only the _0p5 gap.
                val margin = context.resources.getDimensionPixelSize(R.dimen._0p5) + iconSize
                marginStart = margin
                leftMargin = margin
            }
            // Both views get a new layout pass. The container is shown again just after this
            // block, whether or not the headline container was found.
            headlineContainer.requestLayout()
        }

        // show back after layout adjusted
        container?.isVisible = true
    }
}
