/*
 * Holds shared loader state in a companion object. Each field is @Volatile so writes are visible
 * across threads, but each field is updated on its own, with no atomicity across fields. The
 * reporter is built lazily on first access, and every accessor returns that same instance.
 */
package com.tencent.kg.evvivo.loader

import garlerio.EvvivoBusinessBundleInfo
import app.evvivo.report.EvvivoReporterV2
import kotlin.jvm.Volatile

class EvvivoLoaderContext {
    companion object {
        @Volatile
        var logger: EvvivoBusinessBundleInfo? = null

        @Volatile
        var initialized: Boolean = false

        @Volatile
        var debugMode: Boolean = false

        @Volatile
        var channelName: String = ""

        @Volatile
        var userInfo: Pair<String, Any>? = null

        @JvmStatic
        val evvivoReporterV2: EvvivoReporterV2 by lazy {
            EvvivoReporterV2()
        }

        /** The reporter under the names its callers use. */
        @JvmStatic
        val reporterV2: EvvivoReporterV2
            get() = evvivoReporterV2

        val reporterLazy: EvvivoReporterV2
            /**
             * The JVM name avoids a clash with getReporterLazy(), which would compile to the same
             * getter name.
             */
            @JvmName("reporterLazyValue") get() = evvivoReporterV2

        @JvmStatic
        fun getReporterLazy(): EvvivoReporterV2 = evvivoReporterV2
    }
}
