/*
 * Derives per-device audio settings for the room RTC from remote config: capture volume, ear
 * monitor and capture gain, mixing accompaniment into the ear monitor, audio self-collection and
 * whether the ear monitor is shown. Each value is read from KaraokeProvider.configStore under the
 * "KTV" group inside a lazy initializer, so it is computed on first access and then kept for the
 * life of the process. JSON rule sets are parsed with JsonUtils and matched against Build.BRAND or
 * Build.MODEL. Evaluating the self-collection rule also fills feedbackParam, which
 * shouldAudioSelfCollection later reads for its log.
 */
package com.ralroza.party.core.rtc

import android.os.Build
import com.lordaren.base.util.JsonUtils
import com.lordaren.karaoke.lib_brivitia.BriviTiaModule
import com.lordaren.karaoke.lib_brivitia.BriviTiaType
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import app.report.KaraokeConfig
import galnomex.AudienceVideoController
import app.context2.CommonUtil

object EvbeRoRtcConfig {
    /**
     * Assigned only inside the audioCollectionFlagByRule initializer, so it stays null until that
     * rule is first read, and also stays null if the config cannot be parsed.
     */
    private var feedbackParam: EvbeRoFeedbackParam? = null

    /**
     * Reading this first forces enableCaptureAudioVolumeGain; a device matching the capture gain
     * rule gets the gain key (default 130), any other device gets the default key (default 100).
     */
    val audioCaptureVolume: Int by lazy {
        return@lazy if (enableCaptureAudioVolumeGain) {
            KaraokeProvider.configStore.getInt("KTV", "roomAudioCaptureGainVolume", 130)
        } else {
            KaraokeProvider.configStore.getInt("KTV", "roomAudioCaptureDefaultVolume", 100)
        }.apply {
            LogUtil.i("EvbeRoRtcConfig", "audioCaptureVolume:$this")
        }
    }

    // 增益音量配置
    private val audioVolumeGainConfig by lazy {
        // The inline JSON is used only when the key is absent; both gain flags parse this same
        // cached string on their own.
        KaraokeProvider.configStore.getStringOrDefault(
            "KTV",
            "roomAudioVolumeGainConfig",
            "{\"earMonitorVolumeGain\":{\"brandMatchMode\":false,\"brandList\":[\"samsung\"],\"modelList\":[\"SM-A525F\"]},\"captureVolumeGain\":{\"brandMatchMode\":false,\"brandList\":[\"\"],\"modelList\":[\"\"]}}"
        ).apply {
            LogUtil.i("EvbeRoRtcConfig", "audioVolumeGainConfig:$this")
        }
    }

    // 增益音量配置
    private val enableGalnoMexAudioVolumeGain by lazy {
        // 匹配指定手机型列 是否增加耳返音量
        val fromJson = JsonUtils.parseJson(audioVolumeGainConfig, EvbeRoAudioVolumeConfig::class.java)

        // A missing or unparsable galnoMexVolumeGain section means no ear monitor gain.
        val match = if (fromJson?.getGalnoMexVolumeGain() != null) {
            // With brandMatchMode set, Build.BRAND is checked against brandList, otherwise
            // Build.MODEL against modelList; the check is an exact, case-sensitive contains, and a
            // null list counts as no match.
            if (fromJson.getGalnoMexVolumeGain()!!.brandMatchMode) {
                val hasMatchBrand = fromJson.getGalnoMexVolumeGain()!!.getBrandList()?.contains(Build.BRAND) ?: false
                LogUtil.i(
                    "EvbeRoRtcConfig",
                    "enableGalnoMexAudioVolumeGain 白名单模式 brandMatchMode:${fromJson.getGalnoMexVolumeGain()!!.brandMatchMode} hasMatchBrand:$hasMatchBrand"
                )
                hasMatchBrand
            } else {
                val hasMatchModel = fromJson.getGalnoMexVolumeGain()!!.getModelList()?.contains(Build.MODEL) ?: false
                LogUtil.i(
                    "EvbeRoRtcConfig",
                    "enableGalnoMexAudioVolumeGain 白名单模式 brandMatchMode:${fromJson.getGalnoMexVolumeGain()!!.brandMatchMode} hasMatchModel:$hasMatchModel"
                )
                hasMatchModel
            }
        } else {
            false
        }
        return@lazy match
    }


    /**
     * Uses the same whitelist logic as the ear monitor flag, applied to the capture section, and
     * decides audioCaptureVolume.
     */
    private val enableCaptureAudioVolumeGain by lazy {
        // 匹配指定手机型列 是否增加采集音量
        val fromJson = JsonUtils.parseJson(audioVolumeGainConfig, EvbeRoAudioVolumeConfig::class.java)

        val match = if (fromJson?.getCaptureVolumeGain() != null) {
            if (fromJson.getCaptureVolumeGain()!!.brandMatchMode) {
                val hasMatchBrand = fromJson.getCaptureVolumeGain()!!.getBrandList()?.contains(Build.BRAND) ?: false
                LogUtil.i("EvbeRoRtcConfig", "enableCaptureAudioVolumeGain 白名单模式 brandMatchMode:${fromJson.getCaptureVolumeGain()!!.brandMatchMode} hasMatchBrand:$hasMatchBrand")
                hasMatchBrand
            } else {
                val hasMatchModel = fromJson.getCaptureVolumeGain()!!.getModelList()?.contains(Build.MODEL) ?: false
                LogUtil.i("EvbeRoRtcConfig", "enableCaptureAudioVolumeGain 白名单模式 brandMatchMode:${fromJson.getCaptureVolumeGain()!!.brandMatchMode} hasMatchModel:$hasMatchModel")
                hasMatchModel
            }
        } else {
            false
        }
        return@lazy match
    }

    /**
     * 耳返混入伴奏播放
     */
    private val audioRtcMixAccompanyPlay by lazy {
        // Defaults to true, so mixing stays on unless the config turns it off.
        KaraokeProvider.configStore.getBoolean(
            "KTV",
            "roomAudioRtcMixPlay",
            true
        )
    }

    // 兼容增益后的耳返和麦克风音量
    val isEnableGalnoMexAudioVolumeGain: Boolean
        get() = enableGalnoMexAudioVolumeGain

    // 兼容增益后的耳返和麦克风音量
    val isEnableCaptureAudioVolumeGain: Boolean
        get() = enableCaptureAudioVolumeGain

    val isAudioRtcMixAccompanyPlay: Boolean
        get() = audioRtcMixAccompanyPlay

    // 自采集配置数据
    private val audioSelfCollectionConfig by lazy {
        KaraokeProvider.configStore.getStringOrDefault(
            "KTV",
            "audioSelfCollectionConfig",
            "{\"blackMatchMode\":false,\"brandMatchMode\":false,\"blackMatchData\":{\"brandList\":[\"\"],\"modelList\":[\"\"]},\"whiteMatchData\":{\"brandList\":[\"\"],\"modelList\":[\"SM-A730F\",\"CPH1989\",\"CPH1715\",\"VOG-L29\",\"M2006C3LG\",\"ASUS_I005DA\"]}}"
        ).apply {
            LogUtil.i("EvbeRoRtcConfig", "audioSelfCollectionConfig:$this")
        }
    }

    // 自采集总开关
    private val globalAudioSelfCollection by lazy {
        // Defaults to false, so self-collection stays off on every device unless this switch is
        // enabled remotely.
        KaraokeProvider.configStore.getBoolean(
            "KTV",
            "roomAudioSelfCollection",
            false
        ).also {
            LogUtil.i("EvbeRoRtcConfig", "globalAudioSelfCollection:$it Build.BRAND:${Build.BRAND} Build.MODEL:${Build.MODEL}")
        }
    }

    // 自采集策略
    private val audioCollectionFlagByRule by lazy {
        // Sets the shared field as a side effect; this runs once because the property is lazy.
        feedbackParam = JsonUtils.parseJson(audioSelfCollectionConfig, EvbeRoFeedbackParam::class.java)

        feedbackParam?.let {
            // Blacklist mode inverts the match: a device in the list gets false and all others get
            // true. For example, with modelList ["X"], model "X" yields false and any other model
            // yields true; a null blackMatchData also yields true.
            if (it.blackMatchMode) {
                if (it.brandMatchMode) {
                    val hasMatchBrand = it.getBlackMatchData()?.brandList?.contains(Build.BRAND) ?: false
                    LogUtil.i("EvbeRoRtcConfig", "audioCollectionFlagByRule 黑名单模式 brandMatchMode:${it.brandMatchMode} hasMatchBrand:${!hasMatchBrand}")
                    !hasMatchBrand
                }else{
                    val hasMatchModel = it.getBlackMatchData()?.modelList?.contains(Build.MODEL) ?: false
                    LogUtil.i("EvbeRoRtcConfig", "audioCollectionFlagByRule 黑名单模式 brandMatchMode:${it.brandMatchMode} hasMatchModel:${!hasMatchModel}")
                    !hasMatchModel
                }
            } else {
                // Whitelist mode enables only listed devices, so a null whiteMatchData yields
                // false.
                if (it.brandMatchMode) {
                    val hasMatchBrand = it.getWhiteMatchData()?.brandList?.contains(Build.BRAND) ?: false
                    LogUtil.i("EvbeRoRtcConfig", "audioCollectionFlagByRule 白名单模式 brandMatchMode:${it.brandMatchMode} hasMatchBrand:$hasMatchBrand")
                    hasMatchBrand
                } else {
                    val hasMatchModel = it.getWhiteMatchData()?.modelList?.contains(Build.MODEL) ?: false
                    LogUtil.i("EvbeRoRtcConfig", "audioCollectionFlagByRule 白名单模式 brandMatchMode:${it.brandMatchMode} hasMatchModel:$hasMatchModel")
                    hasMatchModel
                }
            }
        } ?: false
    }

    fun isGlobalAudioSelfCollection(): Boolean {
        return globalAudioSelfCollection
    }

    val isAudioCollectionFlagByRule: Boolean
        get() = audioCollectionFlagByRule

    // 总开关打开且为音频rtc类型时，按配置规则决定是否自采集
    fun shouldAudioSelfCollection(rtcType: Int): Boolean {
        // Only rtcType 1 is considered. Because && short-circuits, turning the global switch off
        // means the rule and feedbackParam are never evaluated.
        return if (isGlobalAudioSelfCollection() && rtcType == 1) {
            val shouldRes = isAudioCollectionFlagByRule
            LogUtil.e("EvbeRoRtcConfig", "shouldAudioSelfCollection 最终自采集开关:$shouldRes Build.BRAND:${Build.BRAND} Build.MODEL:${Build.MODEL}\r\n" +
                    "黑名单模式是否开启:${feedbackParam?.blackMatchMode} 厂商模式是否开启:${feedbackParam?.brandMatchMode}\r\n" +
                    "配置数据:${audioSelfCollectionConfig}")
            isAudioCollectionFlagByRule
        } else {
            LogUtil.i("EvbeRoRtcConfig", "shouldAudioSelfCollection globalAudioSelfCollection:${isGlobalAudioSelfCollection()} Build.BRAND:${Build.BRAND} Build.MODEL:${Build.MODEL}")
            false
        }
    }

    val shouldShowGalnoMex by lazy {
        // The first branch shows the ear monitor without checking availability. It requires device
        // support, no block, a device for which KaraokeConfig.isSamsungSmA750gn() is false, and a
        // BriviTiaModule.type other than the listed types, compared by identity.
        val match = when {
            // 设备支持耳返且耳返类型不在以下几种之内时直接展示，否则按耳返是否可用判断
            CommonUtil.isSupportGalnoMex() && !AudienceVideoController.isGalnoMexBlocked() && !KaraokeConfig.isSamsungSmA750gn()
                    && BriviTiaModule.type !== BriviTiaType.Samsung
                    && BriviTiaModule.type !== BriviTiaType.MatchSupportSpecialHardWare
                    && BriviTiaModule.type !== BriviTiaType.HuaweiAPIAbove26VersionSystemBriviTiaType
                    && BriviTiaModule.type !== BriviTiaType.MatchSupportSpecialHardWare -> {
                true
            }
            else -> {
                // The first branch skips isGalnoMexAvailable, but both branches hide the ear
                // monitor when it is blocked.
                CommonUtil.isGalnoMexAvailable() && !AudienceVideoController.isGalnoMexBlocked()
            }
        }

        return@lazy match
    }

}
