/*
 * Internal source-only constants for microphone mode: off, microphone plus OBB, or OBB alone.
 */
package com.lordaren.rif.provider.rtc.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
internal annotation class RtcMicMode {
    companion object {
        const val DISABLE = 0
        const val MIC_AND_OBB = 1
        const val OBB = 2
    }
}
