/*
 * Keeps one rewarded-ad repository per placement id and routes setup, readiness checks, loading
 * and showing to it. initRewardedAd or preloadRewardedAd must run first for an id. Until then, the
 * other calls return false or report a failed load, because no repository is mapped. Most entry
 * points also return false when ConfigHelper.isEnabled() is false, but setup and preloading do not
 * check that flag.
 */
package com.tencent.ralroza.lib.ads.topon.manager

import android.app.Activity
import android.content.Context

import ad.config.AdConfigRegistry
import ad.config.RewardedAdConfig

import app.ads.AdListener
import app.config.ConfigHelper

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib.ads.topon.listener.RewardedAdLoadListener
import com.tencent.ralroza.lib.ads.topon.listener.RewardedAdStatusListener
import com.tencent.ralroza.lib.ads.topon.repository.RewardedAdRepository

object RewardedAdManager {
    /**
     * Keyed by placement id. Entries are added only by initRewardedAd and removed only all at once
     * by release.
     */
    private var rewardedAdRepoMap: MutableMap<String, RewardedAdRepository> = HashMap()

    /**
     * 初始化激励视频
     */
    fun initRewardedAd(rewardedAdConfig: RewardedAdConfig) {
        val placementId: String = rewardedAdConfig.adId
        var rewardedAdRepo: RewardedAdRepository? = rewardedAdRepoMap[placementId]
        // The config is registered even when it is disabled, so isRewardedAdEnable can still find
        // it and report false.
        if (placementId.isNotEmpty()) {
            AdConfigRegistry.registerRewardedConfig(placementId, rewardedAdConfig)
        }
        // An existing repository is never replaced, so a later config for the same id only updates
        // the registry.
        if (rewardedAdRepo == null && rewardedAdConfig.isEnable(ConfigHelper.version)) {
            rewardedAdRepo = RewardedAdRepository(placementId, rewardedAdConfig)
            rewardedAdRepoMap[placementId] = rewardedAdRepo
            LogUtil.i(RewardedAdRepository.TAG, "init rewardedAdRepository ${rewardedAdConfig.configPrefix}: $placementId")
        }
    }

    /**
     * 该广告位是否开启激励视频
     */
    fun isRewardedAdEnable(placementId: String?): Boolean {
        if (ConfigHelper.isEnabled()) {
            val rewardedAdConfig = AdConfigRegistry.findRewardedConfig(placementId)
            return rewardedAdConfig?.isEnable(ConfigHelper.version) ?: false
        } else {
            return false
        }
    }

    /**
     * 广告是否准备好
     */
    fun isRewardedAdReady(placementId: String?): Boolean {
        if (ConfigHelper.isEnabled()) {
            if (placementId.isNullOrEmpty()) return false
            val rewardedAdRepo: RewardedAdRepository = rewardedAdRepoMap[placementId] ?: return false
            return rewardedAdRepo.isReady()
        } else {
            return false
        }
    }

    /**
     * 加载激励视频
     */
    fun loadRewardedAd(context: Context?, rewardedAdId: String?, listener: RewardedAdLoadListener) {
        if (!ConfigHelper.isEnabled() || rewardedAdId.isNullOrEmpty()) {
            listener.onLoaded(false)
            return
        }
        // A missing repository means the config was disabled or never initialized, so the load
        // fails at once.
        val rewardedAdRepo: RewardedAdRepository = rewardedAdRepoMap[rewardedAdId] ?: run {
            listener.onLoaded(false)
            return
        }
        // An ad that is already ready reports success without starting another load.
        if (rewardedAdRepo.isReady()) {
            listener.onLoaded(true)
            return
        }
        if (context != null) {
            // The repository answers the next load result it gets. If a load is already running,
            // update returns early and this listener waits for that load. Any listener set earlier
            // is overwritten and never called.
            rewardedAdRepo.rewardedAdLoadListener = listener
            rewardedAdRepo.update(context)
        } else {
            listener.onLoaded(false)
            return
        }
    }

    /**
     * 预加载激励视频广告
     */
    fun preloadRewardedAd(context: Context?,
                          rewardedAdConfig: RewardedAdConfig,
                          preloadCount: Int? = null) {
        if (context == null) return
        initRewardedAd(rewardedAdConfig)
        val rewardedAdRepo = rewardedAdRepoMap[rewardedAdConfig.adId]
        // The count is set before update, so the new target decides how many loads start.
        if (preloadCount != null && rewardedAdRepo != null) rewardedAdRepo.preloadCount = preloadCount
        if (rewardedAdRepo != null) {
            rewardedAdRepo.update(context)
        }
    }

    /**
     * 释放广告
     */
    fun release() {
        if (ConfigHelper.isEnabled()) {
            // When the feature is disabled, the map and its repositories are kept.
            rewardedAdRepoMap.clear()
        }
    }

    /**
     * 设置广告上报接口
     */
    fun setRewardedAdReporter(reporter: AdListener) {
        RewardedAdRepository.Companion.rewardAdReporter = reporter
    }

    /**
     * 展示激励视频
     */
    fun showRewardedAd(activity: Activity?, id: String?, callback: RewardedAdStatusListener?): Boolean {
        if (!ConfigHelper.isEnabled() || id.isNullOrEmpty() || activity == null) return false
        val rewardedAdRepo: RewardedAdRepository? = rewardedAdRepoMap[id] ?: return false
        if (rewardedAdRepo != null) {
            return if (rewardedAdRepo.isReady()) {
                rewardedAdRepo.show(activity, callback)
                true
            } else {
                // When no ad is ready, a refill starts with the application context rather than
                // the activity, and false tells the caller nothing was shown.
                rewardedAdRepo.update(activity.application)
                false
            }
        }
        return false
    }
}
