/*
 * Picks an audio cache range for chorus from the first RTC quality sample and pushes it to
 * RtcService. The constructor parses the tiers from remote config and seeds the current info.
 * handleDynamicAdjustAudioCache matches the sample against the tiers, and onFinishChorus restores
 * the default tier. Both methods require the enable flag and stream type 1.
 */
package com.ralroza.party.chorus.controller.config

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.base.util.JsonUtils
import party.room.api.RtcService
import rtc.data.QualityStats

//控制音频缓存大小
class RoomChorusAudioCacheController {

    companion object {
        const val TAG = "RoomChorusAudioCacheController"
    }

    /**
     * Set once in the constructor, and it gates both the adjustment and the reset.
     */
    private val openAudioCache: Boolean
    //音频缓存配置
    private var mAudioCacheConfig: AudioCacheConfig?
    private var mCurAudioCacheInfo: AudioCacheInfo? = null
    /**
     * Stores the first accepted sample; once it is non-null, later adjust calls return early, and
     * onFinishChorus does not clear it.
     */
    @Volatile
    private var qualityStats: QualityStats? = null

    constructor(audioCache: Boolean) {
        openAudioCache = audioCache
        // This local shadows the constructor parameter; an empty string leaves the config null.
        val audioCache =
            KaraokeConfigManager.getInstance().getStringOrDefault("KTV", "DuetAudioCache", "")
        mAudioCacheConfig = if (!StringUtils.isEmpty(audioCache)) {
            JsonUtils.parseJson(audioCache, AudioCacheConfig::class.java)
        } else {
            null
        }
        LogUtil.i(TAG, "get openAudioCache: $openAudioCache  mAudioCacheConfig: $mAudioCacheConfig")
        // Without a default tier, the current info becomes 300/1600 locally; nothing is sent to
        // RTC here.
        mAudioCacheConfig?.default?.let {
            mCurAudioCacheInfo = it
        } ?: AudioCacheInfo().apply {
            audioCacheMin = 300
            audioCacheMax = 1600
            mCurAudioCacheInfo = this
        }
    }

    /**
     * Tiers are tested in the order high, middle, low, and all three ceilings are inclusive. For
     * example, rtt 120 with high rttMax 100 fails high; with middle rttMax 200 and loss ceilings
     * at or above the sample, it matches middle. If no tier matches, default is returned, which
     * may be null.
     */
    private fun getMatchAudioInfo(stats: QualityStats): AudioCacheInfo? {
        val hight = mAudioCacheConfig?.hight
        val redHigh = hight != null && stats.rtt <= hight.rttMax && stats.upLoss <= hight.upLossMax && stats.downLoss <= hight.downLossMax
        if (redHigh){
            return hight
        } else {
            val middle = mAudioCacheConfig?.middle
            val redMid = middle != null && stats.rtt <= middle.rttMax && stats.upLoss <= middle.upLossMax && stats.downLoss <= middle.downLossMax
            if (redMid){
                return middle
            } else {
                val low = mAudioCacheConfig?.low
                val redLow = low != null && stats.rtt <= low.rttMax && stats.upLoss <= low.upLossMax && stats.downLoss <= low.downLossMax
                if (redLow){
                    return low
                }
            }
        }
        return mAudioCacheConfig?.default
    }

    fun getCurAudioCacheInfo(): AudioCacheInfo? {
        return mCurAudioCacheInfo
    }

    fun handleDynamicAdjustAudioCache(qualityStats: QualityStats?, mChorusMyRole: String) {
        if (qualityStats == null) {
            return
        }
        if (!openAudioCache) {
            return
        }

        if (this.qualityStats != null) {
            return
        }

        val streamType = QuariDorEventDispatcher.getInstance()?.getDataManager()?.getStreamType()
        if (streamType == null) {
            return
        }
        if (streamType != 1) {//仅在 streamType 为 1 时调整
            return
        }

        // For other roles the sample is not stored, so a later call from role A or B can still
        // adjust.
        if (mChorusMyRole == "A" || mChorusMyRole == "B") {//合唱角色为 A 或 B 时
            //只用第一次统计结果动态调整缓存
            this.qualityStats = qualityStats
            this.qualityStats?.let {
                val matchAudioInfo = getMatchAudioInfo(it)
                LogUtil.i(TAG, "handleDynamicAdjustAudioCache getMatchAudioInfo: " + matchAudioInfo)
                matchAudioInfo?.let {
                    val audioCacheConfig =
                        rtc.data.AudioCacheConfig(it.audioCacheMin, it.audioCacheMax)
                    mCurAudioCacheInfo = it
                    // The current info is updated even if the service lookup returns null.
                    QuariDorEventDispatcher.getService(RtcService::class.java)?.setAudioCacheConfig(audioCacheConfig)
                }
            }
        }
    }

    fun onFinishChorus() {
        if (!openAudioCache) {
            return
        }


        val streamType = QuariDorEventDispatcher.getInstance()?.getDataManager()?.getStreamType()
        if (streamType == null) {
            return
        }
        if (streamType != 1) {
            return
        }

        LogUtil.i(TAG, "onFinishChorus defaultAudioInfo: " + mAudioCacheConfig?.default)
        //一首歌合唱阶段结束 重置默认值
        mAudioCacheConfig?.default?.let {
            val audioCacheConfig = rtc.data.AudioCacheConfig(it.audioCacheMin, it.audioCacheMax)
            mCurAudioCacheInfo = it
            QuariDorEventDispatcher.getService(RtcService::class.java)?.setAudioCacheConfig(audioCacheConfig)
        }
    }
}
