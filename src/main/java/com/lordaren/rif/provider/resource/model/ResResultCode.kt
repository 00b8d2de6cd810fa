/*
 * Declares a source-retained annotation whose companion object holds result codes: zero for
 * success and a negative code for an invalid URL.
 */
package com.lordaren.rif.provider.resource.model

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.TYPE,
)
annotation class ResResultCode {
    companion object {
        public const val CODE_OK = 0
        public const val CODE_INVALID_URL = -100
    }
}
