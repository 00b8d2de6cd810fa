/*
 * Mixes a decoded room accompaniment into the outgoing microphone audio and into the local
 * playback audio, and fans audio frames out to registered observers. The init block builds two
 * volume scalers and two mixers from the constructor's sample rate and channel count. Callers then
 * attach an accompaniment provider and an effect processor through the setters. Captured frames,
 * the send path, the playback path and remote frames each run their own chain over the frame
 * buffer, changing it in place. onRelease frees the mixers and scalers and clears observers; after
 * that the mixing steps are skipped because every call on them is null-safe.
 */
package com.tencent.rtcmediaprocessor.audioprocessor

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.KaraMixer
import com.tencent.karaoke.audiobasesdk.KaraVolumeScaler
import com.tencent.karaoke.audiobasesdk.MixConfig
import com.tencent.karaoke.util.LimitLogger
import com.tencent.karaoke.util.StringUtils
import com.tencent.rtcmediaprocessor.utils.Arrays
import app.report.KaraokeConfig
import audioeffect.OnAudioEffectProcessor
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioMixProcessor.OnAccompanyAudioObserver
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioMixProcessor.OnSendAudioObserver
import audiodebug.VoiceDebugListener
import media.frame.AudioFrame
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * sampleRate and channels are read only by the init block, so assigning them after construction
 * does not reconfigure the scalers or mixers.
 */
class RtcAudioMixProcessorImpl(
    var sampleRate: Int = 48000,
    var channels: Int = 2,
) : RtcAudioMixProcessor {

    companion object {
        private const val TAG = "RtcAudioMixProcessor"
    }

    /**
     * Set through setOnAudioEffectProcessor and cleared by onRelease; the capture, send and
     * playback paths each call it when present.
     */
    @Volatile
    private var audioEffectMixProcessor: OnAudioEffectProcessor? = null

    /**
     * Supplies inputBuffer for the send path and outputBuffer for the playback path; its isEnabled
     * flag decides which path applies accompaniment volume and effects.
     */
    @Volatile
    private var roomAccompanyProvider: RoomAccompanyDecodeProvider? = null

    /**
     * Gates the capture observers and the playback mix; toggling it through
     * enableMixAccompanyProcess also resets the send timestamps and remote map.
     */
    @Volatile
    private var enableMixPlayAccompany = false // 是否已经开始

    /**
     * The default 120 is what adjustVoiceVolume(0.6f) would produce (0.6 × 200).
     */
    @Volatile
    private var localVoiceVolume = 120 //混音的时候，控制外接音频音量

    @Volatile
    private var accompanyVolume = 120 //混音的时候，内置伴奏音频音量

    /**
     * When true, the captured and before-send buffers are zeroed in place before anything else
     * runs, so the send path still mixes accompaniment into the silenced voice.
     */
    @Volatile
    private var muteAudioKeepUpStream: Boolean = false // 为true时上行音频静音

    /**
     * Fed only in pre-release builds, and only while a score-scene observer is registered.
     */
    var mOnVoiceDebugListener: VoiceDebugListener? = null


    /**
     * Maps an RTC user id to the timestamp of that user's latest frame; cleared by
     * enableMixAccompanyProcess and onRelease.
     */
    @Volatile
    private var remoteAudioReceiveTimeStampMap: ConcurrentHashMap<String, Long> =
        ConcurrentHashMap() // 远端音频数据时间戳
    /**
     * Scene id to its observers; registration rejects duplicates within one scene.
     */
    private var audioProcessFindMapper =
        ConcurrentHashMap<Int, CopyOnWriteArrayList<RtcAudioMixProcessor.OnRtcAudioProcessObserver>>()
    /**
     * Per-user observer lists; empty lists stay in the map after unregistering.
     */
    private var remoteAudioListenerMap =
        ConcurrentHashMap<String, CopyOnWriteArrayList<RtcAudioMixProcessor.OnRtcRemoteAudioObserver>>()
    /**
     * Plain add and remove, so registering one observer twice gives two callbacks, and one
     * unregister removes only one of them.
     */
    private var mAccompanyAudioObserverList = CopyOnWriteArrayList<OnAccompanyAudioObserver>()
    private var mSendAudioObserverList = CopyOnWriteArrayList<OnSendAudioObserver>()
    /**
     * Reverse index used by unregister-by-observer; it holds one scene per observer, the one from
     * its latest registration.
     */
    private var audioProcessRemoveMapper =
        ConcurrentHashMap<RtcAudioMixProcessor.OnRtcAudioProcessObserver, Int>()
    private val limitLogger = LimitLogger(TAG, 30 * 1000)

    private var localVoiceVolumeScaler: KaraVolumeScaler? = null
    private var accompanyVolumeScaler: KaraVolumeScaler? = null

    // 混音配置
    @Volatile
    private var audioAccompanyBufferMixer: KaraMixer? = null
    /**
     * Used only with the accompaniment mixer on the playback path.
     */
    @Volatile
    private var accompanyMixConfig: MixConfig?=null
    @Volatile
    private var audioVoiceBufferMixer: KaraMixer? = null
    /**
     * Shared by mixPcm and the send-path mix, both of which use the voice mixer.
     */
    @Volatile
    private var audioVoiceMixConfig: MixConfig? = null


    /**
     * Iterates a snapshot, so observers may register or unregister during the callback; flag is 1
     * from playback and 2 from the send path.
     */
    private fun invokeAccompanyAudioProcessor(
        mAccompanyData: ByteArray,
        audioData: AudioFrame,
        flag: Int
    ) {
        val accompanyItemLit = mAccompanyAudioObserverList.toList()
        accompanyItemLit.forEach { item ->
            item.onAudioFrameProcess(mAccompanyData, audioData, flag)
        }
    }

    /**
     * Returns without calling anything when no list was ever created for the scene.
     */
    private fun invokeAudioProcessor(
        scenes: Int,
        audioData: AudioFrame
    ) {
        val observerList = audioProcessFindMapper[scenes] ?: return
        val audioProcessList = observerList.toList()
        audioProcessList.forEach { observer ->
            observer.onAudioFrameProcess(audioData)
        }
    }

    private fun invokeSendAudioProcessor(audioData: AudioFrame) {
        val sendAudioItemLit = mSendAudioObserverList.toList()
        sendAudioItemLit.forEach { item ->
            item.onAudioFrameProcess(audioData)
        }
    }



    /**
     * Each scaler is initialised before its volume is set, and each MixConfig is filled before the
     * mixer's init receives it.
     */
    init {
        LogUtil.d(TAG, "init audioSampleRate:$sampleRate audioChannel:$channels")
        localVoiceVolumeScaler = KaraVolumeScaler()
        localVoiceVolumeScaler?.init(sampleRate, channels)
        localVoiceVolumeScaler?.setVolumeScale(localVoiceVolume)

        accompanyVolumeScaler = KaraVolumeScaler()
        accompanyVolumeScaler?.init(sampleRate, channels)
        accompanyVolumeScaler?.setVolumeScale(accompanyVolume)

        audioAccompanyBufferMixer = KaraMixer()
        accompanyMixConfig = MixConfig()
        accompanyMixConfig?.channel = channels
        accompanyMixConfig?.sampleRate = sampleRate
        audioAccompanyBufferMixer?.init(accompanyMixConfig)

        audioVoiceBufferMixer = KaraMixer()
        audioVoiceMixConfig = MixConfig()
        audioVoiceMixConfig?.channel = channels
        audioVoiceMixConfig?.sampleRate = sampleRate
        audioVoiceBufferMixer?.init(audioVoiceMixConfig)
    }

    /**
     * Maps a 0..1 float to the scaler's scale, e.g. 0.5 → 100; toInt truncates (0.004 → 0) and
     * nothing clamps, so 1.5 → 300.
     */
    override fun adjustAccompanyVolume(volume: Float) {
        accompanyVolume = (volume * 200).toInt()
        LogUtil.d(TAG, "adjustAccompanyVolume volume:$accompanyVolume")
        accompanyVolumeScaler?.setVolumeScale(accompanyVolume)
    }

    /**
     * Same conversion as adjustAccompanyVolume, applied to the voice scaler.
     */
    override fun adjustVoiceVolume(volume: Float) {
        localVoiceVolume = (volume * 200).toInt()
        LogUtil.d(TAG, "adjustVoiceVolume volume:$localVoiceVolume")
        localVoiceVolumeScaler?.setVolumeScale(localVoiceVolume)
    }

    /**
     * Zeroing both send timestamps makes the getters report 0 until the send path next sees
     * accompaniment data.
     */
    override fun enableMixAccompanyProcess(enableAccompany: Boolean) {
        LogUtil.d(TAG, "enableMixAccompanyProcess enableAccompany:$enableAccompany")
        enableMixPlayAccompany = enableAccompany
        audioSendTimeStamp = 0 // 默认为0
        audioSendAccompanyTime = 0 // 默认为0
        remoteAudioReceiveTimeStampMap.clear()
    }

    /**
     * Holds the provider frame time from the latest send-path mix, or 0 after a reset.
     */
    override fun getLocalAudioSendAccompanyTimestamp(): Int? {
        return audioSendAccompanyTime
    }

    override fun getLocalAudioSendTimestamp(): Long? {
        return audioSendTimeStamp
    }

    /**
     * A null id yields 0, while an id with no frame yet yields null, so callers must treat both
     * cases.
     */
    override fun getRemoteAudioReceiveTimestampByRtcUid(roomRtcUid: String?): Long? {
        if (roomRtcUid == null) return 0
        val remoteUserAudioTimestamp: Long? = remoteAudioReceiveTimeStampMap[roomRtcUid]
        limitLogger.logDebugWithInterval(
            "getRemoteAudioReceiveTimestampByRtcUid",
            "getRemoteAudioReceiveTimestampByRtcUid roomRtcUid:$roomRtcUid remoteUserAudioTimestamp:$remoteUserAudioTimestamp",
            5000
        )
        return remoteUserAudioTimestamp
    }

    /**
     * Uses the voice mixer and its config; returns 0 once onRelease has nulled the mixer.
     */
    override fun mixPcm(
        leftPcmBuffer: ByteArray,
        leftBufferSize: Int,
        rightPcmBuffer: ByteArray,
        rightBufferSize: Int,
        outPcmBuffer: ByteArray,
        outBufferSize: Int,
    ): Int {
        return audioVoiceBufferMixer?.mix(
            leftPcmBuffer,
            leftBufferSize,
            rightPcmBuffer,
            rightBufferSize,
            outPcmBuffer,
            outBufferSize,
            audioVoiceMixConfig,
        ) ?: 0
    }

    override fun muteAudioKeepUpStream(muteAudioKeepUpStream: Boolean) {
        this.muteAudioKeepUpStream = muteAudioKeepUpStream
    }

    /**
     * Send chain: mute, take the provider's input frame, optionally scale and apply effects,
     * notify accompaniment observers, mix into the voice buffer, apply send effects, then notify
     * send observers.
     */
    override fun onAudioProcessBeforeSend(
        audioParam: AudioFrame,
        isStopped: Boolean
    ) {
        audioParam.data?.let { audioBuffer ->
            limitLogger.logDebug(
                "onAudioProcessBeforeSend",
                "onAudioProcessBeforeSend muteAudioKeepUpStream:$muteAudioKeepUpStream audioParam:$audioParam",
            )
            if (muteAudioKeepUpStream) {
                Arrays.fill(audioBuffer,0.toByte())
            }
            // Timestamps are recorded only when an accompaniment frame with data is present.
            roomAccompanyProvider?.inputBuffer?.let { roomAudioDecodeFrame ->
                roomAudioDecodeFrame.data?.let { accompanyBuffer ->
                    audioSendTimeStamp = audioParam.timestamp
                    audioSendAccompanyTime = roomAudioDecodeFrame.time
                    // Only when isEnabled is exactly false does this path scale the accompaniment
                    // and run effects; with true or null the buffer is mixed as delivered.
                    if (false == roomAccompanyProvider?.isEnabled) {
                        accompanyVolumeScaler?.process(accompanyBuffer, accompanyBuffer.size)
                        audioEffectMixProcessor?.processAccompany(
                            accompanyBuffer,
                            accompanyBuffer.size
                        )
                    }
                    // 外部监听的处理
                    invokeAccompanyAudioProcessor(accompanyBuffer, audioParam, 2)
                    // Output goes back into audioBuffer with its own length, so the outgoing frame
                    // keeps its size; mixResult is only logged.
                    val mixResult = audioVoiceBufferMixer?.mix(
                        accompanyBuffer,
                        accompanyBuffer.size,
                        audioBuffer,
                        audioBuffer.size,
                        audioBuffer,
                        audioBuffer.size,
                        audioVoiceMixConfig,
                    )
                    limitLogger.logDebug(
                        "onAudioProcessBeforeSendAccompany",
                        "onAudioProcessBeforeSend accompanyBuffer length:${accompanyBuffer.size} audioBuffer length:${audioBuffer.size} mixResult:$mixResult"
                    )
                    // 多变音处理
                    audioEffectMixProcessor?.processBeforeSend(audioParam)
                    // 所有音频数据接口
                    invokeSendAudioProcessor(audioParam)
                    // Returning here skips the "queue empty" error log below.
                    return
                }
            }
            // Reached when the provider is missing, has no input frame, or the frame has no data;
            // the voice frame goes out unmixed.
            limitLogger.logError(
                "onAudioProcessBeforeSendIgnore",
                "onAudioProcessBeforeSend -> linkedBlockingQueue is empty"
            )
            return
        }
        limitLogger.logError(
            "onAudioProcessBeforeSendNull",
            "onAudioProcessBeforeSend audioParam is null"
        )
    }

    /**
     * Capture chain, which runs only while mixing is enabled: mute, optional debug tap, origin
     * observers, score observers, then the effect processor.
     */
    override fun onCapturedAudioFrame(audioParam: AudioFrame) {
        audioParam.data?.let { audioBuffer ->
            limitLogger.logDebug(
                "onCapturedAudioFrame",
                "onCapturedAudioFrame muteAudioKeepUpStream:$muteAudioKeepUpStream audioParam:$audioParam",
            )
            if (muteAudioKeepUpStream) {
                Arrays.fill(audioBuffer,0.toByte())
            }
            if (true == enableMixPlayAccompany) {
                // 内测版本的语音测试工具
                if (KaraokeConfig.isPreRelease()) {
                    // The debug tap needs all three: a pre-release build, a listener, and a
                    // non-empty score-scene list.
                    if (mOnVoiceDebugListener != null && audioProcessFindMapper[RtcAudioMixProcessor.SCENES.ON_CAPTURE_AUDIO_SCORE]?.size?.let { size -> size > 0 } == true) {
                        val audioData = audioParam.data
                        if (audioData != null) {
                            mOnVoiceDebugListener?.onVoiceData(audioData)
                        }
                    }
                }
                // 原始数据处理
                invokeAudioProcessor(RtcAudioMixProcessor.SCENES.ON_CAPTURE_AUDIO_ORIGIN, audioParam)
                // 分数处理
                invokeAudioProcessor(RtcAudioMixProcessor.SCENES.ON_CAPTURE_AUDIO_SCORE, audioParam)
                audioEffectMixProcessor?.let {
                    it.processCaptured(audioParam)
                    return
                }
            } else {
                limitLogger.logDebug(
                    "onCapturedAudioFrameIgnore",
                    "onCapturedAudioFrame isStopped is true length:${audioBuffer.size}"
                )
                // Returns without touching the frame when mixing is disabled.
                return
            }
        }
        limitLogger.logError(
            "onCapturedAudioFrameParamNull",
            "onCapturedAudioFrame audioParam is null"
        )
    }

    override fun onCapturedOriginAudioFrame(audioFrame: AudioFrame) {
    }

    override fun onMixedAllAudioFrame(
        audioFrame: AudioFrame,
        isStopped: Boolean
    ) {
    }

    /**
     * Playback chain: scale the accompaniment, notify observers with flag 1, apply effects, mix
     * into the playback buffer, then hand the processed accompaniment and its time back to the
     * provider.
     */
    @Throws(CloneNotSupportedException::class)
    override fun onMixedPlayAudioFrame(
        audioParam: AudioFrame,
        isStopped: Boolean
    ) {
        // Both the enable flag and provider.isEnabled must be true; a null provider also stops
        // here.
        if (true != enableMixPlayAccompany || true != roomAccompanyProvider?.isEnabled) {
            limitLogger.logError(
                "onMixedPlayAudioFrameIgnore",
                "onMixedPlayAudioFrame enablePlayAccompany is false"
            )
            return
        }
        audioParam.data?.let { audioBuffer ->
            roomAccompanyProvider?.outputBuffer?.let { roomAudioDecodeFrame ->
                roomAudioDecodeFrame.data?.let { accompanyBuffer ->
                    limitLogger.logDebug(
                        "onMixedPlayAudioFrameMixPlay",
                        "onMixedPlayAudioFrame accompanyBuffer.length:${accompanyBuffer.size} audioBuffer.length:${audioBuffer.size}"
                    )
                    // 播放混音
                    accompanyVolumeScaler?.process(accompanyBuffer, accompanyBuffer.size)
                    // Unlike the send path, playback always scales and applies effects, so the
                    // isEnabled check above decides which path handles the accompaniment.
                    invokeAccompanyAudioProcessor(accompanyBuffer, audioParam, 1)
                    audioEffectMixProcessor?.processAccompany(accompanyBuffer, accompanyBuffer.size)
                    // Mixes into audioBuffer in place using the accompaniment mixer and its
                    // config.
                    audioAccompanyBufferMixer?.mix(
                        accompanyBuffer,
                        accompanyBuffer.size,
                        audioBuffer,
                        audioBuffer.size,
                        audioBuffer,
                        audioBuffer.size,
                        accompanyMixConfig,
                    )
                    roomAccompanyProvider?.let {
                        it.process(
                            accompanyBuffer, accompanyBuffer.size, roomAudioDecodeFrame.time
                        )
                        // Returning inside let skips the error log below; when the provider is
                        // gone, control falls through to it.
                        return
                    }
                }
            }
            // No output frame or no data: the playback frame is left as it was.
            limitLogger.logError(
                "onMixedPlayAudioFrameIgnore",
                "onMixedPlayAudioFrame -> linkedBlockingQueue is empty"
            )
            return
        }
        limitLogger.logError(
            "onMixedPlayAudioFrameParamNull",
            "onMixedPlayAudioFrame audioParam is null"
        )
    }

    /**
     * Timestamp of the latest audio frame sent with accompaniment.
     */
    @Volatile
    private var audioSendTimeStamp: Long = 0L // 本地上一次发送的时间

    @Volatile
    private var audioSendAccompanyTime: Int = 0 // 本地上一次发送时的伴奏时间

    /**
     * Clearing the effect processor and the enable flag first stops the capture and playback
     * chains before the mixers and scalers are freed.
     */
    override fun onRelease() {
        enableMixPlayAccompany = false
        audioEffectMixProcessor = null


        audioProcessFindMapper.clear()
        audioProcessRemoveMapper.clear()

        // 混音释放
        audioAccompanyBufferMixer?.destory()
        audioAccompanyBufferMixer = null
        audioVoiceBufferMixer?.destory()
        audioVoiceBufferMixer = null
        localVoiceVolumeScaler?.release()
        localVoiceVolumeScaler = null
        accompanyVolumeScaler?.release()
        accompanyVolumeScaler = null


        audioSendTimeStamp = 0L
        remoteAudioReceiveTimeStampMap.clear()

        muteAudioKeepUpStream = false

        mAccompanyAudioObserverList.clear()
        mSendAudioObserverList.clear()
        LogUtil.i(TAG, "onRelease")
    }

    /**
     * Empty ids are ignored entirely, with no timestamp and no callbacks; observers get a snapshot
     * to iterate.
     */
    override fun onRemoteAudioFrameCome(
        audioData: AudioFrame,
        rtcUserId: String
    ) {
        if (!StringUtils.isEmpty(rtcUserId)) {
            remoteAudioReceiveTimeStampMap[rtcUserId] = audioData.timestamp

            // 用户的单独音频监听和处理
            val remoteListenerList = remoteAudioListenerMap[rtcUserId]
            if (remoteListenerList?.isNotEmpty() == true) {
                val remoteListenerCopyList = remoteListenerList.toList()
                remoteListenerCopyList.forEach { onRtcRemoteAudioObserver ->
                    onRtcRemoteAudioObserver.onAudioFrameProcess(rtcUserId, audioData)
                }
            }

            limitLogger.logDebugWithInterval(
                "onRemoteAudioFrameCome",
                "onRemoteAudioFrameCome rtcUserId:$rtcUserId audioParam:$audioData",
                1000
            )
        }
    }

    /**
     * Lets a caller run the send effect on a frame outside the onAudioProcessBeforeSend chain.
     */
    override fun processBeforeSendAudioEffect(audioData: AudioFrame) {
        // 独立外部接口的变音处理

        audioEffectMixProcessor?.processBeforeSend(audioData)
    }

    override fun registerAccompanyProcessor(processor: OnAccompanyAudioObserver) {
        mAccompanyAudioObserverList.add(processor)
    }

    /**
     * The scene list is created on demand; the contains check keeps an observer from being added
     * twice to one scene.
     */
    override fun registerRtcAccompanyProcessor(
        scenes: Int,
        processor: RtcAudioMixProcessor.OnRtcAudioProcessObserver?
    ) {
        if (processor != null) {
            if (audioProcessFindMapper[scenes] == null) {
                audioProcessFindMapper[scenes] =
                    CopyOnWriteArrayList<RtcAudioMixProcessor.OnRtcAudioProcessObserver>()
            }
            val rtcAudioProcessorList = audioProcessFindMapper[scenes]

            if (rtcAudioProcessorList?.contains(processor) != true) {
                rtcAudioProcessorList?.add(processor)
                audioProcessRemoveMapper[processor] = scenes
                LogUtil.d(TAG,"registerRtcAccompanyProcessor complete : $processor")
            }
        } else {
            LogUtil.e(TAG,"registerRtcAccompanyProcessor ignore scenes:$scenes")
        }
    }

    /**
     * The user's list is created even when processor is null.
     */
    override fun registerRtcRemoteAudioObserver(
        rtcUserId: String,
        processor: RtcAudioMixProcessor.OnRtcRemoteAudioObserver?
    ) {
        if (remoteAudioListenerMap[rtcUserId] == null) {
            remoteAudioListenerMap[rtcUserId] =
                CopyOnWriteArrayList<RtcAudioMixProcessor.OnRtcRemoteAudioObserver>()
        }
        val rtcAudioProcessorList = remoteAudioListenerMap[rtcUserId]
        if (processor != null) {
            if (rtcAudioProcessorList?.contains(processor) != true) {
                rtcAudioProcessorList?.add(processor)
                LogUtil.e(TAG,"registerRtcRemoteAudioObserver :$processor")
            }
        }
    }

    override fun registerSendAudioProcessor(processor: OnSendAudioObserver) {
        mSendAudioObserverList.add(processor)
    }

    override fun setOnAudioEffectProcessor(audioEffectMixProcessor: OnAudioEffectProcessor?) {
        this.audioEffectMixProcessor = audioEffectMixProcessor
    }

    override fun setOnRoomAccompanyDecodeProvider(roomAccompanyProvider: RoomAccompanyDecodeProvider?) {
        this.roomAccompanyProvider = roomAccompanyProvider
    }

    override fun setVoideDebugListener(listener: VoiceDebugListener?) {
        this.mOnVoiceDebugListener = listener
    }

    override fun unRegisterAccompanyProcessor(processor: OnAccompanyAudioObserver) {
        mAccompanyAudioObserverList.remove(processor)
    }

    /**
     * Drops the whole scene list and removes each of its observers from the reverse index.
     */
    override fun unRegisterRtcAccompanyProcessor(scenes: Int) {
        audioProcessFindMapper.remove(scenes)?.forEach {
            LogUtil.d(TAG,"unRegisterRtcAccompanyProcessor scenes:$scenes observer:$it")
            audioProcessRemoveMapper.remove(it)
        } ?: LogUtil.e(TAG,"unRegisterRtcAccompanyProcessor ignore scenes:$scenes")
    }

    /**
     * Finds the observer's scene through the reverse index; the return skips the failure logs.
     */
    override fun unRegisterRtcAccompanyProcessor(observer: RtcAudioMixProcessor.OnRtcAudioProcessObserver?) {
        if (observer != null) {
            audioProcessRemoveMapper.remove(observer)?.let { scenes ->
                audioProcessFindMapper[scenes]?.let { observerList ->
                    observerList.remove(observer)
                    LogUtil.d(TAG,"unRegisterRtcAccompanyProcessor complete : $observerList")
                    return
                } ?: LogUtil.e(TAG,"unRegisterRtcAccompanyProcessor ignore audioProcessFindMapper find null")
            } ?: LogUtil.e(TAG,"unRegisterRtcAccompanyProcessor ignore audioProcessRemoveMapper remove null")
        } else {
            LogUtil.e(TAG,"unRegisterRtcAccompanyProcessor ignore is null")
        }
    }

    /**
     * Matches by identity (===) across every user's list, so one call detaches the observer from
     * all users.
     */
    override fun unRegisterRtcRemoteAudioObserver(observer: RtcAudioMixProcessor.OnRtcRemoteAudioObserver?) {
        remoteAudioListenerMap.values.forEach { rtcAudioProcessorList ->
            // 创建一个用于存放待移除元素的列表
            val listToRemove = ArrayList<RtcAudioMixProcessor.OnRtcRemoteAudioObserver>()

            // 遍历列表并将需要移除的元素添加到 listToRemove 中
            rtcAudioProcessorList.forEach {
                if (it === observer) {
                    listToRemove.add(it)
                }
            }

            // 使用 removeAll 方法安全地移除元素
            rtcAudioProcessorList.removeAll(listToRemove)
            LogUtil.e(TAG,"unRegisterRtcRemoteAudioObserver :$listToRemove")
        }
    }

    /**
     * Removes a single occurrence, matching how duplicates are added.
     */
    override fun unRegisterSendAudioProcessor(observer: OnSendAudioObserver) {
        mSendAudioObserverList.remove(observer)
    }
}
