/*
 * Frame layout that inflates the native ad layout into itself and keeps its card and area views.
 * It also holds a placement id and an ad renderer taken from RewardAdManager at construction. The
 * init block sets full-width, wrap-content layout params.
 */
package com.tencent.karaoke.module.search.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

import ads.reward.RewardAdManager
import ad.NativeAdRenderer
import service.ServiceLocator2

class SearchNativedAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val tag = "SearchNativedAdView"
    /**
     * Passing this as the parent attaches the layout right away, so the findViewById calls below
     * can find the card and area.
     */
    private val root: View =
        LayoutInflater.from(context).inflate(R.layout.search_native_topon_ad, this)

    private var adCard: CardView = root.findViewById(R.id.search_native_ad_card)
    private var adArea: ConstraintLayout = root.findViewById(R.id.cl_search_ad_area)

    /**
     * The setter stores the value unless bit 0 of switches16[31] is set and the proxy accepts it,
     * in which case the old value stays.
     */
    var placementId: String = ""
        set(value) {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[31].toInt() and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(value, this, 36249)
                if (proxyOneArg.isSupported) return
            }
            field = value
        }
    private var adManager: NativeAdRenderer? =
        ServiceLocator2.getService(RewardAdManager::class).getAdListener()

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
