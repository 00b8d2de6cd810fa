/*
 * Converts a Thread and a Throwable to and from the ThreadInfo and ThrowableInfo records. This
 * lets a crash be written out and later rebuilt for reporting.
 */
package com.tencent.ralroza.store

import com.lordaren.base.util.ProcessUtil2

fun Thread.applyThreadInfo(threadInfo: ThreadInfo) {
    this.name = threadInfo.name
    this.priority = threadInfo.priority
}

fun Thread.toThreadInfo(): ThreadInfo = ThreadInfo(this.name, this.priority)

/**
 * Only the stack trace is copied back. The message has to be given when the Throwable is
 * constructed.
 */
fun Throwable.applyThrowableInfo(throwableInfo: ThrowableInfo) {
    this.stackTrace = throwableInfo.crashStack
}

/**
 * A null message is stored as an empty string. The process name and time are read when this runs,
 * not taken from the throwable.
 */
fun Throwable.toThrowableInfo(): ThrowableInfo = if (this.message == null) {
    ThrowableInfo(ProcessUtil2.getCurrentProcessName(), System.currentTimeMillis(), this.stackTrace, "")
} else {
    ThrowableInfo(ProcessUtil2.getCurrentProcessName(), System.currentTimeMillis(), this.stackTrace, this.message!!)
}
