/*
 * A source-retained IntDef that limits annotated ints to DEFAULT 0, SUCCESS 1 or FAIL -1 during
 * lint checks.
 */
package com.lordaren.rif.service.router

import androidx.annotation.IntDef

@IntDef(
    RetCode.DEFAULT,
    RetCode.SUCCESS,
    RetCode.FAIL
)
@Retention(AnnotationRetention.SOURCE)
annotation class RetCode {
    companion object {
        const val DEFAULT = 0
        const val SUCCESS = 1
        const val FAIL = -1
    }
}
