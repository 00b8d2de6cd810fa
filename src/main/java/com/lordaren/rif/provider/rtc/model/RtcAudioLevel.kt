/*
 * Source-only integer constants for audio level, from DISABLE at 0 up to STRONG at 4, usable to
 * annotate classes, functions, parameters and types that take them.
 */
package com.lordaren.rif.provider.rtc.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.TYPE
)
@Retention(AnnotationRetention.SOURCE)
annotation class RtcAudioLevel{
    companion object {
        const val DISABLE = 0
        const val WEAK = 1
        const val MEDIUM = 2
        const val NORMAL = 3
        const val STRONG = 4
    }
}
