/*
 * Shows a rewarded-ad card in the feed. The layout is inflated once at construction, the ad text
 * is styled, and the watch button is wired to the feed callback. bindData stores the item,
 * position and callback, which the click handler reads only when tapped. bindData also pushes the
 * reward count into the TypedRewardAdView.
 */
package com.tencent.karaoke.module.feeds.item.content.rewardad

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.click.ViewCallback
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.widget.TypedRewardAdView
import com.belrinor.singpal.R
import reward.ad.RewardedAdItemView2

class RewardedAdItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr), RewardedAdItemView2{

    companion object{
        private const val TAG = "RewardedAdItemView"
    }
    private var mItemData: RewardAdData? = null
    /**
     * The position and the listener are read by the watch-button listener at click time, so a tap
     * before bindData sends -1, or nothing when there is no listener.
     */
    private var mFeedPosition: Int? = null
    private var mFeedClickListener: ViewCallback? = null

    init {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.item_rewarded_ad_new, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Each lookup finds the same feed_reward_ctn child, and the safe calls make every styling
        // step a no-op if it is absent.
        findViewById<TypedRewardAdView>(R.id.feed_reward_ctn)?.adTxt?.textSize = 14f
        findViewById<TypedRewardAdView>(R.id.feed_reward_ctn)?.adTxt?.typeface = Typeface.DEFAULT_BOLD
        // One tap reports two events to the same callback, codes 33 then 34, each with the current
        // position (or -1) and 0 as the last argument.
        findViewById<TypedRewardAdView>(R.id.feed_reward_ctn)?.watchBtn?.setOnClickListener {
            mFeedClickListener?.onViewEvent(this, mFeedPosition ?: - 1,
                33, 0)
            mFeedClickListener?.onViewEvent(this, mFeedPosition ?: -1,
                34, 0)
        }
    }

    /**
     * isMessage true paints a flat color_5c94ff fill, and false sets the feed_reward_ad_bg
     * drawable.
     */
    private fun setBackground(isMessage: Boolean) {
        if (isMessage) {
            findViewById<TypedRewardAdView>(R.id.feed_reward_ctn)?.setBackgroundColor(
                resources.getColor(R.color.color_5c94ff)
            )
        } else {
            findViewById<TypedRewardAdView>(R.id.feed_reward_ctn)?.setBackgroundResource(
                R.drawable.feed_reward_ad_bg
            )
        }
    }

    /**
     * Each call replaces all three stored values, so a recycled view reports the latest item's
     * position.
     */
    override fun bindData(itemData: RewardAdData, feedPosition: Int, payload: Any?, feedClickListener: ViewCallback?) {
        // Tags the view with the ad id, which may be null, under report_view_tag.
        setTag(R.id.report_view_tag, itemData.adId)
        mItemData = itemData
        mFeedPosition = feedPosition
        mFeedClickListener = feedClickListener
        // A null rewardCount falls back to 3, so RewardAdData("a", null) shows 3.
        findViewById<TypedRewardAdView>(R.id.feed_reward_ctn).setRewardCount(itemData.rewardCount?: 3)
    }

    /**
     * Only logs, and the stored item, position and listener stay until the next bindData.
     */
    override fun onRecycled() {
        LogUtil.d(TAG, "onRecycled")
    }
}
