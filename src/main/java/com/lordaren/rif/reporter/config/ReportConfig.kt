/*
 * Holds one shared, reassignable logger that defaults to LogUtilLogger.
 */
package com.lordaren.rif.reporter.config

import app.logging.LogUtilLogger
import app.logging.Logger2

/**
 * 上报配置
 */
class ReportConfig {
    companion object {
        var logger: Logger2 = LogUtilLogger()
    }
}
