/*
 * Holds the latest stats Bundle and an accumulated event mask for one uid, and converts them into
 * a ReportBundle of RealtimeData and AppEventInfo. Bundle values are read as strings and parsed
 * leniently, and most bad values become 0. Many RealtimeData fields carry stats unrelated to their
 * names, matching the keys that QualityReporter writes.
 */
package com.lordaren.rtc.trtc.report.metrics.cdn

import android.os.Bundle
import android.text.TextUtils
import com.lordaren.rtc.base.utils.RTCLog
import kotlin.math.roundToInt

internal class StatsSnapshot {
    /**
     * Events are ORed in by TXStatistics.pushEvent. Only a positive mask produces event data.
     */
    var eventMask: Long = 0L
    var bundle: Bundle? = null
    /**
     * Returns null only when there is neither a bundle nor a positive mask.
     */
    fun buildSnapshot(): ReportBundle? {
        val quality = toQualityInfo()
        val eventData = if (eventMask > 0) AppEventInfo(eventMask) else null
        if (quality != null || eventData != null) {
            return ReportBundle(quality, eventData)
        }
        return null
    }

    /**
     * quality is not set here, and TXStatistics.reportSingle fills it afterwards. A missing key
     * leaves its field at 0 or null.
     */
    fun toQualityInfo(): RealtimeData? {
        val s = bundle ?: return null
        val result = RealtimeData()
        // Example: "12.5%" gives 0.125.
        result.frameRate = parsePercent(getString(s, "CPU_USAGE"))
        result.audioLevel = 0f

        result.streamType = getShort(s, "VIDEO_WIDTH")
        result.codec = getShort(s, "VIDEO_HEIGHT")
        result.resolutionLevel = getShort(s, "VIDEO_FPS")
        result.loss = getFloat(s, "VIDEO_GOP")

        result.cpuUsage = getInt(s, "VIDEO_BITRATE")
        result.rtt = getInt(s, "AUDIO_BITRATE")
        result.memoryUsage = getInt(s, "NET_SPEED")
        result.bufferType = getShort(s, "VIDEO_CACHE")
        result.rotation = getShort(s, "AUDIO_CACHE")
        result.jitter = getShort(s, "V_DEC_CACHE_SIZE")
        result.pixelFormat = getShort(s, "V_SUM_CACHE_SIZE")
        result.width = getShort(s, "AV_PLAY_INTERVAL")
        result.height = getShort(s, "AV_RECV_INTERVAL")
        result.orientation = getShort(s, "AUDIO_CACHE_THRESHOLD")
        result.userId = getString(s, "AUDIO_PLAY_INFO")
        result.sourceType = getShort(s, "NET_JITTER")
        result.streamId = getString(s, "SERVER_IP")
        result.count = getInt(s, "AUDIO_BLOCK_TIME")
        return result
    }


    companion object BundleParser {
        /**
         * "30" gives 30 and "29.6" rounds to 30. Null, empty, negative or other text gives 0. A
         * number outside the Short range, or text such as "1.2.3", throws inside the try and also
         * gives 0 with a log.
         */
        fun getShort(param: Bundle, key: String): Short {
            val value = getString(param, key)
            return try {
                when {
                    value.isNullOrEmpty() -> 0
                    TextUtils.isDigitsOnly(value) -> value.toShort()
                    TextUtils.isDigitsOnly(value.replace(".","")) -> value.toFloat().roundToInt().toShort()
                    else -> 0
                }
            } catch (e: Exception) {
                RTCLog.e("NetStatus", "LMF", "getShort", "key $key, value $value")
                0
            }
        }

        /**
         * Accepts only plain digits, so "-5" or "2.5" gives 0. Unlike getShort it has no catch, so
         * digits beyond the Int range make toInt throw.
         */
        fun getInt(param: Bundle, key: String): Int {
            val value = getString(param, key)
            if (!value.isNullOrEmpty() && value.isNotEmpty() && TextUtils.isDigitsOnly(value)) {
                return value.toInt()
            }
            return 0
        }

        /**
         * "2.5" gives 2.5, while a value with a sign or letters gives 0.
         */
        fun getFloat(param: Bundle, key: String): Float {
            val value = getString(param, key)
            if (value != null && TextUtils.isDigitsOnly(value.replace(".",""))) {
                return value.toFloat()
            }
            return 0f
        }


        /**
         * Any value type is stringified, and a missing key gives null.
         */
        fun getString(params: Bundle, key: String): String? {
            return params.get(key)?.toString()
        }

        // keeps the part before the first "/", drops "%" and scales the percentage to a fraction
        fun parsePercent(value: String?): Float {
            // Example: "45%/100%" becomes "45", which gives 0.45. Null or non-numeric text gives
            // 0.
            value?.split("/")?.first()?.replace("%","")?.let {
                if (TextUtils.isDigitsOnly(it.replace(".", ""))) {
                    return it.toFloat() / 100
                }
            }
            return 0f
        }

        /**
         * Builds a log line whose labels name the source stats, e.g. "width:" prints streamType.
         * Missing parts print as null.
         */
        fun describe(data: ReportBundle): String {
            var result = "event:${data.eventData?.eventId}"
            result += ", ${data.realtimeData?.let {
                    "cpu:${it.frameRate}, " +
                            "sys cpu:${it.audioLevel}, " +
                            "width:${it.streamType}, " +
                            "height:${it.codec}, " +
                            "fps:${it.resolutionLevel}, " +
                            "real fps ${it.quality} " +
                            "gop:${it.loss}, " +
                            "video bitrate:${it.cpuUsage}, " +
                            "audio bitrate:${it.rtt}, " +
                            "audio block ${it.count}, " +
                            "speed:${it.memoryUsage}, " +
                            "video cache:${it.bufferType}, " +
                            "audio cache:${it.rotation}, " +
                            "dec cache:${it.jitter}, " +
                            "sum cache:${it.pixelFormat}, " +
                            "play interval:${it.width}, " +
                            "recv interval:${it.height}, " +
                            "threshold:${it.orientation}, " +
                            "jitter:${it.sourceType}, " +
                            "audio info:${it.userId}, " +
                            "ip:${it.streamId}"
            }}"
            return result
        }
    }
}
