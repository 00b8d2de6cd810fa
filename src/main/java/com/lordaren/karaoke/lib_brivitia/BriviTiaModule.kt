package com.lordaren.karaoke.lib_brivitia

/**
 * The in-ear monitoring module: whether the recorder may play the voice back into the headset.
 */
class BriviTiaModule {
    /** The system audio manager, which answers the device's in-ear monitoring properties. */
    val audioManager: android.media.AudioManager?
        get() = context.AppContextHolder.context?.getSystemService(android.content.Context.AUDIO_SERVICE) as? android.media.AudioManager

    companion object {
        @Volatile
        private var briviTiaEnabled = true

        fun setBriviTiaEnabled(enabled: Boolean) {
            briviTiaEnabled = enabled
        }

        fun isBriviTiaEnabled(): Boolean = briviTiaEnabled

        @Volatile
        private var initialized = false

        fun init() {
            initialized = true
        }

        /**
         * Drops the set-up, as the debug page does when it changes the recorder API: the module is
         * set up again (init) before it monitors with the new recorder.
         */
        fun reset() {
            initialized = false
        }

        /** The in-ear volume and gain the user set; they apply while monitoring runs. */
        @Volatile
        var briviTiaVolume = 0
            private set

        @Volatile
        var briviTiaGain = 1f
            private set

        fun setBriviTiaVolume(volume: Int) {
            briviTiaVolume = volume
        }

        fun setBriviTiaGain(gain: Float) {
            briviTiaGain = gain
        }

        /** Set when the user changed the in-ear choice in the settings; the state is applied once they close. */
        @Volatile
        var needChangeStateAfterSettingDismiss = false

        private val headPhoneListeners = java.util.concurrent.CopyOnWriteArraySet<headphone.HeadPhoneListener>()

        fun registerHeadPhoneListener(listener: headphone.HeadPhoneListener) {
            headPhoneListeners.add(listener)
        }

        fun unregisterHeadPhoneListener(listener: headphone.HeadPhoneListener) {
            headPhoneListeners.remove(listener)
        }

        /** Tells the registered listeners where the sound goes out now. */
        fun notifyHeadPhoneStatus(status: com.lordaren.karaoke.lib_brivitia.base.HeadPhoneStatus) {
            headPhoneListeners.forEach { it.onHeadPhoneStatusChanged(status) }
        }

        /** Whether in-ear monitoring is on now: on when the device offers it and it is enabled. */
        class StateMonitor {
            fun getCurrentState(): BriviTiaState =
                if (getBriviTiaType() != BriviTiaType.None && isBriviTiaEnabled()) BriviTiaState.On else BriviTiaState.Off
        }

        private val stateMonitor = StateMonitor()

        fun getStateMonitor(): StateMonitor = stateMonitor

        /** The module's shared state, for callers that reach it through instance. */
        @JvmField
        val instance: Companion = this

        /** The module's configuration: the in-ear monitoring kind (getBriviTiaType). */
        fun getConfig(): Companion = this

        /** The Oboe recorder the monitoring plays the voice back through, while the record page records with one. */
        @Volatile
        private var oboeRecorder: com.tencent.karaoke.recordsdk.media.audio.OboeNativeKaraRecorder? = null

        fun setOboeRecorder(recorder: com.tencent.karaoke.recordsdk.media.audio.OboeNativeKaraRecorder?) {
            oboeRecorder = recorder
        }

        /** getBriviTiaType under the name the record feedback logs as its BriviTiaType. */
        fun getBriviTiaConfig(): BriviTiaType = getBriviTiaType()

        /** getBriviTiaType under the name the recording's headset handler calls. */
        fun currentBriviTiaType(): BriviTiaType = getBriviTiaType()

        /** getBriviTiaType under the name the party room's RTC config compares. */
        val type: BriviTiaType
            get() = getBriviTiaType()

        /** getBriviTiaType under the name the record controller logs. */
        val feedbackType: BriviTiaType
            get() = getBriviTiaType()

        /** The device's in-ear monitoring kind: Native where the device supports it, else None. */
        fun getBriviTiaType(): BriviTiaType =
            if (initialized && app.context2.CommonUtil.isBriviTiaSupported()) BriviTiaType.Native else BriviTiaType.None
    }
}
