/*
 * Builds a lazily created coroutine scope on the given dispatcher. Uncaught exceptions in it are
 * logged and reported, and in debug they are rethrown. The SupervisorJob keeps one failed child
 * from cancelling its siblings or the scope.
 */
package com.lordaren.live_union_mic.mic.provider

import com.lordaren.live_union_mic.mic.MicLinker
import com.lordaren.live_union_mic.mic.reporter.ReporterProvider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import mic.contract.ScopeHolder

class MicLinkCoroutineProvider(tag: String, dispatcher: CoroutineDispatcher) : ScopeHolder {

    private class LoggingExceptionHandler(
        private val provider: MicLinkCoroutineProvider
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * Logging and reporting happen before the debug check, so both still run when the
         * exception is rethrown.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogProvider.e(provider.logTag, "CoroutineExceptionHandler", exception)
            ReporterProvider.reportException(MicLinker.config.reportInfo(), exception)
            if (EnvProvider.isDebug) {
                throw exception
            }
        }

    }

    /**
     * This is the sub-tag for handler logs; for example, tag "Room" gives
     * "Room-CoroutineProvider".
     */
    private val logTag = "$tag-CoroutineProvider"

    private val exceptionHandler by lazy {
        LoggingExceptionHandler(this)
    }

    /**
     * The scope is created on first access, and coroutineScope returns this same instance.
     */
    override val scope: CoroutineScope by lazy {
        CoroutineScope(
            SupervisorJob() + dispatcher + exceptionHandler
        )
    }

    val coroutineScope: CoroutineScope
        get() = scope

}
