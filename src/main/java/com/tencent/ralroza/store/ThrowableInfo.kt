/*
 * Crash details serialized under "throwable"; the defaults allow building an empty instance.
 */
package com.tencent.ralroza.store

data class ThrowableInfo(
    var processName: String = "",
    var crashTime: Long = 0L,
    var crashStack: Array<StackTraceElement>? = null,
    var extraMessage: String = ""
)
