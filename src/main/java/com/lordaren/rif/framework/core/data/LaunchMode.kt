/*
 * Source-only IntDef that limits annotated ints to STANDARD (0) or SINGLE_INSTANCE (1), so lint
 * flags any other value.
 */
package com.lordaren.rif.framework.core.data

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@IntDef(LaunchMode.STANDARD, LaunchMode.SINGLE_INSTANCE)
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.TYPE
)
annotation class LaunchMode {
    companion object {
        const val STANDARD = 0
        const val SINGLE_INSTANCE = 1
    }
}
