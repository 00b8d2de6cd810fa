/*
 * Adds Flow helpers that turn upstream failures into ResultException callbacks and start
 * collecting a flow as a launched coroutine, returning its Job. The catchResult variants are meant
 * to sit upstream of a collectResult call, so errors reach the callback instead of cancelling the
 * collector.
 */
package com.lordaren.module.network.core

import com.lordaren.module.network.response.ResultException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

// ResultException is passed through, any other Exception is wrapped with code -999; non-Exception throwables are rethrown.
fun <T> Flow<T>.catchResult(action: suspend (ResultException) -> Unit): Flow<T> =
    catch { cause: Throwable ->
        when (cause) {
            is ResultException -> action(cause)
            is Exception -> action(ResultException(-999, "$cause", null))
            else -> throw cause
        }
    }

/** catchResult for callers that take the failure's code and message. */
fun <T> Flow<T>.catchResult(action: suspend (Int, String) -> Unit): Flow<T> =
    catchResult { e: ResultException -> action(e.errorCode, e.errorMsg) }

/**
 * Launches in the scope, then runs the whole collection inside the given context, so actions use
 * its dispatcher while the scope still owns cancellation.
 */
fun <T> Flow<T>.collectResult(scope: CoroutineScope, context: CoroutineContext, action: suspend (value: T) -> Unit): Job =
    scope.launch {
        withContext(context) {
            collect { action(it) }
        }
    }

/**
 * Collects in the scope's own context.
 */
fun <T> Flow<T>.collectResult(scope: CoroutineScope, action: suspend (value: T) -> Unit): Job =
    scope.launch {
        collect { action(it) }
    }

/**
 * Builds a fresh scope from the context on each call, so the returned Job is the only handle for
 * cancelling it.
 */
fun <T> Flow<T>.collectResult(context: CoroutineContext, action: suspend (value: T) -> Unit): Job =
    CoroutineScope(context).launch {
        collect { action(it) }
    }
