/*
 * Holds a pool of rewarded video ads for one placement and keeps it topped up to preloadCount.
 * update drops ads that are not ready and starts loads one at a time. Each load result goes
 * through the shared SDK listener to onAdLoadFinish, which starts the next load until loadingCount
 * reaches zero. show plays the first ready ad, removes it from the pool and triggers a refill.
 * Display and reward events go to the caller's status listener and to the shared reporter.
 */
package com.tencent.ralroza.lib.ads.topon.repository

import android.app.Activity
import android.content.Context

import androidx.core.text.isDigitsOnly

import ad.config.BaseAdConfig
import ad.config.RewardedAdConfig

import app.ads.AdListener

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib.ads.topon.listener.RewardedAdLoadListener
import com.tencent.ralroza.lib.ads.topon.listener.RewardedAdStatusListener

import java.lang.ref.WeakReference

/**
 * 激励广告的仓库层代码
 */
class RewardedAdRepository(
    private val placementId: String,
    private val rewardedAdConfig: RewardedAdConfig
) {
    /**
     * Holds loaded and still-loading ads. An ad leaves the pool when it is shown or when update
     * finds it not ready.
     */
    var adList: ArrayList<ATRewardVideoAd> = ArrayList()
    var rewardedAdShowing: ATRewardVideoAd? = null
    var rewardedAdLoadListener: RewardedAdLoadListener? = null
    var rewardedAdStatusListener: RewardedAdStatusListener? = null
    var mATAdInfo: ATAdInfo? = null
    /**
     * Held weakly. onAdLoadFinish uses it to start follow-up loads after the first one.
     */
    var contextRef: WeakReference<Context>? = null
    var startLoadSystemTime = 0L
    var isLoading = false
    var preloadCount = 1 //缓存的广告个数
    /**
     * Loads still owed in the current batch. update sets it, and each load result decrements it.
     */
    var loadingCount = 0 //加载中的个数

    /**
     * 是否可以展示广告
     */
    private fun canShowRewardedAd(): Boolean {
        val config: BaseAdConfig = rewardedAdConfig
        // The show limit is checked first, so when both limits are hit only that one is logged.
        if (config.showCount >= config.maxShowCount) {
            LogUtil.i(TAG, "达到今日上限 上限阈值" + config.maxShowCount)
            return false
        } else if (config.closeCount >= config.maxCloseCount) {
            LogUtil.i(TAG, "达到今日关闭上限 上限阈值" + config.maxCloseCount)
            return false
        }
        return true
    }

    fun isReady(): Boolean {
        if (!canShowRewardedAd()) {
            return false
        }
        try {
            // One ready ad is enough. An exception from the SDK readiness query counts as not
            // ready.
            adList.forEach {
                if (it.isAdReady) {
                    return true
                }
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }

    fun show(activity: Activity, rewardedAdStatusListener: RewardedAdStatusListener?) {
        if (!canShowRewardedAd()) {
            rewardedAdStatusListener?.onShowFailed()
        }
        adList.forEach {
            if (it.isAdReady) {
                LogUtil.i(TAG, "$placementId RewardedAd show!")
                rewardedAdShowing = it
                this.rewardedAdStatusListener = rewardedAdStatusListener
                // The info is captured before playing and kept in mATAdInfo, which the load
                // callbacks later pass to the reporter.
                val info = it.checkAdStatus()?.atTopAdInfo
                mATAdInfo = info
                rewardAdReporter?.let { reporter ->
                    reporter.onShowSuccess(placementId, info, activity.toString())
                }
                it.show(activity, placementId)
                // The method returns right after this removal, so iteration does not continue over
                // the changed list.
                adList.remove(it)
                // Does nothing if a load batch is already running.
                update(activity.application) //尝试触发拉取
                return
            }
        }
        LogUtil.e(TAG, "$placementId RewardedAd is not ready!")
    }

    /**
     * A single listener is shared by every ad in adList, so callbacks update repository-wide state
     * such as the current status listener.
     */
    private val rewardedAdListener = object : ATRewardVideoListener {
        override fun onRewardedVideoAdLoaded() {
            LogUtil.i(TAG, "$placementId RewardedAd Loaded")
            rewardAdReporter?.let {
                it.onLoadSuccess(placementId, mATAdInfo)
            }
            // Zero is what onAdLoadFinish treats as success.
            onAdLoadFinish(0)
        }

        override fun onRewardedVideoAdPlayStart(entity: ATAdInfo) {
            rewardAdReporter?.let { reporter ->
                reporter.onShowSuccess(placementId, entity)
            }
            rewardedAdStatusListener?.onOpened()
        }

        override fun onRewardedVideoAdPlayEnd(entity: ATAdInfo?) {
        }

        override fun onRewardedVideoAdPlayFailed(adError: AdError?, entity: ATAdInfo?) {
            LogUtil.i(TAG, "$placementId onRewardedVideoAdPlayFailed errorCode:" + adError?.code + " errorMsg:" + adError?.desc + " platformCode=" + adError?.platformCode + ", platformMsg=" + adError?.platformMSG + "  networkId:" + entity?.networkFirmId)
            rewardedAdStatusListener?.onShowFailed()
            rewardAdReporter?.let { reporter ->
                reporter.onShowFailed(placementId, entity, adError)
            }
        }

        override fun onRewardedVideoAdPlayClicked(entity: ATAdInfo) {
            LogUtil.i(TAG, "$placementId onRewardedVideoAdPlayClicked")
            rewardAdReporter?.let { reporter ->
                reporter.onClick(placementId, entity)
            }
            rewardedAdStatusListener?.onClicked(entity.adsourceId)
        }

        override fun onRewardedVideoAdClosed(entity: ATAdInfo) {
            LogUtil.i(TAG, "$placementId onRewardedVideoAdClosed")
            rewardedAdStatusListener?.onClosed(entity.adsourceId)
            //广告状态结束
            rewardedAdShowing = null
            rewardedAdStatusListener = null
        }

        override fun onReward(entity: ATAdInfo) {
            LogUtil.i(TAG, "$placementId onReward")
            rewardedAdStatusListener?.onReward(entity.adsourceId)
            rewardAdReporter?.let { reporter ->
                reporter.onReward(placementId, entity)
            }
        }

        override fun onRewardedVideoAdFailed(adError: AdError?) {
            LogUtil.i(TAG, "$placementId RewardedAd Loaded fail, errorCode = ${adError?.code}-${adError?.desc} ")
            // The code stays -1 unless the SDK code is all digits. For example, code "2002"
            // becomes 2002 with a detailed message, while a non-numeric code keeps -1 and only the
            // description.
            var errorCodeInt = -1
            var errorMsg = adError?.desc.orEmpty()
            if (adError?.code?.isDigitsOnly() == true) {
                errorCodeInt = adError.code.toInt()
                errorMsg = "placementid=${placementId}, desc=${adError.desc}, platformCode=${adError.platformCode}, platformMsg=${adError.platformMSG}"
            }
            onAdLoadFinish(errorCodeInt, errorMsg)
            rewardAdReporter?.let { reporter ->
                reporter.onLoadFailed(placementId, mATAdInfo, adError)
            }
        }
    }

    /**
     * Each call creates a fresh SDK ad and adds it to the pool before loading, so it sits in
     * adList as not ready until its result arrives.
     */
    private fun loadAd(context: Context) {
        startLoadSystemTime = System.currentTimeMillis()
        rewardAdReporter?.let { reporter ->
            reporter.onAdStatus(placementId, context.toString())
        }
        val adp = ATRewardVideoAd(context, placementId)
        adp.setAdListener(rewardedAdListener)
        adList.add(adp)
        adp.load()
        isLoading = true
        LogUtil.i(TAG, "$placementId RewardedAd loading")
    }

    private fun onAdLoadFinish(errorCode: Int, errorMsg: String? = null) {
        // Runs once per load result. Example: preloadCount 3 with 1 ready ad gives loadingCount 2.
        // The first result drops it to 1 and starts the next load; the second drops it to 0 and
        // stops loading.
        loadingCount--
        rewardedAdLoadListener?.onLoaded(errorCode == 0)
        // Cleared after the first result, so a waiting caller hears only once even if more loads
        // follow.
        rewardedAdLoadListener = null
        if (loadingCount <= 0) {
            isLoading = false
        } else {
            // If the weakly held context has been collected, loading stops with the pool still
            // short.
            contextRef?.get()?.let { context ->
                LogUtil.i(TAG, "load next")
                loadAd(context)
            } ?: run { isLoading = false }
        }
    }

    /**
     * 更新广告
     * */
    fun update(context: Context) {
        // A running batch is never restarted, and the given context is ignored in that case.
        if (isLoading) return
        // The first live context is kept. A newer one replaces it only after the old one is
        // collected.
        if (contextRef?.get() == null) {
            contextRef = WeakReference(context)
        }
        // Ads reporting not ready are dropped so they can be reloaded.
        val invalidRewardedAdList: ArrayList<ATRewardVideoAd> = ArrayList()
        adList.forEach {
            if (!it.isAdReady) {
                invalidRewardedAdList.add(it)
            }
        }
        adList.removeAll(invalidRewardedAdList.toMutableList())
        // Only one load starts here, and the rest follow one by one from onAdLoadFinish. Example:
        // preloadCount 1 with one ready ad gives 0, so no load starts.
        loadingCount = preloadCount - adList.size
        if (loadingCount > 0) {
            loadAd(context)
        }
        LogUtil.i(TAG, "$placementId rewardedAd count = ${adList.size}, start loading ${preloadCount - adList.size}")
    }

    companion object {
        /**
         * Shared by every repository and set through RewardedAdManager.setRewardedAdReporter. When
         * it is null, nothing is reported.
         */
        var rewardAdReporter: AdListener? = null
        const val TAG = "RewardedAdRepository"
    }
}
