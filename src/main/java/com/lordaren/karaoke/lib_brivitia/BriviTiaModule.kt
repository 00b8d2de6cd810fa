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

        /** The module's shared state, for callers that reach it through instance. */
        val instance: Companion
            get() = this

        /** getBriviTiaType under the name the record feedback logs as its BriviTiaType. */
        fun getBriviTiaConfig(): BriviTiaType = getBriviTiaType()

        /** getBriviTiaType under the name the recording's headset handler calls. */
        fun currentBriviTiaType(): BriviTiaType = getBriviTiaType()

        /** The device's in-ear monitoring kind: Native where the device supports it, else None. */
        fun getBriviTiaType(): BriviTiaType =
            if (initialized && app.context2.CommonUtil.isBriviTiaSupported()) BriviTiaType.Native else BriviTiaType.None
    }
}
