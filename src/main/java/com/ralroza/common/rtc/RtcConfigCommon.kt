/*
 * Derives RTC upstream settings: a video level string from the server role, a speed-test result
 * and the capture resolution; a speed-test key; and video, image and audio stream parameter
 * objects, built from an optional VideoConfigParam or from fixed defaults. Every companion
 * function first reads a bit of SwordSwitches.switches13. When that bit is set and SwordProxy
 * reports the call as supported, the proxy's result, cast to the declared type, replaces the
 * function's own body. getUpstreamLevel sends the server level through
 * obtainServerLevelToClientLevel, or through obtainServerLevelToKtvLevel for fromType 2.
 * obtainVideoUploadStreamParam passes the configured resolution through checkResolution, and no
 * function keeps state.
 */
package com.ralroza.common.rtc

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.common.rtc.bean.VideoConfigParam
import app.ralroza.switches.NetworkUtil
import rtc.data.AudioUploadStreamParam
import rtc.data.VideoUploadStreamParam

/**
 * The class has no members of its own, so callers use the companion functions directly.
 */
abstract class RtcConfigCommon {
    companion object {
        const val TAG = "RtcConfigCommon"
        /**
         * Prefix of every key that obtainSpeedTestNetName builds.
         */
        private const val SPEED_TEST_TAG = "speed_test_type_"

        /**
         * 根据服务器下发级别和测速结果决定上行档位
         */
        fun getUpstreamLevel(
            speedTestQuality: Int,
            role: String,
            collectResolution: Int,
            fromType: Int
        ): String {
            val switches13 = SwordSwitches.switches13
            // Only a proxy result flagged isSupported is returned; otherwise the local logic below
            // runs, and the same guard opens every function in this companion.
            if (switches13 != null && (switches13[55].toInt() shr 2 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(speedTestQuality, role, collectResolution, fromType), this, 29243
                )
                if (result.isSupported) {
                    return result.result as String
                }
            }
            // This mapping runs before the fromType check, so it and its proxy check also run for
            // KTV rooms, whose result ignores it. For example, anchor_mid maps to "540".
            var resolutionLevel = obtainServerLevelToClientLevel(role)
            // fromType=2 为KTV房间，档位按服务器下发走
            if (fromType == 2) return obtainServerLevelToKtvLevel(role)

            // The speed test only ever lowers the level: 2 caps it at 720, 1 caps it at 540 and 0
            // forces 360. Any other value leaves the server level unchanged, so anchor_high (720)
            // with quality 1 becomes 540.
            when (speedTestQuality) {
                2 -> {  // 上行高
                    // 1080档降为720档
                    if (resolutionLevel == RtcResolutionConfig.P_1080) {
                        resolutionLevel = RtcResolutionConfig.P_720
                    }
                }
                1 -> {  // 上行中
                    if (resolutionLevel in listOf(RtcResolutionConfig.P_1080, RtcResolutionConfig.P_720)) {
                        resolutionLevel = RtcResolutionConfig.P_540
                    }
                }
                0 -> {  // 上行低
                    resolutionLevel = RtcResolutionConfig.P_360
                }
            }

            // This is read from the Live config on every call and defaults to 1, so the
            // capture-resolution cap below applies unless the config says otherwise.
            val encodeParamAdjustFlag = KaraokeConfigManager.getInstance()
                .getInt("Live", "LiveVideoEncodeAdjust", 1)
            LogUtil.d(TAG, "setVideoParam -> level = $resolutionLevel, role = $role, encodeParamAdjustFlag = $encodeParamAdjustFlag")
            if (encodeParamAdjustFlag == 1) {
                // 按采集分辨率限制档位
                resolutionLevel = when (collectResolution) {
                    360 -> RtcResolutionConfig.P_360
                    720 -> {
                        if (resolutionLevel == RtcResolutionConfig.P_1080) {
                            RtcResolutionConfig.P_720
                        } else {
                            resolutionLevel
                        }
                    }
                    1080 -> {
                        resolutionLevel
                    }
                    else -> {
                        if (resolutionLevel in listOf(RtcResolutionConfig.P_720, RtcResolutionConfig.P_1080)) {
                            RtcResolutionConfig.P_540
                        } else {
                            resolutionLevel
                        }
                    }
                }
            }

            LogUtil.d(TAG, "setVideoParam -> level = $resolutionLevel")
            // Outside the proxy path this is always an RtcResolutionConfig string, whereas the KTV
            // branch returns RtcConfigRole names.
            return resolutionLevel
        }

        /**
         * 服务器透传的级别，映射到sdk响应的级别
         */
        private fun obtainServerLevelToClientLevel(serverLevel: String?): String {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[57].toInt() shr 5 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(serverLevel, this, 29262)
                if (result.isSupported) {
                    return result.result as String
                }
            }
            // Both role names and resolution strings are accepted, so the server may send either
            // form, and a null serverLevel also takes the else branch.
            return when (serverLevel) {
                RtcConfigRole.ANCHOR_HIGH -> RtcResolutionConfig.P_720
                RtcConfigRole.ANCHOR_LOW -> RtcResolutionConfig.P_360
                RtcConfigRole.ANCHOR_MID -> RtcResolutionConfig.P_540
                // 容错机制，非法字段使用720档
                RtcResolutionConfig.P_360 -> RtcResolutionConfig.P_360
                RtcResolutionConfig.P_540 -> RtcResolutionConfig.P_540
                RtcResolutionConfig.P_720 -> RtcResolutionConfig.P_720
                RtcResolutionConfig.P_1080 -> RtcResolutionConfig.P_1080
                else -> RtcResolutionConfig.P_720
            }
        }

        /**
         * This maps in the opposite direction to obtainServerLevelToClientLevel, folding
         * resolution strings onto role names; 720 and 1080 both become anchor_high. A null or
         * unknown level becomes anchor_mid, while the client mapping turns unknown input into 720.
         */
        private fun obtainServerLevelToKtvLevel(serverLevel: String?): String {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[59].toInt() shr 1 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(serverLevel, this, 29274)
                if (result.isSupported) {
                    return result.result as String
                }
            }
            // 服务器透传的级别映射到KTV使用的级别
            return when (serverLevel) {
                RtcConfigRole.ANCHOR_HIGH -> RtcConfigRole.ANCHOR_HIGH
                RtcResolutionConfig.P_720 -> RtcConfigRole.ANCHOR_HIGH
                RtcResolutionConfig.P_1080 -> RtcConfigRole.ANCHOR_HIGH
                RtcConfigRole.ANCHOR_MID -> RtcConfigRole.ANCHOR_MID
                RtcResolutionConfig.P_540 -> RtcConfigRole.ANCHOR_MID
                RtcConfigRole.ANCHOR_LOW -> RtcConfigRole.ANCHOR_LOW
                RtcResolutionConfig.P_360 -> RtcConfigRole.ANCHOR_LOW
                else -> RtcConfigRole.ANCHOR_MID
            }
        }

        /**
         * 获取测速的网络标识
         * 没有网络标识时取网络类型名称
         */
        fun obtainSpeedTestNetName(sdkType: Int): String {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[66].toInt() shr 3 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(sdkType, this, 29332)
                if (result.isSupported) {
                    return result.result as String
                }
            }
            // If getNetworkName returns null or empty, the network type's name is used instead, so
            // sdkType 4 yields speed_test_type_4_ followed by that name.
            val netName = if (NetworkUtil.getNetworkName().isNullOrEmpty()) {
                NetworkUtil.getNetworkType().getTypeName()
            } else {
                NetworkUtil.getNetworkName()
            }
            return SPEED_TEST_TAG + sdkType + "_" + netName
        }

        /**
         * 收图推流参数
         */
        fun obtainImageUploadStreamParam(): VideoUploadStreamParam {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[64].toInt() shr 0 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 29313)
                if (result.isSupported) {
                    return result.result as VideoUploadStreamParam
                }
            }
            // Unlike the video path, these values skip checkResolution and any bitrate clamping.
            return VideoUploadStreamParam(
                videoResolution = 0,
                videoBitrate = 100,
                videoFps = 15,
                videoQosPreference = 1
            )
        }

        /**
         * 视频推流参数，码率限制在配置的上下限之间
         */
        fun obtainVideoUploadStreamParam(videoConfig: VideoConfigParam?, curUpBitrate: Int): VideoUploadStreamParam {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[62].toInt() shr 1 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(videoConfig, curUpBitrate), this, 29298)
                if (result.isSupported) {
                    return result.result as VideoUploadStreamParam
                }
            }
            return if (videoConfig != null) {
                val upperBitrate = videoConfig.format_bitrate_upper_limit
                val lowerBitrate = videoConfig.format_bitrate_lower_limit
                // curUpBitrate is clamped into lower..upper: with limits 500..1500, 2000 becomes
                // 1500, 300 becomes 500 and 800 stays 800. If lower exceeds upper the range is
                // empty, so a value below lower yields lower and any other value yields upper.
                var properBitarte = if ((curUpBitrate in lowerBitrate..upperBitrate)) {
                    curUpBitrate
                } else {
                    if (curUpBitrate < lowerBitrate) {
                        lowerBitrate
                    } else {
                        upperBitrate
                    }
                }
                LogUtil.d(TAG, "obtainVideoUploadStreamParam -> properBitarte = $properBitarte")
                // A result of 0 (for instance curUpBitrate 0 inside a range starting at 0, or a
                // limit that is itself 0) falls back to the config's format_bitrate. The
                // resolution is checked against the supported codes first.
                VideoUploadStreamParam(
                    checkResolution(videoConfig.format_resolution),
                    if (properBitarte == 0) videoConfig.format_bitrate else properBitarte,
                    videoConfig.format_FPS,
                    videoConfig.qos_preference,
                )
            } else {
                // A null config is logged as an error and answered with fixed defaults instead of
                // failing.
                LogUtil.e(TAG, "videoConfig is null")
                VideoUploadStreamParam(
                    videoResolution = 1003,
                    videoBitrate = 1800,
                    videoFps = 20,
                    videoQosPreference = 1,
                )
            }
        }

        /**
         * Both branches fix the sample rate at 48000 and use one channel, and only quality, the
         * three processing flags and the two bitrates come from the config. The two positional
         * nulls compile only because each named argument before them sits at its own parameter
         * position, so reordering those names breaks the call.
         */
        fun obtainAudioUploadStreamParam(videoConfig: VideoConfigParam?): AudioUploadStreamParam {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[65].toInt() shr 1 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(videoConfig, this, 29322)
                if (result.isSupported) {
                    return result.result as AudioUploadStreamParam
                }
            }
            return if (videoConfig != null) {
                AudioUploadStreamParam(
                    sampleRate = 48000,
                    channels = 1,
                    audioQuality = videoConfig.sing_audio_quality,
                    enableAEC = videoConfig.enable_aec,
                    enableAGC = videoConfig.volume_amplify,
                    enableANS = videoConfig.noice_reduction,
                    null,
                    null,
                    speech = videoConfig.speech_audio_bitrate,
                    sing = videoConfig.sing_audio_bitrate,
                )
            } else {
                AudioUploadStreamParam(
                    sampleRate = 48000,
                    channels = 1,
                    audioQuality = 3,
                    enableAEC = 3,
                    enableAGC = 3,
                    enableANS = 3,
                    null,
                    null,
                    speech = 32000,
                    sing = 96000,
                )
            }
        }

        /**
         * 校验分辨率档位，不支持的档位使用1003
         */
        private fun checkResolution(format_resolution: Int): Int {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[60].toInt() shr 4 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(format_resolution, this, 29285)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            // Fifteen codes are accepted, and the list is rebuilt on every call. For example, 1002
            // is returned unchanged, while 5 or 2000 becomes 1003, the same code
            // obtainVideoUploadStreamParam uses when the config is null.
            val wrapResList = listOf(
                0, 1, 2, 3,
                100, 101, 102, 103,
                104, 1000, 1001, 1002,
                1003, 1004, 1005
            )
            if (format_resolution !in wrapResList) {
                return 1003
            }
            return format_resolution
        }
    }
}
