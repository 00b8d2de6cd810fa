/*
 * Wraps a single ZegoExpressEngine for the RTC layer. createEngine parses the app id string, sets
 * logging and engine options, creates the engine and stores it in mEngine, which every later
 * config call reads and skips when null. configAudioParam and configVideoParam turn upload-stream
 * parameters into ZEGO audio, video and traffic-control settings, with setAudioQuality and
 * setTrafficControl doing the value mapping. The convert methods turn ZEGO quality levels and
 * publish/play statistics into integer codes and QualityStats objects. A main-looper Handler lets
 * callers run blocks on the UI thread, at once or after a delay.
 */
package com.lordaren.rtc.zego.util

import android.app.Application
import android.os.Handler
import android.os.Looper

import com.lordaren.rtc.internal.RTCWrapperHolder
import com.lordaren.rtc.util.RTCLog
import com.lordaren.rtc.zego.data.ZEGOVideoEncoderConfiguration

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoAECMode
import im.zego.zegoexpress.constants.ZegoANSMode
import im.zego.zegoexpress.constants.ZegoAudioChannel
import im.zego.zegoexpress.constants.ZegoAudioCodecID
import im.zego.zegoexpress.constants.ZegoCapturePipelineScaleMode
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import im.zego.zegoexpress.constants.ZegoTrafficControlProperty
import im.zego.zegoexpress.entity.ZegoAudioConfig
import im.zego.zegoexpress.entity.ZegoEngineConfig
import im.zego.zegoexpress.entity.ZegoLogConfig
import im.zego.zegoexpress.entity.ZegoPerformanceStatus
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality
import im.zego.zegoexpress.entity.ZegoVideoConfig

import rtc.data.AudioUploadStreamParam
import rtc.data.LocalQualityStats
import rtc.data.QualityStats
import rtc.data.RemoteQualityStats
import rtc.data.VideoUploadStreamParam

import rtc.api.RtcEngine

import kotlin.math.min

import org.json.JSONObject

class ZEGOHelper {

    /**
     * Assigned only by a successful createEngine. Until then it is null and every engine call in
     * this class is a no-op.
     */
    private var mEngine: ZegoExpressEngine? = null
    /**
     * Bound to the main looper, so posted blocks run on the UI thread whichever thread posts them.
     * Pending posts are not cancelled anywhere in this class.
     */
    private val mUIHandler = Handler(Looper.getMainLooper())

    companion object {
        const val TAG = "ZEGOHelper"
        private const val DEFAULT_AUDIO_BITRATE = 128;
        // Maps resolution codes to encode width and height. configVideoParam falls back to 540x960
        // for any code missing here.
        private val VIDEO_RESOLUTION_MAP: Map<Int, ZEGOVideoEncoderConfiguration> = hashMapOf(
                0 to ZEGOVideoEncoderConfiguration(120, 120),
                1 to ZEGOVideoEncoderConfiguration(160, 160),
                2 to ZEGOVideoEncoderConfiguration(270, 270),
                3 to ZEGOVideoEncoderConfiguration(480, 480),
                100 to ZEGOVideoEncoderConfiguration(240, 320),
                101 to ZEGOVideoEncoderConfiguration(300, 400),
                102 to ZEGOVideoEncoderConfiguration(360, 480),
                103 to ZEGOVideoEncoderConfiguration(480, 640),
                104 to ZEGOVideoEncoderConfiguration(720, 960),
                1000 to ZEGOVideoEncoderConfiguration(180, 320),
                1001 to ZEGOVideoEncoderConfiguration(270, 480),
                1002 to ZEGOVideoEncoderConfiguration(360, 640),
                1003 to ZEGOVideoEncoderConfiguration(540, 960),
                1004 to ZEGOVideoEncoderConfiguration(720, 1280),
                1005 to ZEGOVideoEncoderConfiguration(1080, 1920)
        )
    }

    private fun setLogPath() {
        try {
            // Runs from createEngine before the engine exists. The log path is applied only when
            // the directory call returns non-null. Any exception is logged and swallowed, so
            // engine creation goes on with the SDK's default logging.
            val logPath = RTCWrapperHolder.createLogDirectory(4)
            RTCLog.i("RtcServiceZEGOWrapperImp", "ZEGO", "setLogPath", "logDirectory: $logPath")
            logPath?.let {
                val config = ZegoLogConfig()
                config.logPath = it
                ZegoExpressEngine.setLogConfig(config)
            }
        } catch (e: Exception) {
            RTCLog.e("RtcServiceZEGOWrapperImp", "ZEGO", "setLogPath", "setLogPath ERROR", throwable = e)
        }
    }

    fun callBackWithUIThread(callback: () -> Unit) {
        mUIHandler.post {
            callback.invoke()
        }
    }

    fun configAudioParam(audioParam: AudioUploadStreamParam) {
       // With no engine the default config built here is dropped, because mEngine?.setAudioConfig
       // does nothing. The flags below are also no-ops then.
       if (mEngine == null || mEngine?.getAudioConfig() == null) {
            val config = ZegoAudioConfig()
            config.bitrate = DEFAULT_AUDIO_BITRATE;
            config.codecID = ZegoAudioCodecID.LOW3
            config.channel = ZegoAudioChannel.STEREO
            mEngine?.setAudioConfig(config)
        }

        // setAudioQuality overwrites the bitrate just set, so the quality wins over the 128 kbps
        // default.
        audioParam.audioQuality?.let {
            setAudioQuality(it.toInt())
        }

        // Nonzero enables, so 2 counts as true. A null flag leaves the engine's current setting
        // untouched. The same holds for ANS and AGC below.
        audioParam.enableAEC?.let {
            mEngine?.enableAEC(it != 0)
        }

        audioParam.enableANS?.let {
            mEngine?.enableANS(it != 0)
        }

        audioParam.enableAGC?.let {
            mEngine?.enableAGC(it != 0)
        }
    }

    fun configVideoParam(videoParam: VideoUploadStreamParam) {
        mEngine?.let { engine ->
            val config = ZegoVideoConfig()

            // An unknown code such as 5 gives null and falls back to 540x960. Bitrate and fps are
            // passed through unchanged.
            var configuration = VIDEO_RESOLUTION_MAP[videoParam.videoResolution]
            if (configuration == null) {
                configuration = ZEGOVideoEncoderConfiguration(540, 960)
            }

            config.bitrate = videoParam.videoBitrate
            config.encodeWidth = configuration.width
            config.encodeHeight = configuration.height
            config.fps = videoParam.videoFps

            engine.setVideoConfig(config)
        }

        // Called even without an engine, but setTrafficControl is then a no-op too.
        setTrafficControl(videoParam.videoQosPreference)
    }

    /**
     * BAD and DIE report a fixed 460 whatever was measured. Other levels keep the real rtt, so
     * GOOD with 80 returns 80.
     */
    fun convertRttWithQuality(quality: ZegoStreamQualityLevel, rtt: Int) : Int {
        return when (quality) {
            ZegoStreamQualityLevel.BAD -> 460
            ZegoStreamQualityLevel.DIE -> 460
            else -> rtt
        }
    }


    /**
     * Three-step scale: 2 for good or better, 1 for medium, 0 for bad. Any other level gives -1.
     */
    fun convertSpeedTestQuality(quality: ZegoStreamQualityLevel) : Int {
        return when (quality) {
            ZegoStreamQualityLevel.EXCELLENT,
            ZegoStreamQualityLevel.GOOD -> 2
            ZegoStreamQualityLevel.MEDIUM -> 1
            ZegoStreamQualityLevel.BAD,
            ZegoStreamQualityLevel.DIE -> 0
            else -> -1
        }
    }


    /**
     * Uses a different scale from convertSpeedTestQuality: 2 for good, 3 for medium, 4 for bad,
     * and 0 for any other level.
     */
    fun convertStreamQuality(quality: ZegoStreamQualityLevel) : Int {
        return when (quality) {
            ZegoStreamQualityLevel.EXCELLENT,
            ZegoStreamQualityLevel.GOOD -> 2
            ZegoStreamQualityLevel.MEDIUM -> 3
            ZegoStreamQualityLevel.BAD,
            ZegoStreamQualityLevel.DIE -> 4
            else -> 0
        }
    }

    /**
     * Single-remote-stream variant, returning null only when both qualities are absent. rtt and
     * packet loss take the local value first and fall back to the remote one. Each list holds at
     * most one entry, and a missing side becomes an empty list through orEmpty.
     */
    fun convertZEGOQuality(localQuality: ZegoPublishStreamQuality?, streamId: String?, remoteQuality: ZegoPlayStreamQuality?, performanceStatus: ZegoPerformanceStatus?, sdkVersion: String?, recvBitrate: Long, sendBitrate: Long): QualityStats? {
        if (localQuality == null && remoteQuality == null) return null
        val rtt = localQuality?.rtt ?: remoteQuality?.rtt ?: 0
        val packetLostRate = localQuality?.packetLostRate ?: remoteQuality?.packetLostRate ?: 0.0
        val localStatsList = localQuality?.let {
            arrayListOf(
                    LocalQualityStats(1, "", it.videoSendFPS.toInt(), it.videoCaptureFPS.toInt(),
                            it.audioKBPS.toInt(), it.videoKBPS.toInt(), 0, 0, -1)
            )
        }
        val remoteStatsList = remoteQuality?.let {
            arrayListOf(
                    RemoteQualityStats(1, streamId ?: "", 0, 0, it.videoRenderFPS.toInt(),
                            it.audioKBPS.toInt(), it.videoKBPS.toInt(), 0, 0, it.audioBreakRate.toInt(), it.videoBreakRate.toInt(), -1)

            )
        }
        // Loss rates are multiplied by 100 and truncated, so 0.034 becomes 3. The local-loss field
        // uses only the local rate (0 when absent), while the overall field uses the preferred
        // rate.
        return QualityStats(4, RtcEngine.SDKVersion ?: "", sdkVersion ?: "",
                (performanceStatus?.cpuUsageApp?.toInt() ?: 0) * 100, performanceStatus?.cpuUsageSystem?.toInt() ?: 0, rtt,
                ((localQuality?.packetLostRate ?: 0.0) * 100).toInt(), (packetLostRate * 100).toInt(), recvBitrate, sendBitrate, "", 0, localStatsList.orEmpty(), remoteStatsList.orEmpty())
    }

    /**
     * Multi-stream variant, returning null only when all three inputs are absent. The local list
     * always has one entry, filled with zeros when localQuality is null.
     */
    fun convertZEGOQuality(localQuality: ZegoPublishStreamQuality?, remoteQuality: HashMap<String, ZegoPlayStreamQuality>?, performanceStatus: ZegoPerformanceStatus?, sdkVersion: String?, recvBitrate: Long, sendBitrate: Long): QualityStats? {
        if (localQuality == null && remoteQuality == null && performanceStatus == null) return null
        // lowest rtt among the remote streams, then compared with the local one
        var rtt = remoteQuality?.minByOrNull { it.value.rtt }?.value?.rtt ?: 0
        // A remote minimum of 120 with local 80 gives 80. Local 0 keeps 120. A remote minimum of
        // 0, from an empty map or a stream reporting 0, takes the local rtt or 0.
        rtt = if (rtt == 0) localQuality?.rtt ?: 0 else min(rtt, localQuality?.rtt?.takeIf { it != 0 }
                ?: rtt)
        // Lowest loss among the remote streams. Unlike the single-stream variant, local loss does
        // not feed this value. A null or empty map gives 0.0.
        val packetLost = remoteQuality?.minByOrNull { it.value.packetLostRate }?.value?.packetLostRate
                ?: 0.0
        val localStatsList = arrayListOf(LocalQualityStats(1, "", localQuality?.videoSendFPS?.toInt()
                ?: 0, localQuality?.videoCaptureFPS?.toInt() ?: 0,
                localQuality?.audioKBPS?.toInt() ?: 0, localQuality?.videoKBPS?.toInt()
                ?: 0, 0, 0, -1))
        // One entry per remote stream, keyed by stream id. A null map gives an empty list through
        // orEmpty.
        val remoteStatsList = remoteQuality?.let {
            it.map {
                RemoteQualityStats(1, it.key, 0, 0, it.value.videoRenderFPS.toInt(),
                        it.value.audioKBPS.toInt(), it.value.videoKBPS.toInt(), 0, 0, it.value.audioBreakRate.toInt(), it.value.videoBreakRate.toInt(), -1)
            }
        }
        return QualityStats(4, RtcEngine.SDKVersion ?: "", sdkVersion ?: "",
                (performanceStatus?.cpuUsageApp?.toInt() ?: 0) * 100, performanceStatus?.cpuUsageSystem?.toInt() ?: 0, rtt,
                ((localQuality?.packetLostRate ?: 0.0) * 100).toInt(), (packetLost * 100).toInt(), recvBitrate, sendBitrate, "", 0, localStatsList.orEmpty(), remoteStatsList.orEmpty())
    }

    fun createEngine(appId: String, handle: IZegoEventHandler): ZegoExpressEngine? {
        // appId has the form "<numeric app id>|<app sign>"
        val list = appId.split("|")
        // "12345|abc" gives appid 12345 and sign "abc". toLong runs before the size check, so a
        // non-numeric first part throws NumberFormatException. Any split that is not exactly two
        // parts returns null and leaves mEngine unchanged.
        val appid = list[0].toLong()
        if (list.size == 2) {
            val appSign = list[1]
            // Log and engine configs are set through static calls before createEngine, so they
            // apply to the engine created below.
            setLogPath()
            val engineConfig = ZegoEngineConfig()
            val config = hashMapOf("set_verbose" to "true")
            config["notify_remote_device_unknown_status"] = "true"
            config["notify_remote_device_init_status"] = "true"
            config["audio_loopback_after_prep"] = "true"
            config["prep_high_pass_filter"] = "false"
            engineConfig.advancedConfig = config
            ZegoExpressEngine.setEngineConfig(engineConfig)
            // applicationContext must be an Application, or the cast throws ClassCastException.
            val engine = ZegoExpressEngine.createEngine(appid, appSign, false, ZegoScenario.GENERAL,
                    RtcEngine.applicationContext as Application, handle);
            engine?.setAECMode(ZegoAECMode.AGGRESSIVE);
            engine?.setANSMode(ZegoANSMode.MEDIUM);
            engine?.enableAGC(false)
            engine?.enableHardwareEncoder(true)
            engine?.enableHardwareDecoder(true)
            engine?.setCapturePipelineScaleMode(ZegoCapturePipelineScaleMode.POST)
            // Same default as the fallback in configAudioParam: 128 kbps, stereo, LOW3.
            engine?.let {
                val config = ZegoAudioConfig()
                config.bitrate = DEFAULT_AUDIO_BITRATE;
                config.channel = ZegoAudioChannel.STEREO
                config.codecID = ZegoAudioCodecID.LOW3
                it.setAudioConfig(config)
            }
            mEngine = engine
            return engine
        }
        return null
    }

    /**
     * Produces {"method":"liveroom.room.add_stream","params":{...}}. roomUID serves as both
     * stream_id and stream_title.
     */
    fun getConnectOtherRoomJson(roomUID: String, roomID: String): String {
        val mainObj = JSONObject()
        mainObj.put("method", "liveroom.room.add_stream")
        val paramObj = JSONObject()
        paramObj.put("stream_id", roomUID)
        paramObj.put("room_id", roomID)
        paramObj.put("stream_title", roomUID)
        mainObj.put("params", paramObj)
        return mainObj.toString()
    }

    /**
     * Counterpart of getConnectOtherRoomJson, using delete_stream and carrying no stream_title.
     */
    fun getDisConnectOtherRoomJson(roomUID: String, roomID: String): String {
        val mainObj = JSONObject()
        mainObj.put("method", "liveroom.room.delete_stream")
        val paramObj = JSONObject()
        paramObj.put("stream_id", roomUID)
        paramObj.put("room_id", roomID)
        mainObj.put("params", paramObj)
        return mainObj.toString()
    }

    /**
     * delay is in milliseconds, as Handler.postDelayed expects.
     */
    fun runOnUiThreadPostDelay(invoker: () -> Unit, delay: Long) {
        mUIHandler.postDelayed({
            invoker.invoke()
        }, delay)
    }

    /**
     * Quality 1 maps to 50, 2 to 16, 3 or 4 to 128, and any other value to 96 (128 times 0.75,
     * truncated). The engine's current config is read first, so only the bitrate changes and the
     * codec and channel are kept. Defaults are built only if the engine returns no config.
     */
    fun setAudioQuality(quality: Int) {
        val audioBitrate: Int = when (quality) {
            1 -> 50
            2 -> 16
            3, 4 -> DEFAULT_AUDIO_BITRATE
            else -> (DEFAULT_AUDIO_BITRATE * (3 / 4.0)).toInt()
        }
        if (audioBitrate != 0) {
            var audioConfig = mEngine?.getAudioConfig()
            if (audioConfig == null) {
                audioConfig = ZegoAudioConfig()
                audioConfig.bitrate = DEFAULT_AUDIO_BITRATE
                audioConfig.codecID = ZegoAudioCodecID.LOW3
                audioConfig.channel = ZegoAudioChannel.STEREO
            }
            mEngine?.let {
                audioConfig?.bitrate = audioBitrate
                it.setAudioConfig(audioConfig)
            }
        }
    }

    fun setTrafficControl(qosPreference: Int) {
        // BASIC is always set. 2 ORs in adaptive fps, 1 ORs in adaptive resolution, and any other
        // value keeps basic only. Traffic control is enabled on every call that has an engine.
        var controlProperty = ZegoTrafficControlProperty.BASIC.value()
        when (qosPreference) {
            2 -> {
                controlProperty = controlProperty or ZegoTrafficControlProperty.ADAPTIVE_FPS.value()
            }
            1 -> {
                controlProperty = controlProperty or ZegoTrafficControlProperty.ADAPTIVE_RESOLUTION.value()
            }
        }
        mEngine?.apply {
            this.enableTrafficControl(true, controlProperty)
        }
    }
}
