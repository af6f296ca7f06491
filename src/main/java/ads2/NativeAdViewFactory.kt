/*
 * Builds native ad views from one of five layouts and binds them to the native ad obtained from
 * PbApplication. The create methods differ only in the layout they inflate, and all of them share
 * populateUnifiedNativeAdView. That method fills the headline, body, media, icon and
 * call-to-action views, then registers the ad with the view. In every case it also asks for
 * another native ad to be loaded. When no ad is available, the freshly inflated view is returned
 * unbound, and the caller gets back an empty layout.
 */
package ads2

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.ads.PbApplication
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import i.dr.z.p.s.a.R

object NativeAdViewFactory {

    fun createNativeAdViewTypeOne(context: Activity): NativeAdView {
        // Inflating with a null root leaves the view unattached and without parent layout params,
        // so the caller must add it to a container.
        val adView = context.layoutInflater.inflate(R.layout.item_apbd_admob_one, null) as NativeAdView
        populateUnifiedNativeAdView(adView)
        return adView
    }

    fun createNativeAdViewTypeTwo(context: Activity): NativeAdView {
        val adView = context.layoutInflater.inflate(R.layout.item_apbd_admob_two, null) as NativeAdView
        populateUnifiedNativeAdView(adView)
        return adView
    }

    fun createNativeAdViewTypeThree(context: Activity): NativeAdView {
        val adView = context.layoutInflater.inflate(R.layout.item_apbd_admob_three, null) as NativeAdView
        populateUnifiedNativeAdView(adView)
        return adView
    }

    fun createNativeAdViewTypeFour(context: Activity): NativeAdView {
        val adView = context.layoutInflater.inflate(R.layout.item_apbd_admob_four, null) as NativeAdView
        populateUnifiedNativeAdView(adView)
        return adView
    }

    fun createNativeAdViewTypeFive(context: Activity): NativeAdView {
        val adView = context.layoutInflater.inflate(R.layout.item_apbd_admob_five, null) as NativeAdView
        populateUnifiedNativeAdView(adView)
        return adView
    }

    @SuppressLint("CutPasteId")
    private fun populateUnifiedNativeAdView(adView: NativeAdView) {
        val nativeAd: NativeAd? = PbApplication.getInstance().showAdmobNative()
        // Without an ad the view stays empty; only a load request is made, so a later call may
        // succeed.
        if (nativeAd == null) {
            PbApplication.getInstance().maybeNeedLoadADN()
            return
        }
        val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
        // A layout that lacks this id yields null, so the text is skipped and a null view is
        // registered with the ad view.
        headlineView?.text = nativeAd.headline
        adView.headlineView = headlineView

        // Set other ad assets.
        val bodyView = adView.findViewById<TextView>(R.id.ad_body)
        bodyView?.text = nativeAd.body
        adView.bodyView = bodyView

        val mediaView = adView.findViewById<MediaView?>(R.id.ad_media)
        mediaView?.setMediaContent(nativeAd.mediaContent)
        adView.mediaView = mediaView

        val iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)
        // An ad without an icon sets a null drawable, which leaves the icon view blank.
        iconView?.setImageDrawable(nativeAd.icon?.drawable)
        adView.iconView = iconView

        val btnCtaView = adView.findViewById<Button>(R.id.ad_call_to_action)
        btnCtaView?.text = nativeAd.callToAction
        adView.callToActionView = btnCtaView

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)
        // Asks for another native ad once the current one has been bound to this view.
        PbApplication.getInstance().maybeNeedLoadADN()
    }

}
