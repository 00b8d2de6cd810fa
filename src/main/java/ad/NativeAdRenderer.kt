/*
 * Contract for a native ad renderer. render binds an ad from a placement into views the caller
 * supplies and returns a Boolean outcome. getAdView exposes the rendered view, and setAdListener
 * registers a receiver for ad events.
 */
package ad

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import com.anythink.nativead.api.NativeAd

interface NativeAdRenderer {
    fun getAdView() : View

    fun setAdListener(listener: AdEventListener)

    /**
     * Only context, placementId, ad and contentView are non-null; every other view slot and the
     * render parameters may be absent.
     */
    fun render(context: Context,
               placementId:String,
               ad: NativeAd,
               contentView: View,
               titleView: TextView?,
               descView: TextView?,
               ctaView: TextView?,
               adFromView: TextView?,
               iconArea: FrameLayout?,
               iconAreaContainer: ViewGroup?,
               contentImageArea: FrameLayout?,
               logoViewStub: ViewStub?,
               closeView: View?,
               nativeAdRenderParam:NativeAdRenderParam?) : Boolean
}
