/*
 * Declares the RTC operations a provider exposes, almost all scoped by a uuid plus a userId or
 * currentUid: camera and mic state, rendering into a container or GLSurfaceView, audio and video
 * capture and processing hooks, CDN pushing, SEI messages and the room lifecycle. Room entry and
 * exit, sub-room calls and cross-room connects each take an optional RtcProviderListener for
 * outcome callbacks and also return an RxJava Single<Long>. Listeners can be registered separately
 * per uuid and userId. Resolutions are looked up by role alias through getResolutions,
 * containsResolution and getResolution, which take no uuid or userId.
 */
package com.lordaren.rif.provider.rtc

import android.opengl.GLSurfaceView
import android.view.ViewGroup
import com.lordaren.rif.provider.Provider2 as Provider
import com.lordaren.rif.provider.rtc.model.RtcEnterParam
import com.lordaren.rif.provider.rtc.model.RtcResolution
import com.lordaren.rif.provider.rtc.model.RtcRoleSwitchCallback
import com.lordaren.rtc.chain.rtc.audio.callback.IAudioProcessor
import com.lordaren.rtc.chain.rtc.audio.capture.IAudioCapture
import com.lordaren.rtc.chain.rtc.video.capture.IVideoCapture
import com.lordaren.stream.video.IVideoSource
import com.lordaren.stream.video.chain.IVideoStreamChainNode
import io.reactivex.Single

interface RtcProvider: Provider {
    fun getCameraFacing(uuid: String, userId: String): Int

    fun isCameraEnabled(uuid: String, userId: String): Boolean

    fun isMicMuted(uuid: String, userId: String): Boolean

    fun setupRtcContainer(uuid: String, userId: String, uid: String?, container: ViewGroup?)

    fun setupRtcView(
        uuid: String,
        userId: String,
        uid: String?,
        glSurfaceView: GLSurfaceView?,
        scaled: Boolean,
        onTop: Boolean
    )

    fun stopVideoRender(uuid: String, userId: String, uid: String?)
    fun enableBrivitia(uuid: String, userId: String, able: Boolean)
    /**
     * Short overload; a second switchRole below also takes a role alias and reports through an
     * RtcRoleSwitchCallback.
     */
    fun switchRole(uuid: String, userId: String, anchor: Boolean)
    fun setCameraFacing(uuid: String, userId: String, facing: Int)
    fun setCameraMirror(uuid: String, userId: String, mirror: Boolean)
    fun isCameraMirror(uuid: String, userId: String):Boolean
    /**
     * Unlike the other setters here, it returns a Boolean; scene is an optional string.
     */
    fun enableCamera(uuid: String, userId: String, enable: Boolean, scene: String?): Boolean
    fun muteMic(uuid: String, userId: String, mute: Boolean)
    fun startPushingCdnStream(uuid: String, userId: String, url: String?)
    fun stopPushingCdnStream(uuid: String, userId: String)

    /*****Rtc state*****/
    /** audio codec mic mode  */
    fun setMicMode(uuid: String, userId: String, mode: Int, scene: String?): Int


    /**
     * Read counterpart of setMicMode, whose setter returns an Int rather than Unit.
     */
    fun getMicMode(uuid: String, userId: String): Int

    /** 获取AEC等级  */
    fun getAECLevel(uuid: String, userId: String): Int

    /** 设置AEC等级  */
    fun setAECLevel(uuid: String, userId: String, level: Int)

    /** 获取当前分辨率  */
    fun getCurrentResolution(uuid: String, userId: String): RtcResolution?
    fun setAudioCaptureVolume(uuid: String, userId: String, volume: Int)
    fun getAudioCaptureVolume(uuid: String, userId: String): Int


    /*****Beauty, Filter, Face, Background */
    fun setBeautyProcessor(uuid: String, userId: String, node: IVideoStreamChainNode?)
    /**
     * Takes the same IVideoStreamChainNode type as setBeautyProcessor, and both accept null.
     */
    fun setUpstreamProcessor(uuid: String, userId: String, node: IVideoStreamChainNode?)

    /*****Capture/Source/Processor */
    fun setAudioCapture(uuid: String, userId: String, capture: IAudioCapture?)
    /**
     * Video source and video capture are set through separate calls, each accepting null.
     */
    fun setVideoSource(uuid: String, userId: String, videoSource: IVideoSource?)
    fun setVideoCapture(uuid: String, userId: String, capture: IVideoCapture?)

    fun setAudioProcessor(uuid: String, userId: String, processor: IAudioProcessor?)

    /**
     * Room operations take a nullable listener and return a Single<Long> to the caller.
     */
    fun enterRoom(param: RtcEnterParam?, listener: RtcProviderListener?): Single<Long>
    fun exitRoom(uuid: String, userId: String, listener: RtcProviderListener?): Single<Long>
    /**
     * Sub-room and cross-room calls name the acting user currentUid rather than userId.
     */
    fun enterSubRoom(uuid: String, currentUid: String, param: RtcEnterParam?, listener: RtcProviderListener?): Single<Long>
    fun exitSubRoom(uuid: String, currentUid: String, targetUid: String?, listener: RtcProviderListener?): Single<Long>
    fun connectOtherRoom(uuid: String, currentUid: String, targetRoomId: String?, targetUid: String?, listener: RtcProviderListener?): Single<Long>
    fun disconnectOtherRoom(uuid: String, currentUid: String, listener: RtcProviderListener?): Single<Long>
    fun muteRemoteAudio(uuid: String, userId: String, muteAll: Boolean)
    /**
     * Takes the same listener type as the room calls; removal passes the same uuid, userId and
     * listener.
     */
    fun addRtcListener(uuid: String, userId: String, listener: RtcProviderListener?)
    fun removeRtcListener(uuid: String, userId: String, listener: RtcProviderListener?)
    /**
     * The only call keyed by uuid alone, without a userId.
     */
    fun release(uuid: String)

    /*****RTC Message*****/
    fun sendSEIMessage(uuid: String, userId: String, message: ByteArray?)

    /**
     * 切换到某个分辨率
     * @param roleAlias 目标分辨率
     * @param callback 回调
     */
    fun switchRole(uuid: String, userId: String, anchor: Boolean, roleAlias: String, callback: RtcRoleSwitchCallback)

    /**
     * 获取分辨率列表
     */
    fun getResolutions(): List<RtcResolution>?

    /**
     * 是否支持该分辨率
     * @param roleAlias 目标分辨率
     */
    fun containsResolution(roleAlias: String): Boolean

    /**
     * 根据别名获取分辨率
     * @param roleAlias 目标分辨率
     * @return 对应辨率
     */
    fun getResolution(roleAlias: String): RtcResolution?
}
