package com.tencent.rtcmediaprocessor.audioprocessor

import audioeffect.AudioEffectProcessor
import audioeffect.OnAudioEffectProcessor
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.MixConfig
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConfig
import com.tencent.karaoke.util.LimitLogger
import com.tencent.rtcmediaprocessor.bean.RoomAccompanyTunerConfig
import com.ralroza.module_partylive_playcontrol.player.SimpleAudioPitchShift
import media.AudioFrame
import app.obb2.ObbligatoPlayInfo
import pitch.PitchConfig

/**
 * Applies effects in place to capture and post-mix frames, and pitch-shifts playback audio when an
 * offset is set.
 */
class AudioEffectMixProcessor(
    obbSongPlayInfo: ObbligatoPlayInfo?,
    roomAccompanyConfig: RoomAccompanyTunerConfig,
) : OnAudioEffectProcessor {

    companion object{
        private const val TAG = "AudioEffectMixProcessor"
    }
    /**
     * 音频处理处理渠道的缓存数据
     */
    @Volatile
    private var captureCache: ByteArray? = null

    /**
     * 混合伴奏后的缓存数据
     */
    @Volatile
    private var postMixCache: ByteArray? = null
    /**
     * 音频效果处理器
     */
    @Volatile
    private var effectProcessor: AudioEffectProcessor? = null

    /**
     * Each key is logged at most once every 30 seconds.
     */
    private val limitLogger = LimitLogger(TAG, 30 * 1000)

    /**
     * 音频变调器
     */
    @Volatile
    private var mixer:  SimpleAudioPitchShift? = null

    /**
     * Afterwards the process methods return early or do nothing, because both fields are null.
     */
    override fun onRelease() {
        LogUtil.d(TAG, "onRelease")
        effectProcessor?.release()
        effectProcessor = null
        mixer?.release()
        mixer = null
    }

    init {
        val isNewPitch = PitchConfig.isNewPitchEnabled
        LogUtil.i(
            TAG,
            "constructor buffer:${obbSongPlayInfo?.noteData?.data != null} isUseNewPitch:$isNewPitch"
        )
        // Null when the song has no note data.
        val obbBuffer = obbSongPlayInfo?.noteData?.data
        effectProcessor =
            AudioEffectController(true, obbBuffer).apply {
                setReverbType(roomAccompanyConfig.reverbType)
                setObbVolume(roomAccompanyConfig.obbVolume)
                setVoiceVolume(roomAccompanyConfig.voiceVolume)
                setPitchShiftOffset(roomAccompanyConfig.pitchShiftOffset)
            }
        // Playback passed to processMixPlayAudio is processed as 48000 Hz stereo.
        mixer = SimpleAudioPitchShift(PitchConfig.isNewPitchEnabled, 48000, 2)
    }

    /**
     * 设置音高偏移
     */
    override fun setPitchShiftOffset(offset: Int): Boolean {
        // Returns false once the mixer is released.
        val success = mixer?.setPitchShiftOffset(offset) ?: false
        LogUtil.d(TAG, "setPitchShiftOffset offset:$offset")
        return success
    }

    /**
     * 设置音效
     */
    override fun setReverbType(reverbType: Int) {
        effectProcessor?.setReverbType(reverbType)
    }

    override fun getMixConfig(): MixConfig? {
        return effectProcessor?.getMixConfig()
    }

    override fun getAudioEffectConfig(): AudioEffectConfig? {
        return effectProcessor?.getAudioEffectConfig()
    }

    override fun processPostMixAudioFrame(audioFrame: AudioFrame) {
        // The field is read once, so onRelease nulling it mid-call cannot cause a null dereference
        // below.
        val localEffectProcessor = effectProcessor ?: return

        val audioData = audioFrame.getData()
        if (audioData != null) {
            if (localEffectProcessor.isPostMixEnabled()) {

                // The cache is reallocated only when the frame length changes. Otherwise it is
                // reused.
                if (postMixCache == null || postMixCache!!.size != audioData.size) {
                    postMixCache = ByteArray(audioData.size)
                    limitLogger.logDebug("onAudioProcessPostMix","new mProcessPostMixDataCache byte")
                }


                // -1 means failure. In that case audioData is left as captured and nothing is
                // copied back.
                if (-1 != localEffectProcessor.processPostMix(audioData, audioData.size, postMixCache, postMixCache!!.size)
                ) {
                    System.arraycopy(postMixCache, 0, audioData, 0, audioData.size)
                    limitLogger.logDebug("onAudioProcessPostMix","onProcessBeforeSendAudioEffect success")
                } else {
                    limitLogger.logError("onAudioProcessPostMix","onProcessBeforeSendAudioEffect error")
                }
            }
        }
    }

    /***
     * 采集音频效果
     */
    override fun processCaptureAudioFrame(audioFrame: AudioFrame) {
        val localEffectProcessor = effectProcessor ?: return
        val audioData = audioFrame.getData()
        if (audioData != null) {
            // Matching sizes let the copy below cover the whole frame.
            if (captureCache == null || captureCache!!.size != audioData.size) {
                captureCache = ByteArray(audioData.size)
            }

            limitLogger.logDebug("onProcessCaptureAudioEffect", "onCapturedAudioFrame data length:${audioData.size}  send length:${captureCache?.size}")

            if (-1 !=
                localEffectProcessor.processCapture(
                    audioData,
                    audioData.size,
                    captureCache,
                    captureCache!!.size
                )
            ) {
                // The effect result replaces the frame in place. On -1 the original audio passes
                // through.
                System.arraycopy(captureCache, 0, audioData, 0, audioData.size)
            }
        }
    }

    override fun processMixPlayAudio(
        byteBuffer: ByteArray,
        length: Int
    ) {
        // An offset of 0 means no shift, so the buffer is left untouched.
        if (mixer?.getPitchShiftOffset() == 0) {
            return
        }
        limitLogger.logDebug("onProcessMixPlayAudioEffect", "onProcessMixPlayAudioEffect audioByteBuffer.length:$length cacheBuffer.length:${captureCache?.size}")
        mixer?.process(byteBuffer, length)
    }
}
