/*
 * Source-only integer constants for the two RTC roles, AUDIENCE at 0 and ANCHOR at 1, usable to
 * annotate classes, functions, parameters and types.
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
annotation class RtcRole{
    companion object{
        const val AUDIENCE = 0
        const val ANCHOR = 1
    }
}
