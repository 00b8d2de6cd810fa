/*
 * Internal source-only constants for the RTC SDK type; TRTC at 0 is the only value, so the -1
 * default in RtcEnterParam matches none.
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
internal annotation class RtcSdkType{
    companion object{
        const val TRTC = 0
    }
}
