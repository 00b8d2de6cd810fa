/*
 * Maps a role configuration JSON onto nested audio, network and video settings through Gson, and
 * each field's initializer is its default. The companion's convert is the only way in: it turns a
 * missing, empty or malformed string into null instead of throwing. The nested Audio, Net and
 * Video objects are filled only when their keys are present.
 */
package com.lordaren.rtc.trtc.data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lordaren.rtc.base.utils.RTCLog

class RTCControlRole {
    @SerializedName("audio")
    var audio: Audio? = null

    @SerializedName("is_default")
    var is_default = 0

    @SerializedName("net")
    var net: Net? = null

    /**
     * Gson writes an explicit JSON null into non-primitive fields, so this can end up null despite
     * the "" initializer.
     */
    @SerializedName("role")
    var role: String? = ""

    @SerializedName("type")
    var type = 3

    @SerializedName("video")
    var video: Video? = null

    class Audio {
        @SerializedName("anti_dropout")
        var anti_dropout = 0

        @SerializedName("aec")
        var aec = -1

        @SerializedName("agc")
        var agc = -1

        @SerializedName("ans")
        var ans = -1

        @SerializedName("au_scheme")
        var au_scheme = 1

        @SerializedName("channel")
        var channel = 2

        @SerializedName("codec_prof")
        var codec_prof = 4106

        @SerializedName("frame")
        var frame = 40

        @SerializedName("kbps")
        var kbps = 64

        @SerializedName("max_antishake_max")
        var max_antishake_max = 1000

        @SerializedName("max_antishake_min")
        var max_antishake_min = 400

        /**
         * The Kotlin name differs from the key; SerializedName alone ties it to "max_cache_time",
         * so renaming the property is harmless but changing the annotation is not.
         */
        @SerializedName("max_cache_time")
        var maxCacheTime = 0

        @SerializedName("min_antishake")
        var min_antishake = 120

        @SerializedName("min_cache_time")
        var minCacheTime = 0

        @SerializedName("sample_rate")
        var sample_rate = 48000

        @SerializedName("silence_detect")
        var silence_detect = 0
    }

    class Net {
        @SerializedName("rc_anti_dropout")
        var rc_anti_dropout = 1

        @SerializedName("rc_init_delay")
        var rc_init_delay = 500

        @SerializedName("rc_max_delay")
        var rc_max_delay = 1000
    }

    class Video {
        @SerializedName("anti_dropout")
        var anti_dropout = 0

        @SerializedName("codec_prof")
        var codec_prof = 5

        @SerializedName("format")
        var format = -2

        @SerializedName("format_fix_height")
        var format_fix_height = 240

        @SerializedName("format_fix_width")
        var format_fix_width = 320

        @SerializedName("format_max_height")
        var format_max_height = -1

        @SerializedName("format_max_width")
        var format_max_width = -1

        @SerializedName("fps")
        var fps = 15

        @SerializedName("fqueue_time")
        var fqueue_time = -1

        @SerializedName("live_adapt")
        var live_adapt = 0

        @SerializedName("maxkbps")
        var maxkbps = 300

        @SerializedName("maxqp")
        var maxqp = 34

        @SerializedName("minkbps")
        var minkbps = 200

        @SerializedName("minqp")
        var minqp = 20

        @SerializedName("qclear")
        var qclear = 1

        @SerializedName("small_video_upload")
        var small_video_upload = 0
    }

    companion object {
        private const val TAG = "RTCControlRole"
        /**
         * Returns null in two cases: no usable input, or JSON that Gson rejects. Callers must
         * handle null rather than catch an exception.
         */
        fun convert(roleConfig: String?): RTCControlRole? {
            RTCLog.d(TAG, "TRTC", "convert", "convert json to RTCControlRole: $roleConfig")
            // A null or "" string is returned as null before Gson is called, so nothing is parsed
            // and no error is logged.
            val isEmpty = roleConfig == null || roleConfig.isEmpty()
            return if (isEmpty) null else try {
                // Gson builds the object through its no-arg constructor, so keys absent from the
                // JSON keep the defaults above. For example, {"role":"a"} yields type 3 with
                // audio, net and video still null.
                Gson().fromJson(roleConfig, RTCControlRole::class.java)
            } catch (e: Exception) {
                RTCLog.e(TAG, "TRTC", "convert", "convert json to RTCControlRole fail", throwable = e)
                null
            }
        }
    }
}
