/*
 * Detects when another app or a phone call takes over the microphone during recording, and tells
 * the registered AudioSilenceListener once on the main thread. Three sources feed one state
 * machine: active recording configurations, audio mode changes and call state changes. A call-type
 * audio source, a silenced client with a known device, or a ringtone or in-call mode moves the
 * state straight to ON_SILENCED. A communication mode, or a silenced configuration seen by the
 * audio mode callback, first moves it to SILENCE_CFG_DETECTED. From there, recorded buffers passed
 * to onRecord must confirm the silence. Call init to register the sources, start to reset and
 * poll, and stop to tear everything down.
 */
package com.tencent.karaoke.recordsdk.media.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.AudioRecordingConfiguration
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import androidx.core.content.PermissionChecker
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.recordsdk.media.audio.AudioSilenceListener
import device.AudioManagerHelper
import context.AppContextHolder
import kotlin.math.max

class RecordSilenceConfigDetector {
    companion object {
        private const val TAG = "RecordSilenceConfigDetector"

        /**
         * 最长静音时长
         */
        internal var maxMuteDuration = 130L

        @JvmStatic
        fun setMaxMuteDuration(value: Long) {
            // The caller's value is stored first and then only ever raised: on the two
            // manufacturers listed below, 500 becomes 2000 while 3000 is kept; on any other device
            // the value is stored as given.
            maxMuteDuration = value
            // 小米/红米设备的最长静音时长至少为 2000ms
            when (Build.MANUFACTURER.lowercase()) {
                "xiaomi", "redmi" ->
                    maxMuteDuration = max(maxMuteDuration, 2000L)
            }
            LogUtil.i(TAG, "max mute duration = $maxMuteDuration")
        }
    }


    /**
     * Main-thread handler used for the recording callback, posting the silence notification and
     * registering the phone listener; stop clears every pending post on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var silenceEvent: AudioSilenceListener? = null
    /**
     * Stays -1 until setSessionId or the probe sets it; isExactlySilenced compares it with each
     * configuration's clientAudioSessionId on Q and later.
     */
    private var sessionId = -1

    /**
     * Call-related capture sources: any active configuration using one of these with a known
     * device type counts as silenced at once.
     */
    private val prioritySources = arrayOf(
        MediaRecorder.AudioSource.VOICE_UPLINK,
        MediaRecorder.AudioSource.VOICE_DOWNLINK,
        MediaRecorder.AudioSource.VOICE_CALL,
        MediaRecorder.AudioSource.VOICE_COMMUNICATION
    )

    /**
     * Volatile because onRecord reads it without the lock on the recording thread; the notify
     * methods and stop write it under the lock, but init and start assign it directly.
     */
    @Volatile
    private var state = State.IDLE

    /**
     * IDLE can move to SILENCE_CFG_DETECTED or ON_SILENCED; SILENCE_CFG_DETECTED can move to
     * ON_SILENCED, or back to IDLE through a restart; STOP is left only through init or start.
     */
    enum class State {
        IDLE, SILENCE_CFG_DETECTED, ON_SILENCED, STOP
    }


    /**
     * Reset each time the state enters SILENCE_CFG_DETECTED, then fed every buffer by onRecord
     * until it reports a result.
     */
    private val muteEvaluate = MuteEvaluator()

    /**
     * Counts restarts caused by non-mute buffers in a row; it is cleared when a mute result
     * confirms silence.
     */
    private var restartCount = 0;

    /**
     * 处理监测到的录音配置
     */
    internal fun detectRecordingConfig(activeRecordings: List<AudioRecordingConfiguration>) {
        // AudioRecordingConfiguration and the recording callback exist only from API N, so older
        // devices skip detection here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return
        }
        when {
            isExactlySilenced(activeRecordings) -> {
                LogUtil.w(TAG, "exactly silence config")
                notifySilenceCfgDetected()
            }
        }
    }

    @Synchronized
    private fun notifySilenceCfgDetected() {
        // Only an IDLE detector moves on, so repeated detections while already waiting for buffer
        // confirmation do not reset the evaluator.
        if (state !in arrayOf(
                State.IDLE
            )
        ) {
            return
        }
        muteEvaluate.reset()
        state = State.SILENCE_CFG_DETECTED
    }

    // 确认被抢
    @Synchronized
    internal fun notifySilenced() {
        // Accepted from IDLE or SILENCE_CFG_DETECTED only, so after ON_SILENCED or STOP further
        // signals are ignored and the listener fires at most once until init or start resets the
        // state.
        if (state !in arrayOf(
                State.IDLE,
                State.SILENCE_CFG_DETECTED
            )
        ) {
            return
        }
        state = State.ON_SILENCED
        // The listener always runs on the main thread; if stop runs before this post executes, it
        // is removed and never delivered.
        handler.post {
            LogUtil.w(TAG, "notify silenced")
            silenceEvent?.onExactlySilenced()
        }
    }


    /**
     * Lazy so the same callback object is used for registering and unregistering.
     */
    private val recordingCb by lazy {
        object : AudioManager.AudioRecordingCallback() {

            override fun onRecordingConfigChanged(configs: MutableList<AudioRecordingConfiguration>?) {
                if (configs == null) return
                LogUtil.i(
                    TAG, "detect recording config: sessionId = $sessionId, size = ${configs.size}\r\n" +
                            configs.toLogStrList()
                )
                detectRecordingConfig(configs)
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun registerAudioRecordingCallback() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return
        }
        AudioManagerHelper.audioManager.registerAudioRecordingCallback(
            recordingCb,
            handler
        )
    }

    private fun unregisterAudioRecordingCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AudioManagerHelper.audioManager.unregisterAudioRecordingCallback(recordingCb)
        }
    }

    /**
     * Ringtone and in-call modes confirm silence at once; communication mode only moves the state
     * to SILENCE_CFG_DETECTED so buffers must confirm it; any other mode returns true and changes
     * nothing.
     */
    private val audioModeCallback = { newMode: Int ->
        var isAutoUnregister = false
        when (newMode) {
            AudioManager.MODE_RINGTONE, AudioManager.MODE_IN_CALL -> {
                LogUtil.w(
                    TAG, "audio mode changed: ${
                        AudioManagerHelper.audioModeName(newMode)
                    }"
                )
                notifySilenced()
            }
            AudioManager.MODE_IN_COMMUNICATION -> {
                LogUtil.w(
                    TAG, "audio mode changed: ${
                        AudioManagerHelper.audioModeName(newMode)
                    }"
                )
                notifySilenceCfgDetected()
            }
            else -> {
                isAutoUnregister = true
            }
        }
        isAutoUnregister
    }

    private val recordingConfigHelper = RecordingConfigHelper()
    private val audioModeHelper = AudioModeHelper()

    @SuppressLint("ObsoleteSdkInt")
    private fun registerAudioModeCallback() {
        // The value is true when READ_PHONE_STATE is NOT granted, so polling of the audio mode
        // starts when that permission is missing or the SDK is below Q.
        val hasReadPhoneStatePermission = PermissionChecker.checkSelfPermission(
            AppContextHolder.getContext(),
            Manifest.permission.READ_PHONE_STATE
        ) != PermissionChecker.PERMISSION_GRANTED
        val osVersionLessQ = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        if (hasReadPhoneStatePermission || osVersionLessQ) {
            audioModeHelper.setCallback(audioModeCallback)
            audioModeHelper.startCheckThread()
        }
    }

    /**
     * Clears the callback before stopping the thread, so no mode change is delivered during
     * teardown.
     */
    private fun unregisterAudioModeCallback() {
        audioModeHelper.setCallback(null)
        audioModeHelper.stopCheckThread()
    }

    private val phoneStateListener by lazy {
        object : PhoneStateListener() {

            @SuppressLint("MissingPermission")
            override fun onCallStateChanged(state: Int, incomingNumber: String?) {
                super.onCallStateChanged(state, incomingNumber)
                when (state) {
                    TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_RINGING -> {
                        LogUtil.w(
                            TAG,
                            "phone state changed: $state"
                        )
                        notifySilenced()
                    }
                }
            }

        }
    }

    @SuppressLint("MissingPermission")
    private fun registerPhoneStateListener() {

        val context = AppContextHolder.getContext()
        // Without READ_PHONE_STATE no call-state listener is registered, and only the other two
        // sources remain.
        if (PermissionChecker.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            )
            != PermissionChecker.PERMISSION_GRANTED
        ) {
            return
        }

        // Posted so the lazy listener is created and listen is called on the main thread; a
        // failure is only logged and detection continues without call states.
        handler.post {
            val manager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            try {
                manager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
            } catch (t: Throwable) {
                LogUtil.i(TAG, "register phone state listener fail. ${t.message}")
            }
        }


    }

    private fun unregisterPhoneStateListener() {
        val context = AppContextHolder.getContext()
        // Same permission gate as registration, so unlisten is attempted only when registration
        // could have happened.
        if (PermissionChecker.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            )
            == PermissionChecker.PERMISSION_GRANTED
        ) {
            try {
                val manager = context.getSystemService(Context.TELEPHONY_SERVICE)
                        as TelephonyManager
                manager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
            } catch (t: Throwable) {
                LogUtil.i(TAG, "unregister phone state listener fail. ${t.message}")
            }
        }
    }

    /**
     * 是否精准检测到录音被抢
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun isExactlySilenced(configs: List<AudioRecordingConfiguration>): Boolean {
        // Example: a VOICE_CALL configuration whose device type is known matches here and returns
        // true at once, even if sessionId was never set.
        val prefer = configs.firstOrNull {
            (it.audioDevice?.type ?: AudioDeviceInfo.TYPE_UNKNOWN) != AudioDeviceInfo.TYPE_UNKNOWN
                    && it.clientAudioSource in prioritySources
        }
        if (prefer != null) {
            LogUtil.w(TAG, "exactly priority config: ${prefer.toLogStr()}")
            return true
        }
        // isClientSilenced exists only from Q, so below Q only the priority-source check above can
        // report silence.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val targetRecord0 = configs.firstOrNull {
                it.clientAudioSessionId == sessionId
            } ?: return false
            val deviceType =
                targetRecord0.audioDevice?.type ?: AudioDeviceInfo.TYPE_UNKNOWN
            // True only when the tracked session is silenced and its device type is known; a
            // silenced session on an unknown device is logged and treated as not silenced.
            if (!targetRecord0.isClientSilenced || deviceType == AudioDeviceInfo.TYPE_UNKNOWN) {
                if (targetRecord0.isClientSilenced) {
                    LogUtil.w(
                        TAG,
                        "${targetRecord0.clientAudioSessionId} is client silenced. but type = $deviceType"
                    )
                }
                return false
            }
            LogUtil.w(TAG, "exactly silence config: ${targetRecord0.toLogStr()}")
            return true
        }
        return false
    }

    fun onRecord(buf: ByteArray, length: Int) {
        // Buffers are ignored unless silence is waiting for confirmation; this read is lock-free
        // through the volatile field.
        if (state != State.SILENCE_CFG_DETECTED) {
            return
        }
        // 1：静音，2：非静音
        val evaluateResult = muteEvaluate.evaluate(buf, length)
        // Any result other than 1 or 2 leaves the state unchanged and waits for more buffers.
        when (evaluateResult) {
            1 -> {
                restartCount = 0
                notifySilenced()
            }
            2 -> synchronized(this) {
                // Checked again under the lock because another thread may have changed the state
                // since the lock-free check.
                if (state != State.SILENCE_CFG_DETECTED) return
                LogUtil.i(TAG, "buf is not mute. change state from ${state.name} to idle")
                // At most five restarts in a row; after that the state stays SILENCE_CFG_DETECTED
                // and each non-mute buffer only logs.
                if (restartCount < 5) {
                    restartCount++
                    start()
                } else {
                    LogUtil.w(TAG, "ignore restart detect.")
                }
            }
            else -> {
            }
        }

    }

    fun setAudioSilenceEvent(audioSilenceEvent: AudioSilenceListener?) {
        silenceEvent = audioSilenceEvent
    }

    /**
     * Finds this recorder's session: it snapshots the MIC session ids now, then, after delay,
     * keeps the ids still present. Example: before {12, 15}, later {15, 20} gives {15}, which is
     * adopted and run through detection.
     */
    @JvmOverloads
    fun startProbeSessionId(delay: Long = 3000) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return
        }
        val configs = AudioManagerHelper.audioManager.activeRecordingConfigurations
        // Taken before the check starts, so only sessions that already existed at this moment can
        // be chosen.
        val beforeSessionIds =
            configs.filter {
                it.clientAudioSource == MediaRecorder.AudioSource.MIC
            }.map { it.clientAudioSessionId }.toSet()
        recordingConfigHelper.startCheck(delay) { configs1 ->
            val intersection = configs1.filter {
                it.clientAudioSource == MediaRecorder.AudioSource.MIC
            }.map { it.clientAudioSessionId }.intersect(
                beforeSessionIds
            )
            // The lambda returns false after adopting an id, true when no id is shared, and false
            // when two or more ids are shared.
            val shouldStopCheck = if (intersection.size == 1) {
                val probeSessionId = intersection.first()
                setSessionId(probeSessionId)
                LogUtil.i(
                    TAG,
                    "after probe sessionId: sessionId = $probeSessionId, size = ${configs1.size}\r\n" +
                            configs1.toLogStrList()
                )
                detectRecordingConfig(configs1)
                false
            } else {
                intersection.isEmpty()
            }
            shouldStopCheck
        }
    }

    fun setSessionId(sessionId: Int) {
        this.sessionId = sessionId
    }

    /**
     * Resets to IDLE and registers all three sources; stop undoes the registration.
     */
    @SuppressLint("ObsoleteSdkInt")
    fun init() {
        LogUtil.i(TAG, "init detect silence config")
        state = State.IDLE
        registerDetector()
    }

    private fun registerDetector() {
        registerAudioRecordingCallback()
        registerPhoneStateListener()
        registerAudioModeCallback()
    }

    /**
     * Returns the state to IDLE so detection can fire again; after each detection pass the check
     * lambda returns whether the state is still IDLE.
     */
    @SuppressLint("ObsoleteSdkInt")
    fun start() {
        LogUtil.i(TAG, "start")
        state = State.IDLE
        recordingConfigHelper.startCheck(2000) { configs ->
            detectRecordingConfig(configs)
            state == State.IDLE
        }
        audioModeHelper.startIfCallbackSet()
    }

    /**
     * STOP is set under the lock first, so notify calls racing with teardown are ignored; then the
     * sources and polling are removed and pending main-thread posts are dropped.
     */
    fun stop() {
        LogUtil.i(TAG, "stop detect silence config")
        synchronized(this) { state = State.STOP }
        unregisterDetector()
        recordingConfigHelper.stopCheck()
        handler.removeCallbacksAndMessages(null)
    }

    private fun unregisterDetector() {
        unregisterAudioRecordingCallback()
        unregisterPhoneStateListener()
        unregisterAudioModeCallback()
    }

}
