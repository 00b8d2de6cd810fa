/*
 * Turns a coroutine's resumption into a single nullable onResult call, run in
 * EmptyCoroutineContext.
 */
package com.tencent.ralroza.web.h5.process

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class CallbackContinuation<T> : Continuation<T> {
    abstract fun onResult(
        result: T?,
    )

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(
        result: Result<T>,
    ) {
        // A failure's exception is dropped and arrives as null, exactly like a successful null, so
        // onResult cannot tell them apart.
        onResult(
            if (result.isFailure) {
                null
            } else {
                result.getOrNull()
            },
        )
    }
}
