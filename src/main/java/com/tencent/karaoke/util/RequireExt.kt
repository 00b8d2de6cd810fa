/*
 * Guard helpers that throw RequireException on a failed check. requireTag runs a block and logs
 * such an exception as a warning under a thread-local tag, instead of letting it escape.
 */
package com.tencent.karaoke.util

import com.tencent.component.utils.LogUtil

val sLogTag = ThreadLocal<String?>()

/**
 * 条件不满足抛 [RequireException]
 */
@Throws(RequireException::class)
fun requireCondition(condition: Boolean, message: String) {
    if (!condition) {
        throw RequireException(message)
    }
}

/**
 * 值为空抛 [RequireException]
 */
@Throws(RequireException::class)
fun requireNotNull(value: Any?, message: String) {
    if (value == null) {
        throw RequireException(message)
    }
}

/**
 * 指定 tag 输出方法内触发的的 Exception，仅对 [requireCondition] 和 [requireNotNull] 抛出的异常生效
 */
inline fun requireTag(logTag: String, methodName: String = "", function: () -> Unit) {
    sLogTag.set(logTag)
    try {
        function()
    } catch (exception: RequireException) {
        LogUtil.w(sLogTag.get() ?: "RequireExt", methodName + ": " + exception.message)
    }
    // Reached only after a normal return or a caught RequireException; any other throwable
    // propagates and leaves the tag set on this thread.
    sLogTag.set(null)
}
