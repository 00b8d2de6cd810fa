/*
 * Translates between TRTC SDK types and this app's RTC layer. It maps stream types, encode and
 * pixel formats and voice changer values to integer codes, merges TRTCStatistics into a
 * QualityStats report, and routes TRTC error and warning codes to a RoomEventListener. Frame
 * copying goes copyXFrame → getOrCreateXFrame, which reads a ThreadLocal cache, → fillXFrame, so
 * each thread gets one destination frame object that every copy call overwrites. The logging
 * helpers check the engine's debug flag and/or RTCLog.throughFrequencyControl before building
 * their messages.
 */
package com.lordaren.rtc.trtc.util

import android.os.Bundle
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCStatistics
import com.lordaren.rtc.util.RTCLog
import rtc.api.RtcEngine
import party.live.rtc.RoomEventListener
import media.frame.AudioFrame
import media.frame.VideoFrame
import rtc.data.ErrorInfo2 as ErrorInfo
import rtc.data.LocalQualityStats
import rtc.data.QualityStats
import rtc.data.RemoteQualityStats
import rtc.data.Empty2 as TranscodingConfig
import rtc.data.WarningInfo

/**
 * Its only state is the two per-thread frame caches, so one instance can serve several threads as
 * long as each thread finishes with its cached frame before its next copy call.
 */
class TRTCFrameHelper {

    companion object {
        private const val TAG = "TRTCHelper"
    }

    /**
     * Big becomes 1, Small becomes 2 and Sub becomes 3. Any other TRTC value becomes 0.
     */
    fun toSdkStreamType(trtcStreamType: Int): Int {
        return when (trtcStreamType) {
            TRTCCloudDef.TRTCVideoStreamTypeBig -> 1
            TRTCCloudDef.TRTCVideoStreamTypeSmall -> 2
            TRTCCloudDef.TRTCVideoStreamTypeSub -> 3
            else -> 0
        }
    }

    /**
     * Swaps 1 and 3 and keeps 2, so applying it twice returns the input for 1..3. For example,
     * toSdkStreamType(TRTCVideoStreamTypeSub) gives 3, which converts to 1. Everything else maps
     * to 0.
     */
    fun convertStreamType(src: Int): Int {
        return when (src) {
            1 -> 3
            2 -> 2
            3 -> 1
            else -> 0
        }
    }

    fun buildTranscodingConfig(config: TranscodingConfig?): TRTCCloudDef.TRTCTranscodingConfig? {
        return null
    }

    // 与 fillVideoFrame 中的像素格式映射互逆
    fun convertEncodeType(src: Int): Int {
        // For example, TRTC RGBA 5 becomes 9 in fillVideoFrame, and 9 comes back as 5 here. Zero
        // and unlisted inputs give 0.
        return when (src) {
            1 -> 1
            2 -> 4
            3 -> 2
            4 -> 3
            9 -> 5
            else -> 0
        }
    }

    /**
     * TRTC需要合并连接状态和本地、远端媒体状态
     */
    fun buildConnectionStats(
        myUid: String?,
        trtcStats: TRTCStatistics?,
        recvSpeed: Long,
        sendSpeed: Long,
        sdkVersion: String?
    ): QualityStats? {
        // Null stats produce no report at all rather than a zero-filled one.
        if (trtcStats == null) {
            return null
        }

        // The engine version is read from the shared default instance, separately from the
        // sdkVersion argument. Both go into the report, with null becoming an empty string.
        val rtcSdkVersion = RtcEngine.defaultInstance.SDKVersion

        val appCpu = trtcStats.appCpu
        val systemCpu = trtcStats.systemCpu

        val rtt = trtcStats.rtt
        // Loss values are multiplied by 100 before reporting, the same scaling applied to each
        // remote finalLoss below.
        val upLoss = trtcStats.upLoss * 100
        val downLoss = trtcStats.downLoss * 100

        // A null localArray or remoteArray yields an empty list. hw is fixed at -1.
        val localQualitisList = trtcStats.localArray?.map {
            // Every local entry takes myUid, so all local streams share one roomUID. Each entry's
            // frameRate fills both sendFrameRate and videoFPS.
            LocalQualityStats(
                streamType = toSdkStreamType(it.streamType),
                roomUID = myUid ?: "",
                sendFrameRate = it.frameRate,
                videoFPS = it.frameRate,
                audioBitrate = it.audioBitrate,
                videoBitrate = it.videoBitrate,
                videoWidth = it.width,
                videoHeight = it.height,
                hw = -1
            )
        }

        val remoteQualitisList = trtcStats.remoteArray?.map {
            // Each remote entry carries its own userId, which is empty when null.
            RemoteQualityStats(
                streamType = toSdkStreamType(it.streamType),
                roomUID = it.userId ?: "",
                finalLoss = it.finalLoss * 100,
                jitterBufferDelay = it.jitterBufferDelay,
                videoFPS = it.frameRate,
                audioBitrate = it.audioBitrate,
                videoBitrate = it.videoBitrate,
                videoWidth = it.width,
                videoHeight = it.height,
                audioBlockRate = it.audioBlockRate,
                videoBlockRate = it.videoBlockRate,
                hw = -1
            )
        }
        // The arguments are positional, so their order must match the QualityStats constructor.
        // The literal 1, empty string and 0 are the same in every report.
        return QualityStats(
            1,
            rtcSdkVersion ?: "",
            sdkVersion ?: "",
            appCpu,
            systemCpu,
            rtt,
            upLoss,
            downLoss,
            recvSpeed,
            sendSpeed,
            "",
            0,
            localQualitisList.orEmpty(),
            remoteQualitisList.orEmpty()
        )
    }

    /**
     * Values 1 to 4 select specific changer types. Zero and any other value, for example 7, fall
     * back to TXLiveVoiceChangerType_0.
     */
    fun toVoiceChangerType(voiceType: Int): TXAudioEffectManager.TXVoiceChangerType {
        return when (voiceType) {
            1 -> TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_2
            2 -> TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_3
            3 -> TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_4
            4 -> TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_6
            else -> TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_0
        }
    }

    /**
     * Returns this thread's cached AudioFrame refilled from frame. Every call from the same thread
     * returns that same object, and the next call overwrites its contents, so callers must finish
     * with it first.
     */
    fun copyAudioFrame(frame: TRTCCloudDef.TRTCAudioFrame): AudioFrame {
        val dist = getOrCreateAudioFrame()
        fillAudioFrame(frame, dist)
        return dist
    }

    private fun getOrCreateAudioFrame(): AudioFrame {
        var audioFrame = audioFrameCache.get()
        // The null branch creates a frame, logs a warning and stores the frame, so later calls on
        // this thread reuse it.
        if (audioFrame == null) {
            RTCLog.w(
                TAG,
                "TRTC",
                "getOrCreateTempAudioFrame",
                "has no cached audio frame for current thread."
            )
            audioFrame = AudioFrame()
            audioFrameCache.set(audioFrame)
        }

        return audioFrame
    }

    private fun fillAudioFrame(src: TRTCCloudDef.TRTCAudioFrame, dist: AudioFrame) {
        dist.data = src.data
        // len follows the size of data and is 0 when data is null.
        dist.len = src.data?.size ?: 0
        dist.sampleRate = src.sampleRate
        dist.channels = src.channel
        dist.timestamp = src.timestamp
        dist.extraData = src.extraData
    }

    /**
     * Has the same per-thread reuse as copyAudioFrame: this thread's next call overwrites the
     * returned VideoFrame. The remote flag only changes the wording of warnings.
     */
    fun copyVideoFrame(frame: TRTCCloudDef.TRTCVideoFrame, remote: Boolean): VideoFrame {
        val dist = getOrCreateVideoFrame()
        fillVideoFrame(frame, dist, remote)
        return dist
    }

    private fun getOrCreateVideoFrame(): VideoFrame {
        var videoRenderFrame = videoFrameCache.get()
        if (videoRenderFrame == null) {
            RTCLog.w(
                TAG,
                "TRTC",
                "getOrCreateTempVideoRenderFrame",
                "has no cached video frame for current thread."
            )
            videoRenderFrame = VideoFrame()
            videoFrameCache.set(videoRenderFrame)
        }

        return videoRenderFrame
    }

    private fun fillVideoFrame(
        frame: TRTCCloudDef.TRTCVideoFrame,
        videoFrame: VideoFrame, remote: Boolean
    ) {
        // Unknown buffer types are logged and stored as 0 rather than rejected, and the rest of
        // the frame is still filled.
        when (frame.bufferType) {
            TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_BYTE_ARRAY -> videoFrame.bufferType = 2
            TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_BYTE_BUFFER -> videoFrame.bufferType = 3
            TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE -> videoFrame.bufferType = 1
            else -> {
                RTCLog.w(
                    TAG,
                    "TRTC",
                    "copyVideoFrame",
                    "${if (remote) "REMOTE" else "LOCAL"} frame come copyVideoFrame src.bufferType[${frame.bufferType}] is UNKNOWN."
                )
                videoFrame.bufferType = 0
            }
        }

        // Source values are TRTC pixel formats and targets follow the inverse of
        // convertEncodeType, so NV21 4 becomes 2.
        when (frame.pixelFormat) {
            1 -> videoFrame.pixelFormat = 1 // I420
            2 -> videoFrame.pixelFormat = 3 // TEXTURE_2D
            5 -> videoFrame.pixelFormat = 9 // RGBA
            4 -> videoFrame.pixelFormat = 2 // NV21
            3 -> videoFrame.pixelFormat = 4 // TEXTURE_EXTERNAL_OES
            else -> {
                RTCLog.w(
                    TAG,
                    "TRTC",
                    "copyVideoFrame",
                    "${if (remote) "REMOTE" else "LOCAL"} frame come copyVideoFrame src.pixelFormat[${frame.pixelFormat}] is UNKNOWN."
                )
                videoFrame.pixelFormat = 0
            }
        }

        // With no texture, textureId is 0 and eglContext is null. Otherwise the EGL10 context is
        // preferred and the EGL14 one is used only when the EGL10 context is null.
        videoFrame.textureId = frame.texture?.textureId ?: 0
        videoFrame.eglContext =
            frame.texture?.eglContext10 ?: frame.texture?.eglContext14
        // Both data and buffer are assigned whatever bufferType is, so the one not in use keeps
        // the source frame's value.
        videoFrame.data = frame.data
        videoFrame.buffer = frame.buffer
        videoFrame.timestamp = frame.timestamp
        videoFrame.width = frame.width
        videoFrame.height = frame.height
        videoFrame.rotation = frame.rotation
    }

    /**
     * Per-thread AudioFrame reused by copyAudioFrame. initialValue creates and logs one the first
     * time each thread calls get().
     */
    val audioFrameCache: ThreadLocal<AudioFrame> = object : ThreadLocal<AudioFrame>() {
        override fun initialValue(): AudioFrame {
            RTCLog.i(
                TAG,
                "TRTC",
                "audioFrameCache_initialValue",
                "current thread: ${Thread.currentThread()}"
            )
            return AudioFrame()
        }
    }

    /**
     * Works like audioFrameCache but holds a VideoFrame, for copyVideoFrame.
     */
    val videoFrameCache: ThreadLocal<VideoFrame> = object : ThreadLocal<VideoFrame>() {
        override fun initialValue(): VideoFrame {
            RTCLog.i(
                TAG,
                "TRTC",
                "videoRenderFrameCache_initialValue",
                "current thread: ${Thread.currentThread()}"
            )
            return VideoFrame()
        }
    }

    /**
     * Gives a readable buffer type for logVideoRenderFrame. Values outside the four listed
     * constants print NONE.
     */
    private val TRTCCloudDef.TRTCVideoFrame.bufferTypeName: String
        get() = when (bufferType) {
            TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_UNKNOWN -> "UNKNOWN"
            TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_BYTE_ARRAY -> "BYTE_ARRAY"
            TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_BYTE_BUFFER -> "BYTE_BUFFER"
            TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE -> "TEXTURE"
            else -> "NONE"
        }

    /**
     * Names the TRTC pixel format codes handled by fillVideoFrame. Zero prints UNKNOWN and any
     * other unlisted value prints NONE.
     */
    private val TRTCCloudDef.TRTCVideoFrame.pixelFormatName: String
        get() = when (pixelFormat) {
            0 -> "UNKNOWN"
            1 -> "I420"
            5 -> "RGBA"
            4 -> "NV21"
            2 -> "TEXTURE_2D"
            3 -> "TEXTURE_EXTERNAL_OES"
            else -> "NONE"
        }

    fun logAudioFrame(
        tag: String,
        frame: TRTCCloudDef.TRTCAudioFrame,
        userId: String? = null
    ) {
        // Outside debug mode the method returns before any frequency check or string building.
        if (!RtcEngine.defaultInstance.debug) {
            return
        }

        // Logs only when RTCLog.throughFrequencyControl lets it through for the 10000 interval.
        // tag is passed both as the method name and as the extra key.
        if (RTCLog.throughFrequencyControl(TAG, "TRTC", tag, 10000L, tag)) {
            RTCLog.d(
                TAG,
                "TRTC",
                tag,
                "sampleRate[${frame.sampleRate}], " +
                        "channel[${frame.channel}], " +
                        "data.size[${frame.data?.size}], " +
                        "timestamp[${frame.timestamp}], " +
                        "userId[$userId]",
                extraTag = tag
            )
        }
    }

    fun logSendAudioFrame(tag: String, audioFrame: AudioFrame) {
        // Unlike logAudioFrame, this is not gated on debug. The check uses the caller's tag with a
        // fixed method name, and the result is logged at info level.
        if (!RTCLog.throughFrequencyControl(tag, "TRTC", "sendCustomAudioFrame", 10 * 1000L)) {
            return
        }
        RTCLog.i(
            tag, "TRTC", "sendCustomAudioFrame", "sendCustomAudioData",
            mapOf(
                "sampleRate" to audioFrame.sampleRate,
                "channels" to audioFrame.channels,
                "len" to audioFrame.len,
                "timestamp" to audioFrame.timestamp,
                "data.size" to (audioFrame.data?.size)
            )
        )
    }

    fun logSendVideoFrame(tag: String, videoFrame: VideoFrame) {
        // Mirrors logSendAudioFrame for video, with the same 10 * 1000 interval and no debug gate.
        if (!RTCLog.throughFrequencyControl(tag, "TRTC", "sendCustomVideoFrame", 10 * 1000L)) {
            return
        }
        RTCLog.i(
            tag,
            "TRTC",
            "sendCustomVideoFrame",
            "sendCustomVideoData",
            mapOf(
                "bufferType" to videoFrame.bufferType,
                "pixelFormat" to videoFrame.pixelFormat,
                "width" to videoFrame.width,
                "height" to videoFrame.height,
                "rotation" to videoFrame.rotation,
                "timestamp" to videoFrame.timestamp,
                "data.size" to (videoFrame.data?.size),
                "textureId" to videoFrame.textureId
            )
        )
    }

    /**
     * 输出视频帧统计日志
     *
     * @param remote true: 远端；false: 本地
     * @param roomUID 成员的唯一id
     * @param streamType 流多路类型
     * @param frame 视频帧
     */
    fun logVideoRenderFrame(
        remote: Boolean,
        roomUID: String?,
        streamType: Int,
        frame: TRTCCloudDef.TRTCVideoFrame
    ) {
        // As in logAudioFrame, nothing happens outside debug mode.
        if (!RtcEngine.defaultInstance.debug) {
            return
        }

        val tag = if (remote) {
            "REMOTE"
        } else {
            "LOCAL"
        }

        // REMOTE or LOCAL is passed as the extra key, so local and remote frames are checked
        // separately under the same method name.
        if (RTCLog.throughFrequencyControl(TAG, "TRTC", "logVideoRenderFrame", 10000L, tag)) {
            RTCLog.d(
                TAG,
                "TRTC",
                "logVideoRenderFrame",
                "$tag, " +
                        "roomUID[$roomUID], " +
                        "streamType[$streamType], " +
                        "bufferType[${frame.bufferTypeName}], " +
                        "pixelFormat[${frame.pixelFormatName}], " +
                        "timestamp[${frame.timestamp}], " +
                        "width[${frame.width}], " +
                        "height[${frame.height}], " +
                        "rotation[${frame.rotation}], " +
                        "data.size[${frame.data?.size}], " +
                        "buffer.size[${frame.buffer?.capacity()}], " +
                        "textureId[${frame.texture?.textureId}]",
                extraTag = tag
            )
        }
    }

    fun dispatchRoomError(
        code: Int,
        msg: String?,
        extraInfo: Bundle?,
        listener: RoomEventListener?
    ) {
        // A null listener drops the error silently.
        listener ?: return
        // The codes are tested in order. For example, -3318 lies in -3320..-3316 and reaches
        // onEnterRoomComplete, while -3315 falls through to onRTCError. The TRTC code always goes
        // in as the second ErrorInfo argument.
        if (code == -100018 || code == -100013 || code == -100006) {
            // 进房错误
            listener.onEnterRoomComplete(ErrorInfo(-60011001, code, msg, extraInfo))
        } else if (code == -3327) {
            // 退房错误
            listener.onExitRoomComplete(ErrorInfo(-60011002, code, msg, extraInfo))
        } else if (code == -3308 || code == -3301 || code in -3320..-3316) {
            // 进房错误
            listener.onEnterRoomComplete(ErrorInfo(-60011001, code, msg, extraInfo))
        } else {
            // Any unmatched code is reported as a general RTC error with outer code -60001000.
            listener.onRTCError(ErrorInfo(-60001000, code, msg, extraInfo))
        }
    }

    fun dispatchRtcWarning(
        code: Int,
        msg: String?,
        extraInfo: Bundle?,
        listener: RoomEventListener?
    ) {
        // A null listener drops the warning.
        listener ?: return
        // 只转发 1103 警告
        if (code == 1103) {
            // Other warning codes are discarded. 1103 is wrapped with the same outer code
            // -60001000 that dispatchRoomError uses for general errors.
            listener.onRTCWarning(WarningInfo(-60001000, code, msg, extraInfo))
        }
    }
}
