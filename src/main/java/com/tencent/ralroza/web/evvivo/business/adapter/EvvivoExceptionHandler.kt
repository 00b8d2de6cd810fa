/*
 * Extends the Hippy default exception handler so that JS and native exceptions, after the default
 * handling runs, are also reported to EvvivoReporter, CatchedThrowable and the loader context's
 * reporterV2. Project name and version come from EvvivoLoaderContext.logger, which may be null. JS
 * errors are sent to reporterV2 with code 200 and native errors with code 100.
 */
package com.tencent.ralroza.web.evvivo.business.adapter

import app.evvivo.report.EvvivoReporter
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.reborn.CatchedThrowable
import com.tencent.karaoke.util.StringUtil
import com.tencent.kg.evvivo.loader.EvvivoLoaderContext
import com.tencent.mtt.hippy.adapter.exception.DefaultExceptionHandler
import com.tencent.mtt.hippy.common.HippyJsException
import java.io.PrintWriter
import java.io.StringWriter

class EvvivoExceptionHandler : DefaultExceptionHandler() {

    override fun handleBackgroundTracing(details: String) {
        super.handleBackgroundTracing(details)
    }
    override fun handleJsException(exception: HippyJsException?) {
        super.handleJsException(exception)
        val projectContext = EvvivoLoaderContext.logger
        // When exception is null, toString() gives "null". When logger is null, projectName is
        // passed as null.
        EvvivoReporter.reportException(projectContext?.projectName, exception.toString(), false)
        // A new HippyJsException is built so that the message and stack both end in
        // ",<projectName>_<version>", which tags each report with the loaded project.
        CatchedThrowable.reportCatched(
            Thread.currentThread(),
            HippyJsException(
                "${exception?.message},${projectContext?.projectName}_${projectContext?.version}",
                "${exception?.stack},${projectContext?.projectName}_${projectContext?.version}"
            ),
            "Evvivo handleJsException"
        )
        // A null message becomes an empty string.
        EvvivoLoaderContext.reporterV2.reportError(200, exception?.message ?: "")
    }

    override fun handleNativeException(e: Exception, haveCaught: Boolean) {
        super.handleNativeException(e, haveCaught)
        LogUtil.w(
            TAG,
            "HandleNativeException callback info is ${EvvivoLoaderContext.userInfo?.first} object is ${EvvivoLoaderContext.userInfo?.second}"
        )
        val projectContext = EvvivoLoaderContext.logger
        // Falls back to an empty project name when logger is null or its name is empty.
        EvvivoReporter.reportException(
            if (projectContext != null && !StringUtil.isEmpty(projectContext.projectName))projectContext.projectName else "",
            e.toString(),
            haveCaught
        )
        val writer = StringWriter()
        // Captures the full stack trace text through a StringWriter. If printing throws, only
        // e.toString() is reported.
        val errorString = try {
            e.printStackTrace(PrintWriter(writer))
            writer.toString()
        } catch (ex: Exception) {
            e.toString()
        }
        CatchedThrowable.reportCatched(Thread.currentThread(), e, "evvivo handleNativeException")
        // userInfo?.first is sent as extra context and is null when userInfo is unset.
        EvvivoLoaderContext.reporterV2.reportError(100, errorString, EvvivoLoaderContext.userInfo?.first)
    }

    companion object {
        private const val TAG = "KGEvvivoExceptionHandler"
    }
}
