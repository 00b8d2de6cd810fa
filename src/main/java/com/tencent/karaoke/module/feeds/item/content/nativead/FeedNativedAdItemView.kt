/*
 * Shows a third-party native ad as a feed row. bindData reads the NativeAd stored in the item's
 * mapExtra under "FEED_AD" and passes it to the NativeAdRenderer, along with the layout's title,
 * description, button, image, logo stub and close views. That renderer was fetched from
 * CurrentStateHolder when the view was built. On success, the renderer's ad view is moved into the
 * card. If the ad object or placement id is missing, or rendering fails, the row hides and shrinks
 * to 0x0 so it takes no space in the feed.
 */
package com.tencent.karaoke.module.feeds.item.content.nativead

import ad.AdEventListener as NativeAdListener
import ad.NativeAdRenderParam
import ad.NativeAdRenderer
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.anythink.nativead.api.NativeAd
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.ui.click.DismissListener
import app.ui.click.ViewCallback
import feeds.nativead.NativeAdData
import feeds.nativead.NativeAdWidget
import app.audio.GlobalRuntime
import activityinit.ActivityInitializer
import app.state2.CurrentStateHolder

class FeedNativedAdItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), NativeAdWidget {

    private val TAG = "NativedAdItemView"
    /**
     * With this as root, inflate attaches the layout to this FrameLayout and returns this view, so
     * later lookups search the inflated children.
     */
    private val mRoot: View = LayoutInflater.from(context).inflate(R.layout.item_native_topon_ad, this)
    var itemData: NativeAdData? = null
    var itemListener: ViewCallback? = null
    private var renderCallback: RenderCallback? = null
    private var dismissListener: DismissListener? = null
    private val adCard: CardView = mRoot.findViewById(R.id.feed_native_ad_card)
    private val adArea = mRoot.findViewById<View>(R.id.cl_ad_area) as ConstraintLayout
    /**
     * Has no overrides; init registers it with the renderer.
     */
    private val adCallback = object : NativeAdListener() {}
    /**
     * Read once at construction. If there is no current state or no ad, this stays null, render
     * below yields null, the elvis turns that into false, and every bind hides the row.
     */
    var adManager: NativeAdRenderer? = CurrentStateHolder.current
        ?.getAd() as NativeAdRenderer?
    var position = 0

    init {
        // Rows start full width with wrapping height; bindData may swap this for 0x0 and back.
        layoutParams = ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        adManager?.run { setAdListener(adCallback) }
    }

    override fun bindData(itemData: NativeAdData, position: Int, extra: Any?, itemListener: ViewCallback?) {

        this.itemData = itemData
        this.position = position
        this.itemListener = itemListener

        val adObj = itemData.mapExtra?.get("FEED_AD")
        val placementId = itemData.placementId
        // TextUtils.isEmpty is true for both null and "", so past this check placementId is
        // non-empty and the !! in the render call holds.
        if (adObj !is NativeAd || TextUtils.isEmpty(placementId)) {
            visibility = GONE
            layoutParams = ViewGroup.LayoutParams(0, 0)
            return
        }

        val adTitle = adArea.findViewById<TextView>(R.id.native_ad_title)
        val adDesc = adArea.findViewById<TextView>(R.id.native_ad_desc)
        val installBtn = adArea.findViewById<TextView>(R.id.native_ad_install_btn)
        val fromView = adArea.findViewById<TextView>(R.id.native_ad_from)
        val iconLayout = adArea.findViewById<FrameLayout>(R.id.native_ad_image)
        val adImage = adArea.findViewById<FrameLayout>(R.id.native_ad_image_card)
        val contentArea = adArea.findViewById<FrameLayout>(R.id.native_ad_content_image_area)
        val logoStub = adArea.findViewById<ViewStub>(R.id.native_ad_logo_stub)
        val closeBtn = adArea.findViewById<View>(R.id.ad_icon_close)

        // Main image width is the screen width less 32dp; if 32dp converts to 96px, a 1080px-wide
        // screen gives 984px.
        val imageWidth = context.resources.displayMetrics.widthPixels - DisplayUtil.dipToPxWithContext(context, 32f)

        // Runs on every bind, with the app-wide context, before render is called.
        ActivityInitializer.init(GlobalRuntime.getContext())
        // The block strings are read from SwitchConfig on each bind and default to "" when unset.
        val renderSuc = adManager?.render(
            GlobalRuntime.getContext(),
            placementId!!,
            adObj,
            adArea,
            adTitle,
            adDesc,
            installBtn,
            fromView,
            iconLayout,
            adImage,
            contentArea,
            logoStub,
            closeBtn,
            NativeAdRenderParam(
                mainImageWidth = imageWidth,
                mainImageHeight = 0,
                iconViewScaleType = ImageView.ScaleType.FIT_XY,
                blockNativeAdTitleStr = KaraokeConfigManager.getInstance()
                    .getStringOrDefault("SwitchConfig", "blockNativeAdTitle", ""),
                blockNativeAdDescStr = KaraokeConfigManager.getInstance()
                    .getStringOrDefault("SwitchConfig", "blockNativeAdDesc", "")
            )
        ) ?: false

        // Visibility and size are restored on every success because a reused row may have been
        // collapsed by an earlier failed bind.
        if (renderSuc) {
            visibility = VISIBLE
            layoutParams = ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            val adViewParent = adManager?.getAdView()
            // The renderer's view may still sit in another parent from an earlier bind; a view can
            // have only one parent, so it is detached before adCard adds it.
            if (adViewParent != null && adViewParent.parent != null && adViewParent.parent is ViewGroup) {
                (adViewParent.parent as ViewGroup).removeView(adViewParent)
            }
            adCard.addView(adViewParent)
        } else {
            visibility = GONE
            layoutParams = ViewGroup.LayoutParams(0, 0)
        }
    }

    /**
     * Returns the card container, not the renderer's view inside it.
     */
    override val adView: View
        get() = adCard

    override fun onRecycled() {}

    override fun setDismissListener(onDismissListener: DismissListener) {
        dismissListener = onDismissListener
    }

    override fun setRenderCallback(callback: RenderCallback?) {
        renderCallback = callback
    }
}
