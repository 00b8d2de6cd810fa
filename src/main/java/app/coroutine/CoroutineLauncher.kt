/*
 * Runs suspend blocks at once on the caller's thread, with no dispatcher, and turns their outcome
 * into a value, a thrown exception or COROUTINE_SUSPENDED. The two undispatchedResult methods
 * drive a ScopeCoroutine: the block is invoked with the scope as its continuation, a synchronous
 * result is handed to makeCompletingOnce, and the state that call returns decides what the method
 * returns. The three start methods instead take a completion continuation and resume it with the
 * synchronous success or failure. When the block suspends, they return without resuming anything.
 * The file-level Suppress is what lets this code reach internal kotlinx.coroutines members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.a2_2
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

/**
 * 在当前线程以不分派方式启动协程的工具。
 */
object CoroutineLauncher {
    @JvmStatic
    fun <T, R> undispatchedResult(scope: ScopeCoroutine<in T>, receiver: R, block: suspend R.() -> T): Any? {
        // Casting the suspend lambda to a plain two-argument function calls it directly with the
        // scope as continuation, so the block starts on this thread. A throw is wrapped as
        // CompletedExceptionally instead of escaping, so it still goes through makeCompletingOnce.
        val result = try {
            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, scope)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }
        // A suspended block has not finished, so the scope is not completed here.
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        // The state returned by makeCompletingOnce, not result itself, decides the outcome,
        // because the scope may already hold a different final state.
        val resultState = scope.makeCompletingOnce(result)
        return if (resultState === a2_2.b) {
            COROUTINE_SUSPENDED
        } else if (resultState is CompletedExceptionally) {
            // The cause recorded in the scope's final state is rethrown to the caller.
            throw resultState.cause
        } else {
            a2_2.h(resultState)
        }
    }

    /**
     * Same flow as undispatchedResult, except that a timeout raised by this very scope is not
     * rethrown; the block's own outcome is used instead.
     */
    @JvmStatic
    fun <T, R> undispatchedResultOrTimeout(scope: ScopeCoroutine<in T>, receiver: R, block: suspend R.() -> T): Any? {
        val result = try {
            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, scope)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val resultState = scope.makeCompletingOnce(result)
        return if (resultState === a2_2.b) {
            COROUTINE_SUSPENDED
        } else if (resultState is CompletedExceptionally) {
            val cause = resultState.cause
            // Only a TimeoutCancellationException whose coroutine is this scope is absorbed.
            // Example: the scope timed out but the block returned 5 synchronously, so 5 is
            // returned; had the block thrown E, E is thrown. Other causes are always rethrown.
            if (cause is TimeoutCancellationException && cause.coroutine === scope) {
                if (result is CompletedExceptionally) {
                    throw result.cause
                }
                result
            } else {
                throw cause
            }
        } else {
            a2_2.h(resultState)
        }
    }

    /**
     * The block runs on the current thread without interception. A synchronous return resumes
     * completion with success, and a throw resumes it with failure.
     */
    @JvmStatic
    fun <T> startUndispatched(block: suspend () -> T, completion: Continuation<T>) {
        // completion is passed through probeCoroutineCreated so coroutine debug probes can see the
        // new coroutine, and the returned continuation is the one used from then on.
        val completionT = probeCoroutineCreated(completion)
        val result = try {
            (block as Function1<Continuation<T>, Any?>).invoke(completionT)
        } catch (e: Throwable) {
            // The early return after resuming with failure keeps completion from being resumed a
            // second time below.
            completionT.resumeWith(Result.failure(e))
            return
        }
        if (result === COROUTINE_SUSPENDED) return
        completionT.resumeWith(Result.success(result as T))
    }

    /**
     * Like startUndispatched but with a receiver, and the thread-context elements of completion's
     * context are installed only for the duration of the first synchronous run.
     */
    @JvmStatic
    fun <R, T> startUndispatchedWithReceiver(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
        val completionT = probeCoroutineCreated(completion)
        val result = try {
            val context = completion.context
            // The old value returned here is what restoreThreadContext needs. The finally block
            // restores it whether the block returns, suspends or throws.
            val oldValue = updateThreadContext(context, null)
            try {
                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, completionT)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            completionT.resumeWith(Result.failure(e))
            return
        }
        if (result === COROUTINE_SUSPENDED) return
        completionT.resumeWith(Result.success(@Suppress("UNCHECKED_CAST") (result as T)))
    }

    /**
     * Same flow as startUndispatchedWithReceiver, but the thread context is left untouched.
     */
    @JvmStatic
    fun <R, T> startCoroutineWithReceiverNow(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
        val completionT = probeCoroutineCreated(completion)
        val result = try {
            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, completionT)
        } catch (e: Throwable) {
            completionT.resumeWith(Result.failure(e))
            return
        }
        if (result === COROUTINE_SUSPENDED) return
        completionT.resumeWith(Result.success(@Suppress("UNCHECKED_CAST") (result as T)))
    }
}
