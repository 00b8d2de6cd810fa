/*
 * Holds process-wide push singletons: the click report manager and push module config are read
 * once when the companion initialises, and each reporter, business and settings object is built on
 * first access and then reused.
 */
package com.tencent.ralroza.business

import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.wesing.PushModuleInit
import com.tencent.ralroza.business.reporter.PushNewReporter
import com.tencent.ralroza.business.reporter.PushReportV3
import com.tencent.ralroza.business.reporter.PushReporter
import netconfig.NetConfig
import reporting.RensaLorAgent

class PushContext {
    companion object {
        private val clickReportManager = ClickReportManager.getInstance()

        /**
         * Read only once, at companion initialisation; if the handler is still null then, this
         * stays null and the WNS reporter below is built with null.
         */
        val pushModuleConfig: NetConfig? = PushModuleInit.handler

        /** The push module's config under the name the FCM token upload uses for its WNS client. */
        val reportManager: NetConfig?
            get() = pushModuleConfig

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create one
         * instance; both click reporters share one manager.
         */
        private val pushReporterLazy = lazy { PushReporter(clickReportManager) }

        @JvmStatic
        val pushReporter: PushReporter
            get() = pushReporterLazy.value

        private val pushNewReporterLazy = lazy { PushNewReporter(clickReportManager) }

        @JvmStatic
        val pushNewReporter: PushNewReporter
            get() = pushNewReporterLazy.value

        private val pushBusinessLazy = lazy { PushBusiness() }

        @JvmStatic
        val pushBusiness: PushBusiness
            get() = pushBusinessLazy.value

        private val pushReportV3Lazy = lazy { PushReportV3() }

        val pushReportV3: PushReportV3
            get() = pushReportV3Lazy.value

        /**
         * Uses the config captured at initialisation, not any later handler value.
         */
        private val wnsPushReporterLazy = lazy { RensaLorAgent(pushModuleConfig) }

        val wnsPushReporter: RensaLorAgent
            get() = wnsPushReporterLazy.value

        private val pushSettingsLazy = lazy { PushSettings() }

        @JvmStatic
        val pushSettings: PushSettings
            get() = pushSettingsLazy.value
    }
}
