/*
 * Starts coroutines through the continuation interceptor of their completion's context rather than
 * on the calling thread. Each start method creates or takes a continuation, intercepts it and
 * resumes it cancellably with Unit. Anything thrown during creation, interception or that first
 * resume goes to resumeWithException, which both fails completion and rethrows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * 以可取消方式分派启动协程的工具方法；启动失败时把异常交给 completion 后再抛出。
 */
object CoroutineUtils {
    @JvmStatic
    fun <T> startCoroutineWith(block: suspend () -> T, completion: Continuation<T>) {
        try {
            val interceptedContinuation = block.createCoroutineUnintercepted(completion).intercepted()
            interceptedContinuation.resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            resumeWithException(completion, e)
        }
    }

    /**
     * onCancellation is forwarded as given to resumeCancellableWith.
     */
    @JvmStatic
    fun <R, T> startCoroutineWithReceiver(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>,
        onCancellation: ((Throwable) -> Unit)? = null,
    ) {
        try {
            val interceptedContinuation = block.createCoroutineUnintercepted(receiver, completion).intercepted()
            interceptedContinuation.resumeCancellableWith(Result.success(Unit), onCancellation)
        } catch (e: Throwable) {
            resumeWithException(completion, e)
        }
    }

    /**
     * The continuation is already created, so only interception and the first resume can fail
     * here. The failure goes to completion, not to continuation.
     */
    @JvmStatic
    fun startCoroutineSafely(continuation: Continuation<Unit>, completion: Continuation<*>) {
        try {
            val interceptedContinuation = continuation.intercepted()
            interceptedContinuation.resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            resumeWithException(completion, e)
        }
    }

    /**
     * Resumes continuation with the failure and then rethrows, so the caller of a start method
     * sees the exception as well. continuation must not have been resumed before this call.
     */
    @JvmStatic
    fun resumeWithException(continuation: Continuation<*>, throwable: Throwable) {
        continuation.resumeWith(Result.failure(throwable))
        throw throwable
    }
}
