/*
 * Takes decoded accompaniment PCM and player state callbacks, and keeps per-session audio state
 * for subclasses. State changes switch enablePlayAccompany on or off and init or release the
 * accompaniment processor. While it is on, onDecode runs each decoded chunk through pitch
 * shifting, then the accompaniment effect, then writes it to that processor. The constructor
 * builds the processor, a vocal volume scaler and a mixer at one sample rate and channel count,
 * and onRelease tears them down. The allowed-user list and the volume map each have their own
 * lock, while timestamps and silence flags are only stored and returned here.
 */
package com.tencent.rtcmediaprocessor.audioprocessor

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.KaraMixer
import com.tencent.karaoke.audiobasesdk.KaraVolumeScaler
import com.tencent.karaoke.audiobasesdk.MixConfig
import audio.listener.AudioDataListener
import cache.MemCachePool as BufferPool
import io.callback.DecodeListener
import app.audio.listener.AudioFrameListener
import media.frame.AudioFrame
import app.obb2.ObbPlayStatus
import app.player.state.PlayStateListener
import com.tencent.rtcmediaprocessor.audioprocessor.AudioProcessor2 as AudioProcessor
import voice.CaptureVoiceFrameCallback
import voice.RecordVoiceListener

/**
 * mSampleRate and mChannels are read in init to configure the scaler, mixer and processor, so
 * later changes to them do not reconfigure the scaler or mixer. onPlayStateChange does pass the
 * current values again when it re-inits the accompaniment processor.
 */
abstract class AudioDataCallback(
    val mSdkType: Int = 1,
    var mSampleRate: Int = 48000,
    var mChannels: Int = 2
) : DecodeListener, PlayStateListener, AudioDataListener, AudioFrameListener {
    companion object {
        const val TAG = "AudioDataCallBack"
        const val SCORE_DATA_LEN = 3840

        val AUDIO_SAMPLE_RATE_MAP: Map<Int, Int> = mapOf(
            2 to 16000, 1 to 48000, 3 to 48000
        )

        val AUDIO_CHANNEL_MAP: Map<Int, Int> = mapOf(
            2 to 1, 1 to 1, 3 to 2
        )
    }

    @Volatile
    var mAudioEffectController: AudioEffectController? = null

    var mOnCaptureVoiceFrameCallback: CaptureVoiceFrameCallback? = null

    @Volatile
    var enablePlayAccompany = false
    /**
     * Guards asureVoiceUsers; every add, remove and replace of that list in this class runs inside
     * it.
     */
    val mRecordVoiceLock = Object()
    var asureVoiceUsers = ArrayList<String>()
    /**
     * Guards mRTCVolumeMap while getVolumeStateMap copies it into mOutRtcVolumeMap.
     */
    val mVolumeLock = Object()
    var mRTCVolumeMap = HashMap<String, Int>()
    var mOutRtcVolumeMap = HashMap<String, Int>()
    @Volatile
    var mAccompanyProcessor: AudioProcessor? = AccompanySplitProcessor()
    var mKaraVocalVolumeScaler: KaraVolumeScaler? = null
    @Volatile
    private var mMicVolume: Int = 120
    private val mMemCacheBufferPool = BufferPool()
    var mSilence = false

    @Volatile
    var mIsCloseUpStreamVolum = false
    var mRecordVoiceListener: RecordVoiceListener? = null

    @Volatile
    var mVoiceRecTimeStamp: Long = 0L

    @Volatile
    var mVoiceSendTimeStamp: Long = 0L

    @Volatile
    var mAudioBufferMixer: KaraMixer? = null
    @Volatile
    var mAccompanyMixConfig: MixConfig? = null

    /**
     * Kotlin runs property initializers in textual order before this block, so
     * mAccompanyProcessor, mMicVolume and the buffer pool already exist here.
     */
    init {
        LogUtil.d(
            TAG,
            "updateAudioQuality sdkType:${mSdkType} audioSampleRate:$mSampleRate audioChannel:$mChannels"
        )

        mAccompanyProcessor?.init(mSampleRate, mChannels)

        // The scaler is still null at this point, so this release is a no-op during construction.
        mKaraVocalVolumeScaler?.release()
        mKaraVocalVolumeScaler = KaraVolumeScaler()
        mKaraVocalVolumeScaler?.init(mSampleRate, mChannels)
        mKaraVocalVolumeScaler?.setVolumeScale(mMicVolume)

        mAudioBufferMixer =  KaraMixer()
        mAccompanyMixConfig = MixConfig()
        // The mixer config uses the same rate and channel count as the scaler and processor, so
        // buffers from all three match in format.
        mAccompanyMixConfig?.run {
            this.channel = mChannels
            this.sampleRate = mSampleRate
        }
        mAudioBufferMixer?.init(mAccompanyMixConfig)
    }

    /**
     * 设置伴奏是否开始
     */
    private fun enablePlayAccompany(enable: Boolean) {
        LogUtil.d(TAG, "enablePlayAccompany enablePlay:$enable")
        enablePlayAccompany = enable
    }

    /**
     * 伴奏音效处理
     */
    private fun processObbEffect(inBuffer: ByteArray, inLength: Int, outBuffer: ByteArray) {
        mAudioEffectController?.run {
            // When the array is larger than the valid data, a trimmed copy is passed so the
            // controller sees exactly inLength bytes.
            val realInBuffer = (if (inBuffer.size > inLength) inBuffer.copyOf(inLength) else inBuffer)
            if (this.processAccompanyEffect(realInBuffer, inLength, outBuffer, inLength) == -1) {
                System.arraycopy(inBuffer, 0, outBuffer, 0, inLength)
            }
            // Returns from processObbEffect itself, so the pass-through copy below runs only when
            // no controller is set.
            return
        }
        System.arraycopy(inBuffer, 0, outBuffer, 0, inLength)
    }

    /**
     * 音调处理
     */
    private fun processPitch(inBuffer: ByteArray, inLength: Int, outBuffer: ByteArray) {
        mAudioEffectController?.run {
            // Same trimming as processObbEffect. A result of -1, or no controller at all, leaves
            // outBuffer as an unchanged copy of the input.
            val realInBuffer = (if (inBuffer.size > inLength) inBuffer.copyOf(inLength) else inBuffer)
            if (this.processPitchShift(realInBuffer, inLength, outBuffer, inLength) == -1) {
                System.arraycopy(inBuffer, 0, outBuffer, 0, inLength)
            }
            return
        }
        System.arraycopy(inBuffer, 0, outBuffer, 0, inLength)
    }

    open fun addAllowAudioRemoteUID(roomUID: String?) {
        LogUtil.d(TAG, "addAllowAudioRemoteUID roomUID:$roomUID")
        synchronized(mRecordVoiceLock) {
            // Null IDs and IDs already present are ignored, so the list holds each user at most
            // once.
            if (roomUID != null && !asureVoiceUsers.contains(roomUID))
                asureVoiceUsers.add(roomUID)
        }
    }

    open fun adjustMicVolume(volume: Int) {
        LogUtil.d(TAG, "adjustMicVolume volume:$volume")
        mMicVolume = volume
        // The scaler exists from init onward, so a new volume takes effect on the next processed
        // frame.
        mKaraVocalVolumeScaler?.setVolumeScale(mMicVolume)
    }

    open fun adjustObbVolume(progress: Int) {
        LogUtil.d(TAG, "adjustObbVolume volume:$progress")
        mAccompanyProcessor?.setPosition(progress)
    }

    open fun clear() {
        LogUtil.d(TAG, "clear")
    }

    fun closeLocalAudioUpStreamVolume(closeLocalAudioUpStreamVolum: Boolean) {
        LogUtil.d(TAG, "enableLocalMic -> isClose = $closeLocalAudioUpStreamVolum")
        mIsCloseUpStreamVolum = closeLocalAudioUpStreamVolum
    }

    open fun getLastAudioStampRecv(): Long {
        return mVoiceRecTimeStamp
    }

    open fun getLastAudioStampSend(): Long {
        return mVoiceSendTimeStamp
    }

    open fun getMicVolum(): Int {
        LogUtil.d(TAG, "getObbVolum volume:$mMicVolume")
        return mMicVolume
    }

    open fun getRefreshTime(): Long {
        return mVoiceRecTimeStamp
    }

    /**
     * Copies the live map under the lock and returns the same reused output map, so its contents
     * change on the next call.
     */
    open fun getVolumeStateMap(): Map<String, Int> {
        synchronized(mVolumeLock) {
            mOutRtcVolumeMap.clear()
            mOutRtcVolumeMap.putAll(mRTCVolumeMap)
            return mOutRtcVolumeMap
        }
    }

    override fun onAudioInfoChanged(sampleRateInHz: Int, channelCount: Int, sampleSizeInBit: Int) {
    }

    override fun onCapturedOriginAudioFrame(audioFrame: AudioFrame) {
        super.onCapturedOriginAudioFrame(audioFrame)
    }

    override fun onDecode(decodeBuffer: ByteArray, decodeSize: Int) {
        var processedBuffer = decodeBuffer
        // enablePlayAccompany is volatile, so a stop from onPlayStateChange or onStop is seen here
        // on the next chunk. The two stages use separate pool keys so the pitch output and the
        // effect output are distinct inputs and outputs.
        if (enablePlayAccompany) {
            processedBuffer =
                mMemCacheBufferPool.getBuffer("pitchProcessBuffer", decodeSize)
            processPitch(decodeBuffer, decodeSize, processedBuffer)
            val effectProcessedBuffer =
                mMemCacheBufferPool.getBuffer("effectProcessBuffer", decodeSize)
            processObbEffect(processedBuffer, decodeSize, effectProcessedBuffer)
            mAccompanyProcessor?.writeFrame(effectProcessedBuffer, decodeSize)
        }
    }

    override fun onMixedAllAudioFrame(audioFrame: AudioFrame, isMixed: Boolean) {
        super.onMixedAllAudioFrame(audioFrame, isMixed)
    }

    override fun onPcmDataAvailable(by: ByteArray?, dataLen: Long) {
        mVoiceRecTimeStamp = dataLen
    }

    override fun onPlayProgressUpdate(playControlInfo: ObbPlayStatus, progress: Int) {
    }

    override fun onPlaySpeedUpdate(sampleRateCurr: Int, sampleRateNew: Int) {
        super.onPlaySpeedUpdate(sampleRateCurr, sampleRateNew)
    }

    override fun onPlayStateChange(
        playControlInfo: ObbPlayStatus,
        accompany: String,
        hasAccompanyData: Boolean
    ) {
        LogUtil.i(TAG, "onPlayStateChange -> playControlInfo:$playControlInfo")
        // Branches are tried in this order and only the first match runs. For example, state 6 (4
        // or 2) only disables playback, and state 3 (2 or 1) takes the bit-2 start branch.
        when {
            playControlInfo.state and 4 > 0 -> {
                enablePlayAccompany(false)
            }
            // Any of bits 8, 16 or 32 stops playback and also releases the processor, unlike the
            // bit-4 branch, which only disables it.
            playControlInfo.state and 0x38 > 0 -> {
                enablePlayAccompany(false)
                mAccompanyProcessor?.release()
            }
            playControlInfo.state and 2 > 0 -> {
                // A repeated start is only logged, so the processor is not re-inited while chunks
                // are already being written to it.
                if (enablePlayAccompany) {
                    LogUtil.e(
                        TAG,
                        "onPlayStateChange -> has started, state:${playControlInfo.state}"
                    )
                } else {
                    enablePlayAccompany(true)
                    mAccompanyProcessor?.init(mSampleRate, mChannels)
                }
            }
            playControlInfo.state and 1 > 0 -> {
                // Bit 1 alone prepares the processor without enabling playback, so onDecode still
                // ignores chunks.
                mAccompanyProcessor?.init(mSampleRate, mChannels)
            }
        }
        LogUtil.d(TAG, "onPlayStateChange -> isStoped = $enablePlayAccompany")
    }

    override fun onRelease() {
        LogUtil.i(TAG, "onRelease")
        // Playback is disabled before the components are released, so onDecode stops writing to
        // the processor first. Nulling the controller makes pitch and effect processing fall back
        // to plain copies.
        enablePlayAccompany(false)

        mAudioEffectController?.release()
        mAudioEffectController = null

        mAccompanyProcessor?.release()
        mKaraVocalVolumeScaler?.release()
        mAudioBufferMixer?.destory()

        mMemCacheBufferPool.clear()

        // clear is the subclass hook and runs last, after the components above are released.
        clear()
    }

    override fun onSeek(position: Int, flag: Int) {
    }

    override fun onStop() {
        LogUtil.i(TAG, "onStop begin")
        enablePlayAccompany(false)
    }

    open fun onUserAudioVolumeDetect(map: Map<String, Int>) {
    }

    /**
     * 数据转化
     */
    fun processSteroToMono(
        inBuffer: ByteArray,
        inLength: Int,
        outBuffer: ByteArray,
        outLength: Int
    ) {
        // For example, inLength 8 requires outLength 4: step 0 copies input bytes 0–1 to output
        // 0–1, and step 1 copies input bytes 4–5 to output 2–3. For interleaved 16-bit stereo,
        // this keeps the first channel of each frame.
        if (outLength != inLength / 2) {
            LogUtil.e(
                TAG,
                "processSteroToMono -> 双声道处理为单声道后数据量是之前的一半"
            )
        } else {
            var i = 0
            while (2 * i < outLength) {
                System.arraycopy(inBuffer, 4 * i, outBuffer, 2 * i, 2)
                ++i
            }
        }
    }

    open fun removeAllowAudioRemoteUID(roomUID: String?) {
        LogUtil.d(TAG, "removeAllowAudioRemoteUID roomUID:$roomUID")
        synchronized(mRecordVoiceLock) {
            // Nulls and IDs not in the list are ignored; the lock matches the one used by add and
            // replace.
            if (roomUID != null && asureVoiceUsers.contains(roomUID))
                asureVoiceUsers.remove(roomUID)
        }
    }

    open fun resetAudioTimeStamp() {
        LogUtil.d(TAG, "resetSendTimeStamp")
        mVoiceSendTimeStamp = 0
        mVoiceRecTimeStamp = 0
    }

    open fun resumeVoice() {
        LogUtil.d(TAG, "resumeVoice")
        mSilence = false
    }

    open fun setAVVoiceListener(listener: RecordVoiceListener?) {
        mRecordVoiceListener = listener
    }

    open fun setAsureAudioList(asureList: ArrayList<String>) {
        LogUtil.d(TAG, "setAsureAudioList asureList:$asureList")
        synchronized(mRecordVoiceLock) {
            // Clears and refills the existing list, so later changes to the caller's list do not
            // affect it.
            asureVoiceUsers.clear()
            asureVoiceUsers.addAll(asureList)
        }
    }

    open fun setAudioEffectController(controller: AudioEffectController?) {
        LogUtil.d(TAG, "setAudioEffectController controller:$controller")
        mAudioEffectController = controller
    }

    fun setCaptureVoiceFrameCallback(callback: CaptureVoiceFrameCallback?) {
        mOnCaptureVoiceFrameCallback = callback
    }

    open fun shutdownVoice() {
        LogUtil.d(TAG, "shutdownVoice")
        mSilence = true
    }
}
