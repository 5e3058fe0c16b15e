/*
 * Loads AdMob native ads for a NativeBannerView and shows them, ranking entries by their position
 * in the ads list. onLoaded starts a load for an entry unless the banner already holds an entry
 * that comes earlier in that list. onData builds a NativeAdView from the delivered NativeAd, fills
 * it, swaps it into the banner's container and destroys the ad it replaces. banner.currentEntry is
 * the state the two methods share: onData writes it and onLoaded reads it to decide whether a new
 * load is worth starting.
 */
package com.ixvonix.lib

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import com.bumptech.glide.Glide
import com.facebook.appevents.g
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.norsalix.art.ad.NativeBannerView

class NativeBannerAdListener(val banner: NativeBannerView, val ads: List<AdEntry>, val context: Context): LoadCallback<Any> {
    override fun onLoaded(entry: AdEntry?, callback: CallbackWrapper<Any?>) {
        if (entry == null) {
            callback.onAdFailed("No ad wrapper")
            return
        }
        if (banner.currentEntry != null) {
            // A lower index ranks higher. With ads [A, B, C] and current A, entry C gives 2 > 0
            // and is skipped, while A again gives 0 > 0, which is false, so it loads. An entry
            // missing from the list has index -1 and is never skipped.
            if (ads.indexOf(entry) > ads.indexOf(banner.currentEntry)) {
                callback.onAdFailed("Skip load ad due to higher price ad had been loaded.")
                return
            }
        }
        val adId = entry.adId

        if (entry.adType == AdType.AD_TYPE_ADMOB_NATIVE_AD) {

            // The listener is built around the callback and passed into loadAd, so the outcome of
            // this load reaches the callback.
            val loadListener = AdLoadListener(callback, context, 1)
            val controller = AdController2.instance
            SharedHolder2.loadAd(context, adId, loadListener, false, 0, true, false)
        }
        if (GlobalConfig.DEBUG_MODE) {
            Log2.debug(entry.adType.key + " " + adId)
        }
    }

    override fun onData(adObject: Any?, entry: AdEntry?) {
                // Once the banner is released, or no entry is given, nothing will display the
                // delivered object, so it is destroyed here instead of being dropped.
                if (banner.released || entry == null) {
                    val ad = adObject as? NativeAd
                    ad?.destroy()
                    (adObject as? AdView)?.destroy()
                    return
                }
                val adId = entry.adId
                if (TextUtils.isEmpty(adId)) {
                    return
                }
                // Other ad types and non-NativeAd objects skip rendering but still become
                // currentEntry below.
                if (entry.adType == AdType.AD_TYPE_ADMOB_NATIVE_AD && adObject != null) {
                    if (adObject is NativeAd) {
                        val ad = adObject
                        // An ad without a headline only hides the loading view and leaves the
                        // container's current content in place.
                        if (TextUtils.isEmpty(ad.headline)) {

                            banner.loadingView?.visibility = View.GONE
                        } else {
                        val layoutType = banner.layoutType
                        // Layout type 1 selects the recommend layout; 0 and every other value fall
                        // back to the library layout.
                        val layoutId = when (layoutType) {
                            0 -> R.layout.library_list_ad_view
                            1 -> R.layout.recommend_list_ad_view
                            else -> R.layout.library_list_ad_view
                        }
                        val adView = LayoutInflater.from(banner.context.applicationContext)
                            .inflate(layoutId, null, false) as NativeAdView
                        val titleView: TextView = adView.findViewById<AppCompatTextView>(R.id.ad_title)
                        val descView: TextView = adView.findViewById<AppCompatTextView>(R.id.ad_desc)
                        val buttonView: AppCompatButton = adView.findViewById(R.id.ad_button)
                        val iconView: ImageView = adView.findViewById(R.id.ad_icon)
                        val mediaView: MediaView = adView.findViewById(R.id.media_view)
                        // The asset views are registered on the NativeAdView before setNativeAd,
                        // so the ad is bound to views that are already known.
                        adView.callToActionView = buttonView
                        adView.headlineView = titleView
                        adView.bodyView = descView
                        adView.iconView = iconView
                        adView.mediaView = mediaView
                        val icon = ad.icon
                        if (icon != null && g.y(iconView.context)) {
                            Glide.with(iconView.context).load(icon.uri).into(iconView)
                        }
                        titleView.text = ad.headline
                        buttonView.text = ad.callToAction
                        descView.text = ad.body
                        adView.setNativeAd(ad)
                        banner.loadingView?.visibility = View.GONE
                        val container = banner.container
                        // Release any ad views still attached before replacing them
                        if (container != null) {
                            // Each old child is destroyed before removeAllViews detaches it, and a
                            // failure on one child does not stop the others.
                            for (child in container.children) {
                                try {
                                    (child as? NativeAdView)?.destroy()
                                    (child as? AdView)?.destroy()
                                } catch (ignored: Exception) {
                                }
                            }
                        }
                        container?.removeAllViews()
                        container?.addView(adView, 0)
                        if (GlobalConfig.DEBUG_MODE) {
                            Log2.info("nt $adId")
                        }
                        // The previous ad is destroyed only after its replacement is attached, so
                        // the banner always holds a reference to the ad on screen.
                        val oldAd = banner.nativeAd
                        oldAd?.destroy()
                        banner.nativeAd = ad
                        }
                    }
                }
                // This is reached after every non-released call with a non-empty adId, even when
                // nothing was rendered.
                banner.currentEntry = entry
    }

    /**
     * A failure is only logged in debug mode and leaves the banner state unchanged.
     */
    override fun onFail() {
        if (GlobalConfig.DEBUG_MODE) {
            Log2.debug("onFail no ad loaded")
        }
    }

}
