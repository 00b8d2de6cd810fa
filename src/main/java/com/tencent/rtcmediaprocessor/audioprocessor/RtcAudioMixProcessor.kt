/*
 * Declares the contract for an audio frame listener that mixes a voice track with an accompaniment
 * track and routes frames to callers. Callers set voice and accompaniment volumes, register
 * observers for accompaniment, outgoing, RTC-processed and per-user remote frames, and combine two
 * PCM buffers into a third with `mixPcm`. It also exposes local send and remote receive
 * timestamps, with remote ones looked up by RTC user id.
 */
package com.tencent.rtcmediaprocessor.audioprocessor

import app.audio.listener.AudioFrameListener
import audioeffect.OnAudioEffectProcessor
import audiodebug.VoiceDebugListener
import media.frame.AudioFrame

interface RtcAudioMixProcessor : AudioFrameListener {

    interface OnAccompanyAudioObserver {

        fun onAudioFrameProcess(data: ByteArray?, audioFrame: AudioFrame, type: Int) // type playType upLoadType

        companion object{
            const val PLAY_TYPE = 1 //本地回放音频
            const val UPLOAD_TYPE = 2 //远端上传音频
        }
    }

    interface OnSendAudioObserver {

        fun onAudioFrameProcess(audioFrame: AudioFrame)

    }

    interface OnRtcAudioProcessObserver {

        fun onAudioFrameProcess(audioFrame: AudioFrame)

    }

    interface OnRtcRemoteAudioObserver {

        fun onAudioFrameProcess(rtcUid: String, audioFrame: AudioFrame)

    }

    /**
     * These values are `var`, unlike the `const` members in `OnAccompanyAudioObserver`, so any
     * code can reassign them globally at runtime.
     */
    object SCENES {
        var ON_CAPTURE_AUDIO_ORIGIN = 0 //原始音频
        var ON_CAPTURE_AUDIO_SCORE = 1  //音效
    }

    fun adjustVoiceVolume(volume: Float)

    fun adjustAccompanyVolume(volume: Float)

    fun setVoideDebugListener(listener: VoiceDebugListener?)

    /**
     * Registration is keyed by an `Int` type, and the observer may be null.
     */
    fun registerRtcAccompanyProcessor(type: Int, observer: OnRtcAudioProcessObserver?)

    /**
     * This overload and the next one remove an observer either by its type key or by the observer
     * instance.
     */
    fun unRegisterRtcAccompanyProcessor(type: Int)

    fun unRegisterRtcAccompanyProcessor(observer: OnRtcAudioProcessObserver?)

    fun registerAccompanyProcessor(observer: OnAccompanyAudioObserver)

    fun unRegisterAccompanyProcessor(observer: OnAccompanyAudioObserver)

    fun registerSendAudioProcessor(observer: OnSendAudioObserver)

    fun unRegisterSendAudioProcessor(observer: OnSendAudioObserver)

    fun setOnAudioEffectProcessor(processor: OnAudioEffectProcessor?)

    fun processBeforeSendAudioEffect(audioFrame: AudioFrame)

    /**
     * Observers are registered per `rtcUid` but removed only by observer instance.
     */
    fun registerRtcRemoteAudioObserver(rtcUid: String, observer: OnRtcRemoteAudioObserver?)

    fun unRegisterRtcRemoteAudioObserver(observer: OnRtcRemoteAudioObserver?)

    //将左右两路PCM数据混合到outPcmBuffer
    fun mixPcm(leftPcmBuffer: ByteArray, leftBufferSize: Int, rightPcmBuffer: ByteArray, rightBufferSize: Int, outPcmBuffer: ByteArray, outBufferSize: Int): Int

    fun enableMixAccompanyProcess(enable: Boolean)

    fun setOnRoomAccompanyDecodeProvider(provider: RoomAccompanyDecodeProvider?)
    /**
     * 是否静麦
     */
    fun muteAudioKeepUpStream(mute: Boolean);

    /**
     * Every timestamp getter returns a nullable value, so callers must handle null. The
     * accompaniment timestamp is an `Int`, while the other two are `Long`.
     */
    fun getLocalAudioSendTimestamp(): Long?
    fun getLocalAudioSendAccompanyTimestamp(): Int?
    fun getRemoteAudioReceiveTimestampByRtcUid(rtcUid: String?): Long?

}
