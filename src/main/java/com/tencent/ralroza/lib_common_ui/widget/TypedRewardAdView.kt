/*
 * Inflates the reward-ad layout into this FrameLayout and exposes its watch button, tip text and
 * icon. setRewardCount fills the tip text with a count. The watch button's clicks go to
 * onWatchButtonClick, which writes a debug log line.
 */
package com.tencent.ralroza.lib_common_ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

class TypedRewardAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0
): FrameLayout(context, attrs, defStyleAttr) {
    /**
     * With a non-null root, inflate attaches the layout and returns the root, so itemView is this
     * view itself.
     */
    private val itemView = LayoutInflater.from(context)
        .inflate(R.layout.typed_reward_ad_item, this) as ViewGroup

    var watchBtn: AppAutoButton? = itemView.findViewById(R.id.reward_ad_watch_btn)
    var adTxt: TextView? = itemView.findViewById(R.id.reward_ad_txt)
    var adIcon: ImageView? = itemView.findViewById(R.id.reward_ad_icon)

    var feed: Boolean = true

    var gameCoin: Boolean = false
        set(value) { field = value }

    fun setRewardCount(count: Int) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[4].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(count, this, 48037).isSupported) {
            return
        }
        // The count fills the placeholder in rewarded_ad_watch_tip, and if adTxt was not found
        // nothing is set.
        adTxt?.text = resources.getString(R.string.rewarded_ad_watch_tip, count)
    }

    var adId: String? = null

    /**
     * Initializers and init blocks run in source order, so watchBtn has already been looked up
     * here, and moving this block above it would leave the listener unset.
     */
    init {
        watchBtn?.setOnClickListener {
            onWatchButtonClick(it)
        }
    }

    companion object {
        private fun onWatchButtonClick(view: View) {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[7].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(view, null, 48063).isSupported) {
                return
            }
            LogUtil.d("xxrl", "1")
        }
    }
}
