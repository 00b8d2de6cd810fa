/*
 * Builds a report key through a fixed-order chain: page, main module, sub module, operation, then
 * build. Each step returns only the next step's interface, so calls must come in that order. The
 * singleton's page() starts a fresh Builder, so chains share no state; that one Builder implements
 * all five steps and just stores each name.
 */
package com.lordaren.rif.service.statistics.builder

import com.lordaren.rif.config.ConfigManager
import com.lordaren.rif.config.statistics.StatisticsConfig
import com.lordaren.rif.service.statistics.ReportParam

object ReportBuilder : IReportPage {

    override fun page(name: String?): IReportMainModule {
        return Builder().page(name)
    }

    class Builder : IReportPage, IReportMainModule, IReportSubModule, IReportOperation, IReportBuilder {

        private var page: String? = null

        private var mainModule: String? = null

        private var subModule: String? = null

        private var operation: String? = null

        /**
         * Read from StatisticsConfig on the first build() and kept for this Builder; 0 when the
         * config or its id is missing.
         */
        private val projectId by lazy {
            ConfigManager.get(StatisticsConfig::class.java)?.projectId ?: 0
        }

        override fun page(name: String?): IReportMainModule {
            page = name
            return this
        }

        override fun mainModule(name: String?): IReportSubModule {
            mainModule = name
            return this
        }

        override fun subModule(name: String?): IReportOperation {
            subModule = name
            return this
        }

        override fun operation(name: String?): IReportBuilder {
            operation = name
            return this
        }

        override fun build(): ReportParam {
            // Empty or missing parts are written as "null".
            val key = StringBuilder()
                .append(page?.ifEmpty { null } ?: NULL)
                .append(SEPARATOR)
                .append(mainModule?.ifEmpty { null } ?: NULL)
                .append(SEPARATOR)
                .append(subModule?.ifEmpty { null } ?: NULL)
                .append(SEPARATOR)
                .append(operation?.ifEmpty { null } ?: NULL)
                .append(SEPARATOR)
                .append(projectId)
                .toString()
            // Example: page "home", mainModule "", no subModule, operation "click" and projectId 7
            // give "home#null#null#click#7".
            return ReportParam(key)
        }

        companion object {

            private const val SEPARATOR = "#"

            private const val NULL = "null"
        }

    }

}
