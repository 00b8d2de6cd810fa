/*
 * Negative codes placed first in the extras of FAILED events for confirmation and cancellation.
 */
package com.tencent.dynamic.framework.googleservice

enum class ErrorCode(
        val code: Int
){
    SHOW_CONFIRM(-10001),
    CANCEL(-10002),
}
