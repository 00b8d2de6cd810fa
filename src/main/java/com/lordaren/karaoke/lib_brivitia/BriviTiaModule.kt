package com.lordaren.karaoke.lib_brivitia

/**
 * The in-ear monitoring module: whether the recorder may play the voice back into the headset.
 */
class BriviTiaModule {
    companion object {
        @Volatile
        private var briviTiaEnabled = true

        fun setBriviTiaEnabled(enabled: Boolean) {
            briviTiaEnabled = enabled
        }

        fun isBriviTiaEnabled(): Boolean = briviTiaEnabled
    }
}
