/*
 * Scales and fades the accompaniment that a room chorus uploads over RTC, and routes outgoing
 * audio frames to a RoomChorusController. startChorus builds a fresh KaraVolumeScaler and
 * registers two RTC observers: the accompaniment observer scales frames whose sourceId is RTC_PLAY
 * and passes every other sourceId to the subclass's renteTraProcess, and the send observer
 * forwards outgoing frames to the controller. The fade methods drive the volume through
 * ValueAnimator updates and record their progress in fadingInRate and fadingOutRate. While those
 * rates show a fade, the accompaniment observer mixes and hands over frames itself and the send
 * observer stands aside; onRelease undoes startChorus.
 */
package app.room.chorus

import android.animation.Animator
import android.animation.ValueAnimator
import cache.MemCachePool as ActionRegistry
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.KaraVolumeScaler
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioMixProcessor
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.ralroza.party.chorus.controller.RoomChorusController
import java.util.concurrent.atomic.AtomicBoolean
import media.frame.AudioFrame
import party.room.api.RtcService

/**
 * In the shown code, type is only written to the startChorus log line; subclasses supply the
 * renteTra volume, fade and processing methods.
 */
abstract class RoomChorusVolumeScaler(private val type: Int) {
    companion object {
        const val TAG = "BaseRoomChorusVolumeScale"

        //m4a 播放
        const val M4A_PLAYER = 1

        /**
         * Source id for RTC-played accompaniment. Any other sourceId goes to
         * renteTraProcess.
         */
        const val RTC_PLAY = 2

        /**
         * Upper bound in milliseconds for both fades: the fade-in always uses it, and the fade-out
         * uses the smaller of it and distanceTime.
         */
        const val FADE_TIME = 700
    }

    /**
     * Created in startChorus and released in onRelease, so it is null before the first start and
     * after release. While it is null, setVolumeScale and process are skipped by the safe calls.
     */
    private var mUpdateAccompanyVolumeScale: KaraVolumeScaler? = null

    /**
     * Volatile so that a change made by setRoomChorusController or onRelease is seen by the
     * observer callbacks even if they run on another thread.
     */
    @Volatile
    private var mRoomChorusController: RoomChorusController? = null


    //上传音量
    @Volatile
    private var mUpdateAccompanyVolume = 120

    /**
     * Set on the first RTC_PLAY frame with data and never cleared in this class, not even by
     * onRelease, so startUploadVoice runs at most once per instance.
     */
    @Volatile
    private var hasUploadVoice = false

    /**
     * Written from isFadingActive on every RTC_PLAY frame and read by the send observer. While it
     * is true, the send observer skips the controller, because processAudioToSaveLocal has already
     * handed it a mixed frame.
     */
    private val mIsFading = AtomicBoolean(false)

    /**
     * 1 means no fade-out. A running fade-out moves it from 1 toward 0, and the end or cancel
     * listener sets it to 0. isFadingActive still counts 0 as fading, until fadeInUploadAccompany
     * resets the rate to 1.
     */
    @Volatile
    private var fadingOutRate = 1F

    /**
     * Starts at 0, rises toward 1 while a fade-in runs, and counts as fading only strictly between
     * 0 and 1.
     */
    @Volatile
    private var fadingInRate = 0F

    // true while a fade-out or fade-in of the uploaded accompaniment is still running
    private val isFadingActive: Boolean
        get() {
            // Each method here opens with the same guard: when the given bit of
            // SwordSwitches.switches5 is set and SwordProxy reports the call as supported, the
            // proxy's result is used and the body is skipped.
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && ((switches5[88].toInt() shr 3) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(this, null, 10308)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            // Before any fade, out is 1 and in is 0, so the result is false. Halfway through a
            // fade-out, out is 0.5, so the result is true.
            return (fadingOutRate >= 0F && fadingOutRate < 1F) || (fadingInRate > 0F && fadingInRate < 1F)
        }

    /**
     * Runs for each outgoing frame. Returning early while a fade is flagged means the controller
     * receives only the mixed frame built in processAudioToSaveLocal, not this one as well.
     */
    private val onSendAudioMixProcessor = object : RtcAudioMixProcessor.OnSendAudioObserver {
        override fun onAudioFrameProcess(audioFrame: AudioFrame) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && ((switches5[87].toInt() shr 4) and 1) > 0 &&
                SwordProxy.proxyOneArg(audioFrame, this, 10301).isSupported
            ) {
                return
            }

            if (mIsFading.get()) {
                return
            }
            mRoomChorusController?.processAudioFrameBeforeSend(audioFrame)
        }
    }

    /**
     * Frames with null bytes are ignored entirely, including the first-frame startUploadVoice
     * call.
     */
    private val mChorusAccompanyAudioMixProcessor = object : RtcAudioMixProcessor.OnAccompanyAudioObserver {
        override fun onAudioFrameProcess(bytes: ByteArray?, audioFrame: AudioFrame, sourceId: Int) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && ((switches5[87].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(bytes, audioFrame, sourceId), this, 10302).isSupported
            ) {
                return
            }

            if (bytes != null) {
                when (sourceId) {
                    RTC_PLAY -> {
                        if (!hasUploadVoice) {
                            mRoomChorusController?.startUploadVoice()
                            hasUploadVoice = true
                        }
                        // Recomputed on every frame, so the send observer's early return tracks
                        // the fade state frame by frame.
                        mIsFading.set(isFadingActive)
                        if (mIsFading.get()) {
                            processAudioToSaveLocal(bytes, audioFrame)
                        }
                        // processAudioToSaveLocal has already copied bytes before this scaler call
                        // runs on them.
                        mUpdateAccompanyVolumeScale?.process(bytes, bytes.size)
                    }
                    else -> {
                        renteTraProcess(bytes)
                    }
                }
            }
        }
    }

    /**
     * Supplies the copy buffer, requested under the key "saveAccompanyData" with the size of each
     * frame.
     */
    private val mMemCacheBufferPool = ActionRegistry()

    /**
     * Builds the outgoing frame itself during a fade. The accompaniment is copied into a pooled
     * buffer, then RtcService.mixPcm mixes it with the frame's own data into a new array of
     * audioFrame.len bytes. The result goes through processBeforeSendAudioEffect and on to the
     * controller. Nothing is produced when audioFrame.data is null.
     */
    private fun processAudioToSaveLocal(bytes: ByteArray, audioFrame: AudioFrame) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[95].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(bytes, audioFrame), this, 10366).isSupported
        ) {
            return
        }

        val bytes1: ByteArray = mMemCacheBufferPool.getBuffer("saveAccompanyData", bytes.size)
        System.arraycopy(bytes, 0, bytes1, 0, bytes.size)
        val rtcService = QuariDorEventDispatcher.getService(RtcService::class.java)
        audioFrame.data?.let { bytes2 ->

            val byteArrayWriter = ByteArray(audioFrame.len)
            val audioFrameEffect = AudioFrame(byteArrayWriter, audioFrame.len, audioFrame.sampleRate, audioFrame.channels)
            rtcService?.mixPcm(bytes1, bytes1.size, bytes2, bytes2.size, byteArrayWriter, byteArrayWriter.size)
            rtcService?.processBeforeSendAudioEffect(audioFrameEffect)
            mRoomChorusController?.processAudioFrameBeforeSend(audioFrameEffect)
        }
    }

    /**
     * Called by startChorus before it registers the observers, and by onRelease.
     */
    private fun removeChorusAccompanyAudioMixProcessor() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[94].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 10360).isSupported
        ) {
            return
        }

        QuariDorEventDispatcher.getService(RtcService::class.java)?.unRegisterAccompanyProcessor(mChorusAccompanyAudioMixProcessor)
        QuariDorEventDispatcher.getService(RtcService::class.java)?.unRegisterSendAudioProcessor(onSendAudioMixProcessor)
    }

    fun adjustUploadAccompanyVolume(adjustRate: Float) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[97].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(adjustRate, this, 10378).isSupported
        ) {
            return
        }

        // Maps a 0..1 rate onto the scaler's volume, truncating: 0.6 gives 120, the starting
        // value, 1 gives 200 and 0.333 gives 66. The value is stored even with no scaler, so
        // startChorus applies it later.
        mUpdateAccompanyVolume = (200 * adjustRate).toInt()
        mUpdateAccompanyVolumeScale?.setVolumeScale(mUpdateAccompanyVolume)
    }

    abstract fun setRenteTraVolume(volume: Float)

    abstract fun fadeInRenteTra(fadeInTime: Int)

    /**
     * Resets fadingOutRate to 1, so a finished fade-out stops counting as fading. It then animates
     * from 0 to 1 over FADE_TIME, which takes the upload volume from 0 up to 200.
     */
    fun fadeInUploadAccompany() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[98].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 10387).isSupported
        ) {
            return
        }

        LogUtil.i(TAG, "fadeInUploadAccompany")
        val fadeInAnim =
            ValueAnimator.ofFloat(0F, 1F).setDuration(FADE_TIME.toLong())
        fadingInRate = 0F
        fadingOutRate = 1F
        fadeInAnim.addUpdateListener {
            val switches5Listener = SwordSwitches.switches5
            if (switches5Listener != null && ((switches5Listener[101].toInt() shr 1) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(this, it), null, 10410).isSupported
            ) {
                return@addUpdateListener
            }

            val value: Float = (it.animatedValue as Float).also { value ->
                fadingInRate = value
            }
            adjustUploadAccompanyVolume(value)
        }
        fadeInAnim.start()
    }

    abstract fun fadeOutRenteTra()

    /**
     * Animates from 1 to 0 over the shorter of distanceTime and FADE_TIME: distanceTime 500 gives
     * a 500 ms fade, and 900 gives 700 ms.
     */
    fun fadeOutUploadAccompany(distanceTime: Int) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[99].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(distanceTime, this, 10396).isSupported
        ) {
            return
        }

        LogUtil.i(TAG, "fadeOutUploadAccompany distanceTime: $distanceTime")
        val fadeTime = if (distanceTime >= FADE_TIME) FADE_TIME else distanceTime
        val fadeOutAnim =
            ValueAnimator.ofFloat(1F, 0F).setDuration(fadeTime.toLong())
        fadingOutRate = 1F
        fadeOutAnim.addUpdateListener {
            val switches5Listener = SwordSwitches.switches5
            if (switches5Listener != null && ((switches5Listener[101].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(this, it), null, 10416).isSupported
            ) {
                return@addUpdateListener
            }

            val value: Float = (it.animatedValue as Float).also { value ->
                fadingOutRate = value
            }
            adjustUploadAccompanyVolume(value)
        }
        fadeOutAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                val switches5Listener = SwordSwitches.switches5
                if (switches5Listener != null && ((switches5Listener[87].toInt() shr 6) and 1) > 0 &&
                    SwordProxy.proxyOneArg(animator, this, 10303).isSupported
                ) {
                    return
                }
            }

            override fun onAnimationEnd(animator: Animator) {
                val switches5Listener = SwordSwitches.switches5
                if (switches5Listener != null && ((switches5Listener[87].toInt() shr 1) and 1) > 0 &&
                    SwordProxy.proxyOneArg(animator, this, 10298).isSupported
                ) {
                    return
                }

                // Both end and cancel pin the rate at 0, so the fade state stays set after the
                // animator stops.
                fadingOutRate = 0F
            }

            override fun onAnimationCancel(animator: Animator) {
                val switches5Listener = SwordSwitches.switches5
                if (switches5Listener != null && ((switches5Listener[87].toInt() shr 3) and 1) > 0 &&
                    SwordProxy.proxyOneArg(animator, this, 10300).isSupported
                ) {
                    return
                }

                fadingOutRate = 0F
            }

            override fun onAnimationRepeat(animator: Animator) {
                val switches5Listener = SwordSwitches.switches5
                if (switches5Listener != null && ((switches5Listener[86].toInt() shr 7) and 1) > 0 &&
                    SwordProxy.proxyOneArg(animator, this, 10296).isSupported
                ) {
                    return
                }
            }

        })
        fadeOutAnim.start()
    }

    /**
     * The controller is cleared first, so any observer callback that runs before the unregister
     * below finds it null and skips it.
     */
    open fun onRelease() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[97].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 10383).isSupported
        ) {
            return
        }

        LogUtil.i(TAG, "onRelease")
        mRoomChorusController = null
        mUpdateAccompanyVolumeScale?.release()
        mUpdateAccompanyVolumeScale = null
        removeChorusAccompanyAudioMixProcessor()
    }

    /**
     * May be called before or after startChorus, because the observers read the controller again
     * on each frame.
     */
    fun setRoomChorusController(controller: RoomChorusController) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[93].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(controller, this, 10349).isSupported
        ) {
            return
        }

        this.mRoomChorusController = controller
    }

    abstract fun renteTraProcess(bytes: ByteArray)

    open fun startChorus() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[93].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 10352).isSupported
        ) {
            return
        }

        LogUtil.i(TAG, "startChorus type: $type")
        mUpdateAccompanyVolumeScale?.release()
        // The earlier scaler, if any, was released just above. The new one receives the stored
        // mUpdateAccompanyVolume, so a volume set before the start is kept.
        mUpdateAccompanyVolumeScale = KaraVolumeScaler()
        mUpdateAccompanyVolumeScale?.init(48000, 2)
        mUpdateAccompanyVolumeScale?.setVolumeScale(mUpdateAccompanyVolume)
        // Unregistering first means that a repeated startChorus removes the same observer objects
        // before registering them again.
        removeChorusAccompanyAudioMixProcessor()
        QuariDorEventDispatcher.getService(RtcService::class.java)?.registerAccompanyProcessor(mChorusAccompanyAudioMixProcessor)
        QuariDorEventDispatcher.getService(RtcService::class.java)?.registerSendAudioProcessor(onSendAudioMixProcessor)
    }
}
