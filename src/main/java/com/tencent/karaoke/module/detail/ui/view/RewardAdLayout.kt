/*
 * A card that offers a rewarded ad: the watch button plays the ad through the host fragment's
 * activity, and the card fades in when the ad manager allows it. A caller sets weakFragment and
 * songId, and optionally adId. It then calls preloadAd, which fills adId from the manager's
 * current config if it is empty, refreshes the reward count and checks readiness on a background
 * pool. show() then fades the card in. The companion flags are shared by every instance, so a
 * failed canShowAd check turns the card off everywhere.
 */
package com.tencent.karaoke.module.detail.ui.view

import ad.config.RewardedAdConfig
import ads.reward.RewardAdManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.tencent.karaoke.KaraokeProvider
import com.tencent.ralroza.lib_common_ui.widget.TypedRewardAdView
import com.belrinor.singpal.R
import service.ServiceLocator
import java.lang.ref.WeakReference
import util.text.StringUtils

class RewardAdLayout @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    FrameLayout(context, attr) {

    /**
     * show() clears enable when canShowAd fails, and nothing in this class sets it back to true.
     */
    companion object {
        // 奖励广告动画时间
        var animationDuration: Long = 1 * 1000L

        var enable = true//是否启用广告显示能力
            get() = field
            set(value) {
                field = value
            }
    }

    /**
     * Empty means unset. preloadAd fills it from the manager's config, and show() does nothing
     * while it stays empty.
     */
    var adId: String = ""

    /**
     * Only preloadAd assigns this, and only when adId was empty. If a caller sets adId but not
     * this, the not-ready path never preloads.
     */
    var adConfig: RewardedAdConfig? = null

    /**
     * If the fragment has been collected, a tap on the watch button does nothing and the card
     * stays visible.
     */
    var weakFragment: WeakReference<Fragment>? = null

    private var adView: TypedRewardAdView? = null

    var songId: String? = null

    init {
        // Attaching to this view must come before initView, which looks the children up by id.
        LayoutInflater.from(context).inflate(R.layout.detail_reward_ad_layout, this, true)
        initView()
    }

    fun hide() {
        visibility = View.GONE
    }

    fun initView() {
        // 消费自身点击事件
        setOnClickListener {

        }
        adView = findViewById(R.id.detail_reward_ctn)
        adView?.feed = false
        adView?.adTxt?.setTextColor(resources.getColor(R.color.text_color_primary))
        adView?.watchBtn?.setOnClickListener {
            // hide() runs only when the fragment is still present, right after the ad is requested
            // with its activity.
            weakFragment?.get()?.let { fragment ->
                ServiceLocator.getInstance()
                    .getService(RewardAdManager::class.java)
                    .showAd(adId, fragment.activity, 2499, -1, songId)
                hide()
            }
        }
    }

    interface LoadListener {
        fun onResult(success: Boolean)
    }

    fun preloadAd(listener: LoadListener?) {
        val manager = ServiceLocator.getInstance()
            .getService(RewardAdManager::class.java)

        if (StringUtils.instance.isEmpty(adId)) {
            adConfig = manager.getCurrentAdConfig()
            adId = adConfig?.adId ?: ""
        }

        // This is checked again after the fallback, so a missing config ends here and the listener
        // gets false on the caller's thread.
        if (StringUtils.instance.isEmpty(adId)) {
            listener?.onResult(false)
            return
        }

        val times = manager.getAdPosition()

        // Posted so the count is set on the UI thread.
        adView?.post { adView?.setRewardCount(times) }

        // The listener is called on this pool thread, so it must switch threads before touching
        // views.
        KaraokeProvider.getSingleThreadPool().submit {
            val adReady = manager.isAdReady(adId)
            listener?.onResult(adReady)
            adConfig?.let { config ->
                if (!adReady) {
                    manager.preloadRewardedAd(context, config)
                }
            }
        }
    }

    fun show() {
        // It returns early if the card is already shown, display is disabled globally, or there is
        // no id.
        if (visibility == View.VISIBLE || !enable) return
        if (StringUtils.instance.isEmpty(adId)) return

        with(
            ServiceLocator.getInstance()
                .getService(RewardAdManager::class.java)
        ) {
            if (!canShowAd(adId)) {
                enable = false
                return
            }
            // The fade is posted to the UI thread and runs from alpha 0 to 1 over
            // animationDuration. Clearing the listener drops any listener left on the view's
            // animator.
            post {
                alpha = 0f
                visibility = View.VISIBLE
                animate()
                    .alpha(1f)
                    .setDuration(animationDuration)
                    .setListener(null)
            }
            // It passes one more than the retry count: 2 gives 3. This runs before the posted fade
            // starts.
            setLoadTimeout(getRetryTimes() + 1)

            reportTopOnEntryRewardAd(adId)
        }

    }

}
