/*
 * Turns app-level audio and video upload settings, and per-role configs, into calls on one
 * TRTCCloud instance. Some settings go through typed SDK setters. Others are built as JSON of the
 * form {"api": name, "params": {...}} and passed to callExperimentalAPI. Role configs are held as
 * JSON strings in controlRoleMap. A role requested before any configs arrive is kept in
 * controlRole and replayed by updateControlRoles. roleVideoParams keeps the current role's encode
 * values, so setVideoBitrate can change only the bitrate and resend the rest. setAudioParam is the
 * single entry point that fans out to quality, AEC, AGC, ANS and cache calls.
 */
package com.lordaren.rtc.trtc.config

import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.lordaren.rtc.trtc.data.RTCControlRole
import com.lordaren.rtc.util.RTCLog
import rtc.data.AudioUploadStreamParam
import rtc.data.VideoUploadStreamParam
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONException
import org.json.JSONObject

/**
 * configManager
 */
@Suppress("UNUSED_PARAMETER")
class TrtcConfigMgrImpl(private val trtcCloud: TRTCCloud) {

    /**
     * resolutionMap keys are business resolution codes and its values are what setVideoParam
     * writes to videoResolution; any code missing here falls back to 110 there.
     */
    companion object {
        private const val TAG = "TrtcConfigMgrImpl"


        // 业务分辨率 -> TRTC 分辨率
        val resolutionMap = mapOf(
            Pair(0, 1),
            Pair(1, 3),
            Pair(
                2,
                5
            ),

            Pair(
                3,
                7
            ),
            Pair(100, 56),
            Pair(101, 58),
            Pair(102, 60),

            Pair(103, 62),
            Pair(104, 64),
            Pair(1000, 104),

            Pair(1001, 106),
            Pair(1002, 108),
            Pair(1003, 110),

            Pair(1004, 112),
            Pair(1005, 114)
        )

    }



    /**
     * Holds the encoder params most recently built by setVideoParam.
     */
    private var videoEncParam: TRTCCloudDef.TRTCVideoEncParam? = null

    /**
     * Holds the last non-null param passed to setAudioParam.
     */
    private var audioParam: AudioUploadStreamParam? = null

    /**
     * A role name kept by changeControlRole while controlRoleMap is empty, so updateControlRoles
     * can apply it later; it is set back to null as soon as a lookup is tried.
     */
    private var controlRole: String? = null
    /**
     * Encode values of the current role (videoWidth, videoHeight, videoFps, videoBitrate);
     * replaced wholesale on a role change and patched by setVideoBitrate before being resent in
     * full.
     */
    private val roleVideoParams: MutableMap<String, Any> by lazy { ConcurrentHashMap() }
    /**
     * Starts at -1 until setNetEnvironment is called; setNetEnv does not touch it.
     */
    private var netEnvironment: Int = -1
    /**
     * The last quality given to setAudioQuality, stored even when TRTC rejects it; starts at 3.
     */
    private var audioQuality: Int = 3

    /**
     * Role name to role JSON; filled only by updateControlRoles.
     */
    private val controlRoleMap = LinkedHashMap<String, String>()

    /**
     * 将 0~4 档位映射为 TRTC 实验接口的 level 值
     */
    fun mapAudioLevel(level: Int): Int {
        // Levels 0..4 become 0, 30, 60, 100, 120, e.g. 2 -> 60; any other value passes through
        // unchanged, e.g. 200 -> 200.
        return when (level) {
            0 -> {
                0
            }
            1 -> {
                30
            }
            2 -> {
                60
            }
            3 -> {
                100
            }
            4 -> {
                120
            }
            else -> {
                level
            }
        }
    }

    fun setVideoParam(param: VideoUploadStreamParam?) {
        RTCLog.i(TAG, "TRTC", "setVideoParam", params = listOf("param" to param))
        // A null param changes nothing, neither the encoder nor QoS.
        param?.apply {
            val videoEncParam = TRTCCloudDef.TRTCVideoEncParam()
            // A code not in resolutionMap, e.g. 5, yields 110.
            videoEncParam.videoResolution = resolutionMap[this.videoResolution]
                ?: 110
            videoEncParam.videoFps = this.videoFps
            videoEncParam.videoBitrate = this.videoBitrate
            // The minimum bitrate is fixed at 350 whatever the caller's bitrate, and the mode is
            // always portrait.
            videoEncParam.minVideoBitrate = 350
            videoEncParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT

            this@TrtcConfigMgrImpl.videoEncParam = videoEncParam
            RTCLog.i(
                TAG,
                "TRTC",
                "setVideoParam",
                "setTrtcVideoParam -> format_resolution : ${videoEncParam.videoResolution} format_FPS : ${videoEncParam.videoFps} format_bitrate : ${videoEncParam.videoBitrate}"
            )


            // The encoder is set first; each call then also sends a fresh QoS param with control
            // mode 1.
            trtcCloud.setVideoEncoderParam(videoEncParam)
            val qosParam = TRTCCloudDef.TRTCNetworkQosParam()
            qosParam.controlMode =
                1
            qosParam.preference = videoQosPreference
            trtcCloud.setNetworkQosParam(qosParam)
        }
    }

    /**
     * @param minCacheDuration 音频参数-期望的最小缓存时间
     * @param maxCacheDuration 音频参数-允许的最大缓存时间
     */

    fun setAudioCacheParams(
        minCacheDuration: Int?,
        maxCacheDuration: Int?
    ) {
        RTCLog.i(
            TAG,
            "TRTC",
            "setAudioCacheParams",
            params = listOf(
                "minCacheDuration" to minCacheDuration,
                "maxCacheDuration" to maxCacheDuration
            )
        )
        // Both null means no SDK call; with one null only the other key is sent, e.g. min 200 and
        // max null gives params {"min_cache_time":200}.
        if (minCacheDuration == null && maxCacheDuration == null) {
            return
        }

        val apiRequest = JSONObject()
        val jsonObject = JSONObject()

        try {
            apiRequest.put("api", "SetAudioCacheParams")

            jsonObject.apply {
                minCacheDuration?.let {
                    put("min_cache_time", it)
                }

                maxCacheDuration?.let {
                    put("max_cache_time", it)
                }

            }
            apiRequest.put("params", jsonObject)
            val jsonSerialization = apiRequest.toString()
            trtcCloud.callExperimentalAPI(jsonSerialization)
        } catch (e: Exception) {
            RTCLog.e(TAG, "TRTC", "setAudioCacheParams", "setAudioCacheParams error", throwable = e)

        }

    }

    /**
     * "enable" is derived from the level: 60 sends enable 1, while 0 or any negative level sends
     * enable 0, with the level itself sent unchanged.
     */
    fun setExperimentalApiLevel(api: String, level: Int) {
        val apiRequest = JSONObject()
        val jsonObject = JSONObject()
        try {
            apiRequest.apply {
                put("api", api)
                jsonObject.put("enable", if (level > 0) 1 else 0)
                jsonObject.put("level", level)
                put("params", jsonObject)
            }
            RTCLog.i(
                TAG,
                "TRTC",
                "callExperimentalAPI",
                params = listOf("api" to api, "level" to level)
            )
            trtcCloud.callExperimentalAPI(apiRequest.toString())
        } catch (e: Exception) {
            RTCLog.e(
                TAG,
                "TRTC",
                "callExperimentalAPI",
                "callExperimentalAPI error",
                params = listOf("api" to api, "level" to level),
                throwable = e
            )
        }
    }

    fun enableAudioAec(level: Int) {
        // -1 means leave the feature as it is; other values go through mapAudioLevel, e.g. 3 sends
        // level 100 with enable 1.
        if (-1 == level) {
            return
        }
        setExperimentalApiLevel("enableAudioAEC", mapAudioLevel(level))
    }

    fun enableAudioAgc(level: Int) {
        if (-1 == level) {
            return
        }
        setExperimentalApiLevel("enableAudioAGC", mapAudioLevel(level))
    }

    fun enableAudioAns(level: Int) {
        if (-1 == level) {
            return
        }
        setExperimentalApiLevel("enableAudioANS", mapAudioLevel(level))
    }

    fun setNetworkQosParam(param: Map<String, Any>) {
        RTCLog.i(TAG, "TRTC", "setNetworkQosParam", params = listOf("param" to param))
        // Values may be any type: toString and then toIntOrNull accept 2 or "2" but reject "2.0".
        // If either key is missing or not an int, nothing is sent.
        val preference = param["TRTCSetNetworkQosPreference"]?.toString()?.toIntOrNull()
        if (preference == null) {
            RTCLog.w(TAG, "TRTC", "setNetworkQosParam", "preference is not a int value")
            return
        }
        val controlModel = param["TRTCSetNetworkQosControlModel"]?.toString()?.toIntOrNull()
        if (controlModel == null) {
            RTCLog.w(TAG, "TRTC", "setNetworkQosParam", "controlMode is not a int value")
            return
        }
        val qosParam = TRTCCloudDef.TRTCNetworkQosParam()
        qosParam.controlMode = controlModel
        qosParam.preference = preference
        trtcCloud.setNetworkQosParam(qosParam)
    }

    fun setVideoBitrate(bitrate: Int) {
        RTCLog.w(
            TAG,
            "TRTC",
            "setVideoBitrate",
            "bitrate is ${bitrate}",
            params = listOf("bitrate" to bitrate)
        )
        // Zero or negative bitrates are ignored and leave roleVideoParams untouched.
        if (bitrate <= 0) {
            return
        }
        // Four or more entries means a role has filled width, height, fps and bitrate; with fewer,
        // the call still goes on and sends a partial map.
        if (roleVideoParams.size <= 3) {
            // 这里没有设置起来, roleParam 是在角色接口更新的
            RTCLog.w(
                TAG,
                "TRTC",
                "setVideoBitrate",
                "roleVideoParams is not enough, may not effect: width ${roleVideoParams["videoWidth"]}, height ${roleVideoParams["videoHeight"]}, fps ${roleVideoParams["videoFps"]}"
            )
        }

        // Minimum and maximum are set equal, e.g. 800 sends both as 800 along with the role's
        // width, height and fps. They persist until the next role change clears the map.
        roleVideoParams["videoBitrate"] = bitrate
        roleVideoParams["minVideoBitrate"] = bitrate
        setVideoEncodeParamEx(roleVideoParams)
    }

    fun setVideoEncodeParamEx(params: Map<String, Any>) {
        RTCLog.i(
            TAG,
            "TRTC",
            "setVideoEncodeParamEx",
            params = listOf("params" to params)
        )
        // The map is forwarded unchanged as the params object.
        callExperimentalApiWithParams("setVideoEncodeParamEx", params)
    }


    fun setAudioParam(param: AudioUploadStreamParam?) {
        RTCLog.i(TAG, "TRTC", "setAudioParam", params = listOf("param" to param))
        param?.apply {

            // The param is stored before the sub-calls, which run in this order: quality, AEC,
            // AGC, ANS, cache. Null fields are skipped, and the cache call returns early on its
            // own when both durations are null.
            this@TrtcConfigMgrImpl.audioParam = param

            param.audioQuality?.let {
                setAudioQuality(it)
            }

            param.enableAEC?.let {
                enableAudioAec(it)
            }

            param.enableAGC?.let {
                enableAudioAgc(it)
            }

            param.enableANS?.let {
                enableAudioAns(it)
            }
            setAudioCacheParams(param.minCacheDuration, param.maxCacheDuration)

        }
    }

    /**
     * 设置音频质量 true 设置成功
     */
    fun setAudioQuality(quality: Int): Boolean {
        RTCLog.i(
            TAG,
            "TRTC",
            "setAudioQuality",
            params = listOf("quality" to quality)
        )
        // Stored before validation, so after setAudioQuality(5) returns false, getAudioQuality
        // still reports 5.
        this.audioQuality = quality

        // 映射为 TRTC 的音质取值
        val trtcQuality = when (quality) {
            1 -> {
                2
            }
            2 -> {
                1
            }
            3 -> {
                3
            }
            else -> {
                RTCLog.w(TAG, "TRTC", "setAudioQuality", "quality[$quality] is not support by TRTC.")
                return false
            }
        }
        trtcCloud.setAudioQuality(trtcQuality)
        return true
    }

    /**
     * 覆盖 SDK 默认的码率设置
     */
    fun setAudioQualityEx(bitrate: Int) {
        // Only JSONException is caught here, and it is printed rather than logged, so other
        // exceptions from callExperimentalAPI reach the caller.
        val apiRequest = JSONObject()
        val jsonObject = JSONObject()
        try {
            apiRequest.put("api", "setAudioQualityEx")

            jsonObject.put("bitrate", bitrate)

            apiRequest.put("params", jsonObject)
            val jsonSerialization = apiRequest.toString()
            trtcCloud.callExperimentalAPI(jsonSerialization)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    fun getAudioQuality(): Int {
        return audioQuality
    }

    /**
     * 音频黑流开关
     */
    fun enableBlackStream(enable: Boolean, width: Int, height: Int) {
        // Width and height are sent whether enable is true or false.
        callExperimentalApiWithParams(
            "enableBlackStream",
            mapOf("enable" to enable, "width" to width, "height" to height)
        )
    }

    /**
     * 设置音频包附加数据监听器
     */
    fun setAudioPacketExtraDataListener(listener: Long) {
        RTCLog.i(
            TAG,
            "TRTC",
            "setAudioPacketExtraDataListener",
            params = listOf("listener" to listener)
        )
        val apiRequest = JSONObject()
        val jsonObject = JSONObject()
        try {
            apiRequest.put("api", "setAudioPacketExtraDataListener")
            // The listener is put into the JSON as a numeric Long value.
            jsonObject.put("listener", listener)
            apiRequest.put("params", jsonObject)
            val jsonSerialization = apiRequest.toString()
            trtcCloud.callExperimentalAPI(jsonSerialization)

        } catch (e: Exception) {
            RTCLog.e(
                TAG,
                "TRTC",
                "setAudioPacketExtraDataListener",
                "setAudioPacketExtraDataListener error",
                throwable = e
            )
        }

    }

    /**
     * 动态修改 SDK 的 API 参数
     *
     * @param api 待修改的 API
     * @param param 待修改的 API 参数
     */
    fun callExperimentalApiWithParams(api: String, param: Map<String, Any>) {
        // Each map entry becomes a key of "params". A value org.json cannot encode, such as a NaN
        // Double, throws JSONException, which is logged by the catch below, and then nothing is
        // sent.
        val apiRequest = JSONObject()
        val jsonObject = JSONObject()
        try {
            apiRequest.put("api", api)
            for ((key, value) in param) {
                jsonObject.put(key, value)
            }
            apiRequest.put("params", jsonObject)
            // The full request is logged before it is sent.
            RTCLog.i(
                TAG,
                "TRTC",
                "callExperimentalAPI",
                "json: $apiRequest",
                params = listOf("api" to api, "param" to param)
            )
            trtcCloud.callExperimentalAPI(apiRequest.toString())
        } catch (e: Exception) {
            RTCLog.e(
                TAG,
                "TRTC",
                "callExperimentalAPI",
                "callExperimentalAPI error",
                params = listOf("api" to api, "param" to param),
                throwable = e
            )
        }

    }

    /**
     * 音频合唱开关
     */
    fun enableRealtimeChorus(enable: Boolean) {
        RTCLog.i(TAG, "TRTC", "enableRealtimeChorus", params = listOf("enable" to enable))
        val apiRequest = JSONObject()
        val jsonObject = JSONObject()
        try {
            apiRequest.put("api", "enableChorus")

            jsonObject.put("enable", enable)
            // audioSource is always 0; only the enable flag varies between calls.
            jsonObject.put("audioSource", 0)

            apiRequest.put("params", jsonObject)
            trtcCloud.callExperimentalAPI(String.format(Locale.ENGLISH, apiRequest.toString()))
        } catch (e: Exception) {
            RTCLog.e(
                TAG,
                "TRTC",
                "enableRealtimeChorus",
                "enableRealtimeChorus error",
                throwable = e
            )
        }


    }

    fun setScreenCaptureCropRect(x: Int, y: Int, width: Int, height: Int) {
        // The crop rectangle is sent as given, with no bounds checks.
        callExperimentalApiWithParams(
            "setScreenCaptureCropRect", mapOf(
                "x" to x, "y" to y, "width" to width, "height" to height
            )
        )
    }

    fun setNetEnvironment(environment: Int) {
        // Only stored; no SDK call is made.
        netEnvironment = environment
    }

    fun getNetEnvironment(): Int {
        return netEnvironment
    }

    fun setNetEnv(param: Map<String, Any>) {
        RTCLog.i(TAG, "TRTC", "setNetEnv", params = listOf("param" to param))
        // env is accepted as an Int or as a numeric string and forwarded as an Int; netEnvironment
        // is not updated.
        val env = param["env"]?.toString()?.toIntOrNull()
        if (env == null) {
            RTCLog.w(TAG, "TRTC", "setNetEnv", "env is not a int value")
            return
        }
        callExperimentalApiWithParams("setNetEnv", mapOf("env" to env))
    }

    fun changeControlRole(controlRole: String?) {
        RTCLog.i(
            TAG,
            "TRTC",
            "changeControlRole",
            params = listOf("role" to controlRole)
        )
        // A null or empty role is ignored, and any pending role is left in place.
        if (controlRole.isNullOrEmpty()) {
            return
        }
        // Before any configs are loaded, the name is kept so updateControlRoles can apply it.
        if (controlRoleMap.isEmpty()) {
            RTCLog.w(
                TAG,
                "TRTC",
                "changeControlRole",
                "controlRoleMap is empty, wait...",
                params = listOf("role" to controlRole)
            )
            this.controlRole = controlRole
            return
        }
        // The pending role is cleared before the lookup, so an unknown role or bad JSON is dropped
        // and not retried on the next updateControlRoles.
        this.controlRole = null
        val controlRoleJson = controlRoleMap[controlRole]
        if (controlRoleJson.isNullOrEmpty()) {
            RTCLog.w(TAG, "TRTC", "changeControlRole", "not found roleConfig for role: $controlRole")
            return
        }
        // This local shadows the field; a null result from convert stops the call before any audio
        // settings are applied.
        val controlRole = RTCControlRole.convert(controlRoleJson)
        if (controlRole == null) {
            RTCLog.w(TAG, "TRTC", "changeControlRole", "controlRole is null")
            return
        }
        val videoConfig = controlRole.video
        if (videoConfig == null) {
            RTCLog.w(TAG, "TRTC", "changeControlRole", "videoConfig is null")
        } else {
            // roleVideoParams is replaced, not merged, so a bitrate set earlier by setVideoBitrate
            // is lost; videoBitrate comes from maxkbps, and no minVideoBitrate key is written.
            val videoParams = mapOf(
                "videoWidth" to videoConfig.format_fix_height,
                "videoHeight" to videoConfig.format_fix_width,
                "videoFps" to videoConfig.fps,
                "videoBitrate" to videoConfig.maxkbps
            )
            roleVideoParams.clear()
            roleVideoParams.putAll(videoParams)
            setVideoEncodeParamEx(roleVideoParams)
        }


        // audio params
        val audioConfig = controlRole.audio
        // Each role flag collapses to an on or off choice: -1 skips, a positive value becomes 3
        // (level 100, enable 1), and any other value becomes 0 (level 0, enable 0), e.g. aec 2
        // gives level 100.
        if (audioConfig != null) {
            setAudioCacheParams(audioConfig.minCacheTime, audioConfig.maxCacheTime)
            if (audioConfig.aec != -1) {
                enableAudioAec(if (audioConfig.aec > 0) 3 else 0)
            }
            if (audioConfig.agc != -1) {
                enableAudioAgc(
                    if (audioConfig.agc > 0) 3
                    else 0
                )
            }
            if (audioConfig.ans != -1) {
                enableAudioAns(
                    if (audioConfig.ans > 0) 3
                    else 0
                )
            }
        }
    }

    /**
     * @param roles 角色名到角色配置 json 的映射
     */
    fun updateControlRoles(roles: Map<String, String>?) {
        RTCLog.i(
            TAG,
            "TRTC",
            "updateControlRoles",
            "map.size[${roles?.size}], roles: ${roles?.keys}"
        )
        // A null or empty map clears every role, so the next changeControlRole call will keep its
        // role as pending.
        controlRoleMap.clear()
        if (!roles.isNullOrEmpty()) {
            controlRoleMap.putAll(roles)
        }
        // Replays a pending role. If the new map is empty, changeControlRole keeps it pending
        // again.
        if (!controlRole.isNullOrEmpty()) {
            changeControlRole(controlRole)
        }
    }
}
