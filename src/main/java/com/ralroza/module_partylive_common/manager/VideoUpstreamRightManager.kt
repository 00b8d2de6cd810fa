/*
 * Decides whether this device may use each upstream feature (starting a live, beauty, party audio,
 * party video and party stage animation). It compares a level resolved from a JSON config with an
 * integer threshold, and reads both from the VideoUpstreamConfig group of KaraokeConfigManager.
 * Each check reads its threshold; when it is non-zero, it parses the matching config string with
 * Gson, calls resolveLevel() and passes only if that level is at least the threshold. Each outcome
 * reaches VideoUpstreamRightReport as 1 when the device falls short and 0 otherwise. Nothing is
 * cached, so every call rereads config and reparses JSON.
 */
package com.ralroza.module_partylive_common.manager

import app.device3.BenchmarkEvaluator
import app.math.RoundingUtil
import com.google.gson.Gson
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.benchmark.BenchmarkRequirement

object VideoUpstreamRightManager {

    /**
     * Config group under which every threshold and every JSON config string in this object is
     * looked up.
     */
    private const val PRODUCT_VIDEO_UPSTREAM_CONFIG = "VideoUpstreamConfig"

    private const val TAG = "VideoUpstreamRightManager"

    /*
     * 开播能力
     */
    private const val KEY_VIDEO_UPSTREAM_START_LIVE = "VideoUpstreamStartLive"

    /**
     * Key of the integer threshold for beauty, read by liveBeautyConfigLevel.
     */
    private const val KEY_VIDEO_UPSTREAM_LIVE_BEAUTY = "VideoUpstreamOpenBeauty"

    /**
     * party 音频上行能力
     */
    private const val KEY_VIDEO_UPSTREAM_PARTY_AUDIO = "VideoUpstreamPartyAudio"

    /**
     * party 上行视频能力
     */
    private const val KEY_VIDEO_UPSTREAM_PARTY_VIDEO = "VideoUpstreamPartyVedio"


    /*
    * party 舞台动画能力
    */
    private const val KEY_VIDEO_UPSTREAM_PARTY_STAGE_ANIM = "VideoUpstreamPartyStageAnim"


    /**
     * Returns whether starting a live is allowed. A threshold of 0, which is also the getInt
     * default when the key is absent, skips the level check. A missing or unparsable
     * startLiveRight also allows it. Example: with threshold 3, a resolved level of 2 returns
     * false and reports 1, while a level of 3 or 4 returns true and reports 0.
     */
    fun isCanLive(): Boolean {
        // When this switch bit is set and the proxy reports isSupported, the proxy's Boolean
        // replaces everything below, and no report is sent. Every member in both objects opens
        // with this pattern, each with its own bit and id.
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[203].toInt() shr 0) and 1) > 0) {
            SwordProxy.proxyOneArg(null, this, 30425).let {
                if (it.isSupported) {
                    return it.result as Boolean
                }
            }
        }
        val liveConfigLevel = startLiveConfigLevel
        LogUtil.i(
            TAG,
            "isCanLive -> liveConfigLevel is $liveConfigLevel, liveConfigString is $startLiveConfigString"
        )
        // A non-zero threshold is the only case in which the JSON config is read and parsed.
        if (liveConfigLevel != 0) {
            val config = startLiveRight
            if (config != null) {
                // resolveLevel() maps the parsed config to this device's level; a higher level
                // passes a higher threshold.
                val level = config.resolveLevel().level
                LogUtil.i(TAG, "isCanLive -> cur matchedLevel is $level")
                val matchedLevel = level >= liveConfigLevel
                // Reports 1 only when the device falls short; a pass reports 0.
                VideoUpstreamRightReport.reportLiveFilter(if (!matchedLevel) 1 else 0)
                return matchedLevel
            } else {
                LogUtil.i(TAG, "isCanLive -> config is null")
                // A missing or unparsable config does not block the feature: it reports 0 and
                // falls through to return true.
                VideoUpstreamRightReport.reportLiveFilter(0)
            }
        } else {
            VideoUpstreamRightReport.reportLiveFilter(0)
        }
        // Reached when the threshold is 0 or the config is null; both cases allow the feature.
        return true
    }

    /**
     * Same flow as isCanLive, but uses liveBeautyConfigLevel, beautyRight and
     * reportLiveBeautyFilter. Example: with threshold 2, a resolved level of 1 returns false and
     * reports 1.
     */
    fun isOpenBeauty(): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[206].toInt() shr 7) and 1) > 0) {
            SwordProxy.proxyOneArg(null, this, 30456).let {
                if (it.isSupported) {
                    return it.result as Boolean
                }
            }
        }
        val beautyConfigLevel = liveBeautyConfigLevel
        LogUtil.i(
            TAG,
            "isOpenBeauty -> beautyConfigLevel is $beautyConfigLevel" + ", liveBeautyConfigString is $beautyConfigString"
        )
        // A threshold of 0 turns off the beauty level check, and the method returns true.
        if (beautyConfigLevel != 0) {
            val config = beautyRight
            if (config != null) {
                val level = config.resolveLevel().level
                LogUtil.i(TAG, "isOpenBeauty -> cur matchedLevel is $level")
                val matchedLevel = level >= beautyConfigLevel
                // The argument is 1 when the device fails the beauty level and 0 when it passes.
                VideoUpstreamRightReport.reportLiveBeautyFilter(if (!matchedLevel) 1 else 0)
                return matchedLevel
            } else {
                LogUtil.i(TAG, "isOpenBeauty -> config is null")
                // With no beauty config, or one that fails to parse, beauty stays allowed and 0 is
                // reported.
                VideoUpstreamRightReport.reportLiveBeautyFilter(0)
            }
        } else {
            VideoUpstreamRightReport.reportLiveBeautyFilter(0)
        }
        return true
    }

    /**
     * Same decision as isCanLive for party audio, using partyAudioConfigLevel, partyAudioRight and
     * reportPartyAudioFilter. Unlike isCanLive, the null-config branch returns true directly,
     * which gives the same result.
     */
    fun isCanPartyAudio(): Boolean {

        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[213].toInt() shr 5) and 1) > 0) {
            SwordProxy.proxyOneArg(null, this, 30510).let {
                if (it.isSupported) {
                    return it.result as Boolean
                }
            }
        }
        // A missing key yields 0 here, so party audio is allowed without parsing any JSON.
        val partyAudioLevelConfig = partyAudioConfigLevel
        LogUtil.i(
            TAG,
            "isCanPartyAudio -> partyVedioLiveConfigLevel is $partyAudioLevelConfig" + " partyAudioConfigString is $partyAudioConfigString"
        )
        if (partyAudioLevelConfig != 0) {
            val config = partyAudioRight
            if (config != null) {
                val level = config.resolveLevel().level
                LogUtil.i(TAG, "isCanPartyAudio -> cur matchedLevel is $level")
                val matchedLevel = level >= partyAudioLevelConfig
                // Example: with threshold 4, a resolved level of 4 passes and reports 0, and a
                // level of 3 fails and reports 1.
                VideoUpstreamRightReport.reportPartyAudioFilter(if (!matchedLevel) 1 else 0)
                return matchedLevel
            } else {
                LogUtil.i(TAG, "isCanPartyVedio -> config is null")
                VideoUpstreamRightReport.reportPartyAudioFilter(0)
                return true
            }
        } else {
            VideoUpstreamRightReport.reportPartyAudioFilter(0)
        }
        return true
    }

    /**
     * Same decision for party video, using partyVedioLiveConfigLevel, partyVideoRight and
     * reportPartyVideoFilter.
     */
    fun isCanPartyVideo(): Boolean {

        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[210].toInt() shr 3) and 1) > 0) {
            SwordProxy.proxyOneArg(null, this, 30484).let {
                if (it.isSupported) {
                    return it.result as Boolean
                }
            }
        }
        val liveConfigLevel = partyVedioLiveConfigLevel
        LogUtil.i(

            TAG, "isCanPartyVedio -> liveConfigLevel is $liveConfigLevel" +
                ", partyVedioConfigString is $partyVideoConfigString"
        )
        // The parse of partyVideoConfigString only happens behind this check.
        if (liveConfigLevel != 0) {
            val config = partyVideoRight
            if (config != null) {
                val level = config.resolveLevel().level
                LogUtil.i(TAG, "isCanPartyVedio -> cur matchedLevel is $level")
                val matchedLevel = level >= liveConfigLevel
                // The argument is 1 when the device's level is below the party video threshold and
                // 0 when it is not.
                VideoUpstreamRightReport.reportPartyVideoFilter(if (!matchedLevel) 1 else 0)
                return matchedLevel
            } else {
                LogUtil.i(TAG, "isCanPartyVedio -> config is null")
                VideoUpstreamRightReport.reportPartyVideoFilter(0)
                return true
            }
        } else {
            VideoUpstreamRightReport.reportPartyVideoFilter(0)
        }
        return true
    }

    /**
     * Same decision for party stage animation, using partStageAnimConfigLevel, partyStageAnimRight
     * and reportPartyStageAnimFilter.
     */
    fun isCanPlayPartyStageAnim(): Boolean {

        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[219].toInt() shr 2) and 1) > 0) {
            SwordProxy.proxyOneArg(null, this, 30555).let {
                if (it.isSupported) {
                    return it.result as Boolean
                }
            }
        }
        val partyStageAnimConfigLevel = partStageAnimConfigLevel
        LogUtil.i(
            TAG,
            "isCanPlayPartyStageAnim -> partStageAnimConfigLevel is $partyStageAnimConfigLevel" +
                    ", partyStageAnimConfigString is $partyStageAnimConfigString"
        )
        // A threshold of 0 skips the JSON parse and allows the animation.
        if (partyStageAnimConfigLevel != 0) {
            val config = partyStageAnimRight
            if (config != null) {
                val level = config.resolveLevel().level
                LogUtil.i(
                    TAG,
                    "isCanPlayPartyStageAnim -> cur matchedLevel is $level"
                )
                val matchedLevel = level >= partyStageAnimConfigLevel
                // Example: with threshold 2, a resolved level of 1 reports 1 and returns false.
                VideoUpstreamRightReport.reportPartyStageAnimFilter(if (!matchedLevel) 1 else 0)
                return matchedLevel
            } else {
                LogUtil.i(TAG, "isCanPlayPartyStageAnim -> config is null")
                VideoUpstreamRightReport.reportPartyStageAnimFilter(0)
                return true
            }
        } else {
            VideoUpstreamRightReport.reportPartyStageAnimFilter(0)
        }
        return true
    }

    /**
     * 按 level 的要求（CPU、GPU 加权分）判断设备是否达标
     */
    fun isMatchedLevel(tag: String, level: DeviceLevelRequirement?, code: Int): Boolean {
        // Answers whether the device meets a DeviceLevelRequirement through BenchmarkEvaluator.
        // The tag argument only selects the log tag, and code is only logged.
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[200].toInt() shr 7) and 1) > 0) {
            SwordProxy.proxyMoreArgs(arrayOf(tag, level, code), this, 30408).let {
                if (it.isSupported) {
                    return it.result as Boolean
                }
            }
        }
        LogUtil.i(tag, "isMatchedLevel -> wns config code is $code  level is $level")
        // A level missing from the config is not met.
        if (level == null) return false
        // Builds a requirement from minApi, minMem and one score weighted 80% CPU and 20% GPU,
        // with MatchStrategy.ALL. Example: minCpuScore 1000 and minGpuScore 500 give 800 + 100 =
        // 900, which is then passed through RoundingUtil.roundToInt.
        return BenchmarkEvaluator.meetsRequirement(
            BenchmarkRequirement(
                level.minApi,
                level.minMem,
                RoundingUtil.roundToInt(level.minCpuScore * 0.8 + level.minGpuScore * 0.2),
                BenchmarkRequirement.MatchStrategy.ALL
            )
        )
    }

    /**
     * Threshold for starting a live. The default of 0 when the key is missing disables the check
     * in isCanLive.
     */
    private val startLiveConfigLevel: Int
        get() = KaraokeConfigManager
            .getInstance()
            .getInt(
                PRODUCT_VIDEO_UPSTREAM_CONFIG, KEY_VIDEO_UPSTREAM_START_LIVE, 0
            )

    /**
     * Threshold for party audio; 0 by default, which lets isCanPartyAudio return true.
     */
    private val partyAudioConfigLevel: Int
        get() = KaraokeConfigManager.getInstance().getInt(
            PRODUCT_VIDEO_UPSTREAM_CONFIG, KEY_VIDEO_UPSTREAM_PARTY_AUDIO, 0
        )

    /**
     * Threshold for beauty; 0 by default, which lets isOpenBeauty return true.
     */
    private val liveBeautyConfigLevel: Int
        get() = KaraokeConfigManager
            .getInstance()
            .getInt(
                PRODUCT_VIDEO_UPSTREAM_CONFIG, KEY_VIDEO_UPSTREAM_LIVE_BEAUTY, 0
            )

    /**
     * Threshold for party stage animation; 0 by default, which lets isCanPlayPartyStageAnim return
     * true.
     */
    private val partStageAnimConfigLevel: Int
        get() = KaraokeConfigManager
            .getInstance()
            .getInt(
                PRODUCT_VIDEO_UPSTREAM_CONFIG, KEY_VIDEO_UPSTREAM_PARTY_STAGE_ANIM, 0
            )

    /**
     * Threshold for party video; 0 by default, which lets isCanPartyVideo return true.
     */
    private val partyVedioLiveConfigLevel: Int
        get() = KaraokeConfigManager.getInstance().getInt(
            PRODUCT_VIDEO_UPSTREAM_CONFIG, KEY_VIDEO_UPSTREAM_PARTY_VIDEO, 0
        )

    /**
     * Raw JSON for the live-start level config. It is logged by isCanLive and parsed by
     * startLiveRight, and when it is null, startLiveRight returns null.
     */
    val startLiveConfigString: String?
        get() {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[201].toInt() shr 5) and 1) > 0) {
                SwordProxy.proxyOneArg(null, this, 30414).let {
                    if (it.isSupported) {
                        return it.result as String?
                    }
                }
            }
            return KaraokeConfigManager.getInstance().getString(
                PRODUCT_VIDEO_UPSTREAM_CONFIG,
                "VideoUpstreamStartLiveConfig"
            )
        }

    /**
     * Raw JSON for the party video level config, parsed by partyVideoRight and logged by
     * isCanPartyVideo.
     */
    val partyVideoConfigString: String?
        get() {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[208].toInt() shr 4) and 1) > 0) {
                SwordProxy.proxyOneArg(null, this, 30469).let {
                    if (it.isSupported) {
                        return it.result as String?
                    }
                }
            }
            return KaraokeConfigManager.getInstance().getString(
                PRODUCT_VIDEO_UPSTREAM_CONFIG, "VideoUpstreamPartyVideoConfig"
            )
        }

    /**
     * Raw JSON for the party audio level config, parsed by partyAudioRight and logged by
     * isCanPartyAudio.
     */
    val partyAudioConfigString: String?
        get() {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[211].toInt() shr 7) and 1) > 0) {
                SwordProxy.proxyOneArg(null, this, 30496).let {
                    if (it.isSupported) {
                        return it.result as String?
                    }
                }
            }
            return KaraokeConfigManager.getInstance().getString(
                PRODUCT_VIDEO_UPSTREAM_CONFIG,
                "VideoUpstreamPartyAudioConfig"
            )
        }

    /**
     * Parses startLiveConfigString through a LiveVideoUpStreamLevelRoot wrapper and keeps only its
     * config field. A missing string returns null before Gson runs. Any exception while parsing is
     * logged and also gives null, so isCanLive treats bad JSON the same as a missing config.
     */
    val startLiveRight: LiveVideoUpStreamLevelConfig?
        get() {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[202].toInt() shr 3) and 1) > 0) {
                SwordProxy.proxyOneArg(null, this, 30420).let {
                    if (it.isSupported) {
                        return it.result as LiveVideoUpStreamLevelConfig?
                    }
                }
            }
            if (startLiveConfigString == null) {
                LogUtil.i(TAG, "config not found, exit")
                return null
            }
            // Stays null when fromJson or the config access throws.
            var config: LiveVideoUpStreamLevelConfig? = null
            try {
                // A new Gson is created on every read, and the JSON must have the Root wrapper at
                // its top level.
                config = Gson().fromJson(
                    startLiveConfigString,
                    LiveVideoUpStreamLevelRoot::class.java
                ).config
            } catch (e: Exception) {
                LogUtil.i(TAG, "config parse failed", e)
            }
            return config

        }

    /**
     * Same parsing as startLiveRight, applied to partyVideoConfigString with the
     * PartyVideoUpStreamLevelRoot wrapper. It returns null when the string is missing or parsing
     * fails.
     */
    val partyVideoRight: PartyVideoUpStreamLevelConfig?
        get() {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[209].toInt() shr 2) and 1) > 0) {
                SwordProxy.proxyOneArg(null, this, 30475).let {
                    if (it.isSupported) {
                        return it.result as PartyVideoUpStreamLevelConfig?
                    }
                }
            }
            if (partyVideoConfigString == null) {
                LogUtil.i(TAG, "config not found, exit")
                return null
            }
            var config: PartyVideoUpStreamLevelConfig? = null
            try {
                config = Gson().fromJson(
                    partyVideoConfigString,
                    PartyVideoUpStreamLevelRoot::class.java
                ).config
            } catch (e: Exception) {
                LogUtil.i(TAG, "config parse failed", e)
            }
            return config

        }

    /**
     * Same parsing applied to partyAudioConfigString with PartyAudioUpStreamLevelRoot. A null
     * result makes isCanPartyAudio allow audio.
     */
    val partyAudioRight: PartyAudioUpStreamLevelConfig?
        get() {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[212].toInt() shr 6) and 1) > 0) {
                SwordProxy.proxyOneArg(null, this, 30503).let {
                    if (it.isSupported) {
                        return it.result as PartyAudioUpStreamLevelConfig?
                    }
                }
            }
            if (partyAudioConfigString == null) {
                LogUtil.i(TAG, "config not found, exit")
                return null
            }
            var config: PartyAudioUpStreamLevelConfig? = null
            try {
                config = Gson().fromJson(
                    partyAudioConfigString,
                    PartyAudioUpStreamLevelRoot::class.java
                ).config
            } catch (e: Exception) {
                LogUtil.i(TAG, "config parse failed", e)
            }
            return config

        }


    /**
     * Same parsing applied to partyStageAnimConfigString with PartyStageAnimLevelRoot; it returns
     * null on a missing string or a failed parse.
     */
    val partyStageAnimRight: PartyStageAnimLevelConfig?
        get() {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[217].toInt() shr 1) and 1) > 0) {
                SwordProxy.proxyOneArg(null, this, 30538).let {
                    if (it.isSupported) {
                        return it.result as PartyStageAnimLevelConfig?
                    }
                }
            }
            if (partyStageAnimConfigString == null) {
                LogUtil.i(TAG, "config not found, exit")
                return null
            }
            var config: PartyStageAnimLevelConfig? = null
            try {
                config = Gson().fromJson(
                    partyStageAnimConfigString,
                    PartyStageAnimLevelRoot::class.java
                ).config
            } catch (e: Exception) {
                LogUtil.i(TAG, "config parse failed", e)
            }
            return config
        }

    /**
     * Raw JSON for the party stage animation level config, parsed by partyStageAnimRight.
     */
    val partyStageAnimConfigString: String?
        get() {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[216].toInt() shr 2) and 1) > 0) {
                SwordProxy.proxyOneArg(null, this, 30531).let {
                    if (it.isSupported) {
                        return it.result as String?
                    }
                }
            }
            return KaraokeConfigManager.getInstance().getString(
                PRODUCT_VIDEO_UPSTREAM_CONFIG,
                "VideoUpstreamPartyStageAnimConfig"
            )
        }

    /**
     * Raw JSON for the beauty level config, parsed by beautyRight and logged by isOpenBeauty.
     */
    val beautyConfigString: String?
        get() {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[205].toInt() shr 1) and 1) > 0) {
                SwordProxy.proxyOneArg(null, this, 30442).let {
                    if (it.isSupported) {
                        return it.result as String?
                    }
                }
            }
            return KaraokeConfigManager.getInstance().getString(
                PRODUCT_VIDEO_UPSTREAM_CONFIG, "VideoUpstreamLiveBeautyConfig"
            )
        }

    /**
     * Same parsing applied to beautyConfigString with LiveBeautyVideoUpStreamLevelRoot. A null
     * result makes isOpenBeauty allow beauty.
     */
    val beautyRight: LiveBeautyVideoUpStreamLevelConfig?
        get() {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[206].toInt() shr 0) and 1) > 0) {
                SwordProxy.proxyOneArg(null, this, 30449)
                    .let {
                        if (it.isSupported) {
                            return it.result as LiveBeautyVideoUpStreamLevelConfig?
                        }
                    }
            }
            if (beautyConfigString == null) {
                LogUtil.i(TAG, "config not found, exit")
                return null
            }
            var config: LiveBeautyVideoUpStreamLevelConfig? = null
            try {
                config = Gson().fromJson(beautyConfigString, LiveBeautyVideoUpStreamLevelRoot::class.java)
                    .config
            } catch (e: Exception) {
                LogUtil.i(TAG, "config parse failed", e)
            }
            return config
        }

}
