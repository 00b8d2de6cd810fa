/*
 * Keeps the settings and state of a real-time audio and video session in plain fields, and its
 * named methods store, reset or copy those values. A caller picks the rtcType, enters a room,
 * which also takes the room's role, and registers listeners. The caller then switches push, mute,
 * loopback, CDN, recording and role values through the setter-style methods. invokeRTCCallback
 * passes one action to every registered listener. clear puts every field back to its default and
 * empties the collections, while copy builds a new instance that shares the referenced objects but
 * has its own collections.
 */
package com.lordaren.rtc.manager

import android.view.ViewGroup
import app.audio.listener.AudioEventListener
import app.audio.listener.AudioFrameListener
import app.audio.listener.LocalVideoProcessor
import app.video.VideoController
import app.video.VideoFrameSource
import rtc.audio.AudioFrameFormat
import rtc.data.AudioCacheConfig
import rtc.data.AudioUploadStreamParam
import rtc.data.RenderContext
import rtc.data.RoomInfo2
import rtc.data.StubHolder
import rtc.data.SwitchInfo
import rtc.data.VideoUploadStreamParam
import com.lordaren.rtc.report.ReportSink
import party.live.rtc.RtcEventListener
import party.live.rtc.RtcExceptionCallback
import party.live.rtc.SeiPayloadProvider
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Fields with a private setter change only through this class's methods, including clear and copy,
 * which can write them because they sit in the same class.
 */
class RTCDataManager {
    var rtcType = 0
        private set(value) {
            field = value
        }
    var roomInfo: RoomInfo2? = null
        private set(value) {
            field = value
        }
    var roleType = 0
        private set(value) {
            field = value
        }
    var controlRole: String? = null
        private set(value) {
            field = value
        }
    var roleConfig: MutableMap<String, String>? = null
        private set(value) {
            field = value
        }
    var audioProcessor: AudioFrameListener? = null
    var localVideoProcessor: LocalVideoProcessor? = null
    var localVideoBufferType: Int = 0
    var localVideoPixelFormat: Int = 0
    var localVideoRender: AudioEventListener? = null
    var remoteVideoBufferType: Int = 0
    var remoteVideoPixelFormat: Int = 0
    var remoteVideoRender: AudioEventListener? = null
    var audioQuality: Int = 0
    var audioCacheConfig: AudioCacheConfig? = null
    var audioSource: VideoFrameSource? = null
    var videoSource: VideoController? = null
    var streamCDNURL: String? = null
    var isPushingAudio: Boolean = false
        private set(value) {
            field = value
        }
    var isPushingVideo: Boolean = false
        private set(value) {
            field = value
        }
    var videoPushRenderContext: RenderContext? = null
        private set(value) {
            field = value
        }
    /**
     * These Boolean? and Int? fields have three states: null means the matching method was never
     * called, which differs from false or zero, and clear sets them back to null.
     */
    var enableLoopBack: Boolean? = null
        private set(value) {
            field = value
        }
    /**
     * CopyOnWriteArrayList iterates over a snapshot, so a listener may add or remove listeners
     * while invokeRTCCallback runs without a ConcurrentModificationException. A listener removed
     * mid-pass is still reached in that pass.
     */
    val callbacks = CopyOnWriteArrayList<RtcEventListener>()
    var muteMic: Boolean? = null
        private set(value) {
            field = value
        }
    var muteSpeaker: Boolean? = null
        private set(value) {
            field = value
        }
    var muteLocalVideo: Boolean? = null
        private set(value) {
            field = value
        }
    var adjustEarFeedBackVolume: Int? = null
        private set(value) {
            field = value
        }
    var audioCaptureVolume: Int? = null
    var capturedAudioFormat: AudioFrameFormat? = null
    var processBeforeSendAudioFormat: AudioFrameFormat? = null
    var mixedPlayAudioFormat: AudioFrameFormat? = null
    /**
     * LinkedHashMap keeps insertion order, and setParams on an existing key replaces the value but
     * keeps the key's first position.
     */
    val commonParams: MutableMap<String, Map<String, Any>> = LinkedHashMap()
    val reporters: MutableList<ReportSink> = ArrayList()
    /**
     * Keyed by rtc type, so configSwitchRTCInfo on the same type replaces the earlier SwitchInfo.
     */
    val switchRTCInfoMap: MutableMap<Int, SwitchInfo> = LinkedHashMap()
    var voiceChangerType: Int? = null
    var localRecordingParam: StubHolder? = null
    var localRecordingCallback: RtcExceptionCallback? = null
    var tlvDataSource: SeiPayloadProvider? = null

    fun initWithRTCType(rtcType: Int) {
        this.rtcType = rtcType
    }

    /**
     * roleType is copied from the room here, so a switchRole call made before entering is
     * overwritten, and a later switchRole overrides the room's value.
     */
    fun enterRoom(roomInfo: RoomInfo2) {
        this.roomInfo = roomInfo
        roleType = roomInfo.roleType
    }

    fun exitRoom() {

    }

    /**
     * A null listener is ignored. The list does not filter duplicates, so adding the same listener
     * twice makes it run twice per dispatch, and one removeRTCCallback takes out only the first
     * occurrence.
     */
    fun addRTCCallback(callback: RtcEventListener?) {
        callback?.let { callbacks.add(it) }
    }

    fun removeRTCCallback(callback: RtcEventListener?) {
        callback?.let { callbacks.remove(it) }
    }

    /**
     * The action has the listener as its receiver, so a caller writes the listener's method calls
     * directly inside the lambda. An exception thrown for one listener ends forEach, and the
     * listeners after it are skipped.
     */
    fun invokeRTCCallback(action: RtcEventListener.() -> Unit) {
        callbacks.forEach { action(it) }
    }

    fun configAudioUploadStream(audioStreamParam: AudioUploadStreamParam?) {

    }

    fun configVideoUploadStream(videoStreamParam: VideoUploadStreamParam, group: ViewGroup?) {

    }

    fun setLocalVideoRender(bufferType: Int, pixelFormat: Int, render: AudioEventListener?) {
        localVideoBufferType = bufferType
        localVideoPixelFormat = pixelFormat
        localVideoRender = render
    }

    fun setRemoteVideoRender(bufferType: Int, pixelFormat: Int, render: AudioEventListener?) {
        remoteVideoBufferType = bufferType
        remoteVideoPixelFormat = pixelFormat
        remoteVideoRender = render
    }

    /**
     * Only records the URL; a null argument has the same result as stopPublishCDN.
     */
    fun startPublishCDN(url: String?) {
        streamCDNURL = url
    }

    fun stopPublishCDN() {
        streamCDNURL = null
    }

    /**
     * Depends only on the push flags and not on streamCDNURL. For example, audio pushing with
     * video stopped gives true even when no URL is set.
     */
    fun isNeedStartCDN() = isPushingAudio || isPushingVideo

    fun startCapturePushAudio() {
        isPushingAudio = true
    }

    fun stopCapturePushAudio() {
        isPushingAudio = false
    }

    /**
     * The render context is stored with the flag, and stopCapturePushVideo clears both together,
     * so no old context remains after a stop.
     */
    fun startCapturePushVideo(renderContext: RenderContext?) {
        isPushingVideo = true
        videoPushRenderContext = renderContext
    }

    fun stopCapturePushVideo() {
        isPushingVideo = false
        videoPushRenderContext = null
    }

    fun enableLoopBack(enable: Boolean) {
        enableLoopBack = enable
    }

    fun muteMic(enable: Boolean) {
        muteMic = enable
    }

    fun muteSpeaker(enable: Boolean) {
        muteSpeaker = enable
    }

    fun muteLocalVideo(enable: Boolean) {
        muteLocalVideo = enable
    }

    fun adjustEarFeedBackVolume(volume: Int) {
        adjustEarFeedBackVolume = volume
    }

    /**
     * Listeners, reporters, params and switch info are emptied as well, so listeners must be
     * registered again after a clear. The tri-state flags go back to null, not false.
     */
    fun clear() {
        rtcType = 0
        roomInfo = null
        roleType = 0
        controlRole = null
        roleConfig = null
        audioProcessor = null
        localVideoProcessor = null
        localVideoBufferType = 0
        localVideoPixelFormat = 0
        localVideoRender = null
        remoteVideoBufferType = 0
        remoteVideoPixelFormat = 0
        remoteVideoRender = null
        audioQuality = 0
        audioCacheConfig = null
        audioSource = null
        videoSource = null
        streamCDNURL = null
        callbacks.clear()
        isPushingAudio = false
        isPushingVideo = false
        videoPushRenderContext = null
        muteMic = null
        muteSpeaker = null
        muteLocalVideo = null
        enableLoopBack = null
        adjustEarFeedBackVolume = null
        audioCaptureVolume = null
        capturedAudioFormat = null
        processBeforeSendAudioFormat = null
        mixedPlayAudioFormat = null
        commonParams.clear()
        reporters.clear()
        switchRTCInfoMap.clear()
        voiceChangerType = null
        localRecordingParam = null
        localRecordingCallback = null
        tlvDataSource = null
    }

    /**
     * The copy is shallow. roleConfig, roomInfo and every listener or source point to the same
     * objects, so changes made through one instance show in the other. The four collections are
     * new containers with the same elements, and each inner map of commonParams is shared.
     */
    fun copy(): RTCDataManager {
        val newObj = RTCDataManager()
        newObj.rtcType = rtcType
        newObj.roomInfo = roomInfo
        newObj.roleType = roleType
        newObj.controlRole = controlRole
        newObj.roleConfig = roleConfig
        newObj.audioProcessor = audioProcessor
        newObj.localVideoProcessor = localVideoProcessor
        newObj.localVideoBufferType = localVideoBufferType
        newObj.localVideoPixelFormat = localVideoPixelFormat
        newObj.localVideoRender = localVideoRender
        newObj.remoteVideoBufferType = remoteVideoBufferType
        newObj.remoteVideoPixelFormat = remoteVideoPixelFormat
        newObj.remoteVideoRender = remoteVideoRender
        newObj.audioQuality = audioQuality
        newObj.audioCacheConfig = audioCacheConfig
        newObj.audioSource = audioSource
        newObj.videoSource = videoSource
        newObj.streamCDNURL = streamCDNURL
        newObj.callbacks.addAll(callbacks)
        newObj.isPushingAudio = isPushingAudio
        newObj.isPushingVideo = isPushingVideo
        newObj.videoPushRenderContext = videoPushRenderContext
        newObj.muteMic = muteMic
        newObj.muteSpeaker = muteSpeaker
        newObj.muteLocalVideo = muteLocalVideo
        newObj.enableLoopBack = enableLoopBack
        newObj.adjustEarFeedBackVolume = adjustEarFeedBackVolume
        newObj.audioCaptureVolume = audioCaptureVolume
        newObj.capturedAudioFormat = capturedAudioFormat
        newObj.processBeforeSendAudioFormat = processBeforeSendAudioFormat
        newObj.mixedPlayAudioFormat = mixedPlayAudioFormat
        newObj.commonParams.putAll(commonParams)
        newObj.reporters.addAll(reporters)
        newObj.switchRTCInfoMap.putAll(switchRTCInfoMap)
        newObj.voiceChangerType = voiceChangerType
        newObj.localRecordingParam = localRecordingParam
        newObj.localRecordingCallback = localRecordingCallback
        newObj.tlvDataSource = tlvDataSource
        return newObj
    }

    fun setParams(key: String, value: Map<String, Any>) {
        commonParams[key] = value
    }

    fun addReporter(reporter: ReportSink) {
        reporters.add(reporter)
    }

    fun configSwitchRTCInfo(rtcType: Int, info: SwitchInfo) {
        switchRTCInfoMap[rtcType] = info
    }

    /**
     * This overload replaces controlRole as well, and a null argument clears it; the one-argument
     * overload below keeps the current controlRole.
     */
    fun switchRole(role: Int, controlRole: String?) {
        this.roleType = role
        this.controlRole = controlRole
    }

    fun switchRole(role: Int) {
        this.roleType = role
    }

    fun setVoiceChangerType(type: Int) {
        voiceChangerType = type
    }

    /**
     * Parameter and callback are stored as a pair, and stopLocalRecording clears both.
     */
    fun startLocalRecording(param: StubHolder, callback: RtcExceptionCallback?) {
        localRecordingParam = param
        localRecordingCallback = callback
    }

    fun stopLocalRecording() {
        localRecordingParam = null
        localRecordingCallback = null
    }

    /**
     * Passing null removes the stored provider.
     */
    fun setTLVDataSource(tlvDataSource: SeiPayloadProvider?) {
        this.tlvDataSource = tlvDataSource
    }

    /**
     * Stores the caller's map itself rather than a copy, so later edits to that map show here and
     * in any copy made from this instance.
     */
    fun updateRoleConfig(config: MutableMap<String, String>?) {
        this.roleConfig = config
    }
}
