/*
 * Service contract for the room's real-time audio and video: setting up, entering and leaving the
 * RTC room, role and mic switching, volumes, PCM mixing, custom and SEI messages, timestamps and
 * quality stats. Audio hooks come as register and unregister pairs for accompaniment, send,
 * remote-audio and scene-based common processors. Asynchronous calls such as setupRtc, switchMic
 * and switchVideoMic report through lambdas. RtcRemoteAudioListener's three callbacks all default
 * to empty bodies.
 */
package party.room.api

import android.view.ViewGroup
import audioeffect.OnAudioEffectProcessor
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioMixProcessor
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioMixProcessor.OnAccompanyAudioObserver
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioMixProcessor.OnRtcAudioProcessObserver
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioMixProcessor.OnRtcRemoteAudioObserver
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioMixProcessor.OnSendAudioObserver
import com.lordaren.micro.service.MicroLifeService
import com.lordaren.rtc.manager.RtcServiceImpMgr
import com.ralroza.module_partylive_common.data.AvData
import com.ralroza.party.core.rtc.QuariDorSdkManager
import media.frame.AudioFrame
import rtc.data.AudioCacheConfig
import rtc.data.QualityStats

interface RtcService : MicroLifeService {
    fun adjustAccompanyVolume(volume: Float)
    fun adjustVoiceVolume(volume: Float)
    fun bindVideoView(uid: Long?, videoGroup: ViewGroup)
    fun enableExtremeSpeedTransfer(enable: Boolean)
    fun enableRealtimeChorus(enable: Boolean)
    fun enableVideo(enableVideo: Boolean): Boolean
    fun getAudioState(): Int
    /**
     * Nullable Int, whereas getLocalAudioSendTimestamp returns a nullable Long.
     */
    fun getLocalAudioSendAccompanyTimestamp(): Int?
    fun getLocalAudioSendTimestamp(): Long?
    fun getNetworkQuality(): Int
    fun getNtpTimestamp(): Long
    fun getQualityStats(): QualityStats?
    fun getRemoteUid(rtcRoomUid: String?): Long?
    fun getRtcEnterRoomTimeCost(): Long
    /**
     * Nullable Long; updateRtcUid takes the RTC room uid as a String instead.
     */
    fun getRtcUid(): Long?
    fun getServiceManager(): RtcServiceImpMgr?
    fun getSdkManager(): QuariDorSdkManager?
    fun isAudioEnabled(): Boolean
    fun leaveRtcRoom()
    /**
     * Takes left and right PCM byte arrays and an output array, each paired with its own size
     * argument, and returns an Int.
     */
    fun mixPcm(
         leftPcmBuffer: ByteArray,
         leftBufferSize: Int,
         rightPcmBuffer: ByteArray,
         rightBufferSize: Int,
         outPcmBuffer: ByteArray,
        outBufferSize: Int
    ): Int
    fun muteLocalAudio(mute: Boolean)
    fun muteRemoteStream(uid: String?, mute: Boolean)
    fun processBeforeSendAudioEffect(frame: AudioFrame)
    /**
     * Undone by unRegisterAccompanyProcessor, which takes the same listener type.
     */
    fun registerAccompanyProcessor(listener: OnAccompanyAudioObserver)
    /**
     * Registers per remote uid, but unRegisterRtcRemoteAudioObserver takes only the observer, not
     * the uid.
     */
    fun registerRtcRemoteAudioObserver(uid: String, observer: OnRtcRemoteAudioObserver?)
    /**
     * Undone by unRegisterSendAudioProcessor with the same observer type.
     */
    fun registerSendAudioProcessor(observer: OnSendAudioObserver)
    fun releaseRtc()
    /**
     * Sends the data with a repeat count and returns a Boolean; data may be null here, unlike
     * sendSeiMsg and sendCustomMsg.
     */
    fun sendAudioData(data: ByteArray?, repeatCount: Int): Boolean
    /**
     * reliable and ordered are independent flags chosen per message, alongside the Int cmdID.
     */
    fun sendCustomMsg(data: ByteArray, cmdID: Int, reliable: Boolean, ordered: Boolean): Boolean
    fun setAudioCacheConfig(config: AudioCacheConfig)
    fun setAudioProcessObserver(observer: OnRtcAudioProcessObserver?)
    fun setAudioRecording(enable: Boolean)
    fun setBriviTiaVolume(volume: Float)
    fun setMicMute(mute: Boolean)
    /**
     * The listener takes two Booleans and may be null.
     */
    fun setMuteCallback(listener: ((Boolean, Boolean) -> Unit)?)
    fun setProcessObserverForType(type: Int, observer: OnRtcAudioProcessObserver?)
    fun setRole(role: Int)
    fun setRoomId(roomId: String?)
    fun setRtcListener(listener: OnAudioEffectProcessor?)
    fun setSongData(data: AvData?)
    /**
     * onSuccess is required and receives two Booleans; onError is nullable and receives an Int.
     */
    fun setupRtc(
        enable: Boolean,
        onSuccess: (Boolean, Boolean) -> Unit,
        onError: ((Int) -> Unit)?
    )

    /**
     * isAnchor defaults to true when callers pass only visibility.
     */
    fun showVideoLoadingLayer(visible: Boolean, isAnchor: Boolean = true)
    fun startAccompany()
    fun startRtc()
    fun stopRtc()
    /**
     * Both callbacks are nullable; onError takes an Int, as in setupRtc and switchVideoMic.
     */
    fun switchMic(enable: Boolean, onSuccess: (() -> Unit)?, onError: ((Int) -> Unit)?)
    fun switchRole()
    /**
     * sync defaults to false, so the no-argument call is allowed.
     */
    fun syncEarFeedbackSwitchState(sync: Boolean = false)
    fun resetAudio()
    /** resetAudio, under the name the KTV and solo score states call it when they stop the song's audio. */
    fun stopAudio() = resetAudio()
    fun unRegisterAccompanyProcessor(listener: OnAccompanyAudioObserver)
    fun unRegisterRtcRemoteAudioObserver(observer: OnRtcRemoteAudioObserver?)
    fun unRegisterSendAudioProcessor(observer: OnSendAudioObserver)
    /**
     * Takes the same RtcRemoteAudioListener type as registerRoomRtcStateObserver; both accept
     * null.
     */
    fun addRtcListener(listener: RtcRemoteAudioListener?)
    fun removeRtcListener(listener: RtcRemoteAudioListener?)
    fun getAudioMixProcessor() :RtcAudioMixProcessor?

    /**
     * The RTC service's own calls as its implementation declares them: the singer's audio receive
     * time, the video mic switch, the in-ear volume and switch, entering and leaving the room, the
     * video mic state, the local audio, the RTC mode, the anchor video state, the local stream type,
     * the capture processors by scene, the SEI message, the room state observers, the room reset,
     * pausing and resuming the remote play, the room uid, the mix processor, the ZEGO video pull and
     * the remote audio receive time.
     */
    fun getSingerAudioReceiveTimestamp(): Long?
    fun switchVideoMic(isOnMic: Boolean, onVideoMuteCallback: ((Boolean, Boolean) -> Unit)?, onError: ((Int) -> Unit)?)
    /**
     * Removes by scene value, whereas unRegisterRtcAudioCommonProcessor removes by observer.
     */
    fun unRegisterRtcAudioProcessorByScenes(scenes: Int)
    fun adjustEarFeedBackVolume(floatVolume: Float)
    fun enterEvbeRo(avData: AvData)
    fun exitRoom()
    fun prepareRtc()
    /**
     * Takes the wanted video mic state and returns a Boolean.
     */
    fun compareAndSetVideoMicOn(enableVideo: Boolean): Boolean
    fun setEarFeedbackEnabled(isEnabled: Boolean)
    fun enableLocalAudio(enabled: Boolean)
    fun isRtcModeEnabled(): Boolean
    fun resetVideoAnchorState()
    fun updateAnchorVideoState(isVideoOn: Boolean)
    fun getLocalStreamType(): Int
    /**
     * scenes is the Int that unRegisterRtcAudioProcessorByScenes also takes.
     */
    fun registerRtcAudioCommonProcessor(scenes: Int, onAudioEffectProcessor: OnRtcAudioProcessObserver?)
    fun unRegisterRtcAudioCommonProcessor(onRtcAccompanyProcessor: OnRtcAudioProcessObserver?)
    fun sendSeiMsg(data: ByteArray, repeatCount: Int): Boolean
    fun registerRoomRtcStateObserver(stateObserver: RtcRemoteAudioListener?)
    fun unRegisterRoomRtcStateObserver(stateObserver: RtcRemoteAudioListener?)
    fun resetRoom()
    fun resumePlay()
    fun pausePlay()
    fun updateRtcUid(rtcRoomUID: String?)
    fun refreshRtc()
    /**
     * Returns the same nullable type as getAudioMixProcessor.
     */
    fun getRoomAudioMixProcessor(): RtcAudioMixProcessor?
    fun setRtcAudioEffectMixProcessor(onAudioEffectProcessor: OnAudioEffectProcessor?)
    /**
     * Returns the same nullable type as getServiceManager.
     */
    fun getRtcServiceMgr(): RtcServiceImpMgr?
    fun enableZegoPullVideoStream(rtcRoomUID: String?, enabled: Boolean)
    fun getRemoteAudioReceiveTimestampByRtcUid(rtcRoomUid: String?): Long?
    interface RtcRemoteAudioListener {
        /**
         * 远端用户的麦克风可用或不可用
         *
         * @param uid 远端用户的 ID
         * @param isEnable 是否可用
         */
        fun onRemoteAudioAvailable(uid: String?, isEnable: Boolean) {}

        fun onRtcJoined() {}

        fun onRtcLeft() {}
    }


}
