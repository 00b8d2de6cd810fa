/*
 * A full-width FrameLayout that inflates the billboard native ad layout into itself. It looks up
 * its ad card and ad area, and obtains the NativeAdRenderer from RewardAdManager through
 * ServiceLocator2 while it is being constructed. Property initializers run in declaration order
 * before the init block. This means root is inflated before the child views are looked up.
 */
package com.tencent.wesing.billboard.container

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import ads.reward.RewardAdManager
import com.belrinor.singpal.R
import ad.NativeAdRenderer
import service.ServiceLocator2

class BillboardNativedAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as the parent attaches the inflated layout directly to this FrameLayout, so
     * root is that same FrameLayout rather than the layout's own top view.
     */
    private val root: View = LayoutInflater.from(context).inflate(R.layout.billboard_native_topon_ad, this)
    private val tag = "NativedAdItemView"
    private var adCard: CardView = root.findViewById(R.id.billboard_native_ad_card)
    private var adArea: ConstraintLayout = root.findViewById(R.id.cl_billboard_ad_area)
    private var adService: NativeAdRenderer? = ServiceLocator2.getService(RewardAdManager::class).getAdListener()

    var adId = ""
        set(value) { field = value}

    init {
        // Gives the view MATCH_PARENT width and WRAP_CONTENT height even when a parent adds it
        // without its own layout params.
        this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


}
