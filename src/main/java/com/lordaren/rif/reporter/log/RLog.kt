/*
 * Forwards log calls to ReportConfig.logger only when the current ReportEnv is in debug mode, and
 * prefixes every tag with "ReportLog-".
 */
package com.lordaren.rif.reporter.log

import com.lordaren.rif.reporter.config.ReportConfig
import com.lordaren.rif.reporter.env.ReportEnv

object RLog {

    @JvmStatic
    fun d(tag: String, msg: String) {
        // isDebug is read on every call, so logging follows a later ReportEnv.init; under the
        // default environment nothing is written.
        if (!ReportEnv.g().isDebug) return
        ReportConfig.logger.d("ReportLog-$tag", msg)
    }

    @JvmStatic
    fun w(tag: String, msg: String) {
        if (!ReportEnv.g().isDebug) return
        ReportConfig.logger.w("ReportLog-$tag", msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        if (!ReportEnv.g().isDebug) return
        ReportConfig.logger.e("ReportLog-$tag", msg)
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        if (!ReportEnv.g().isDebug) return
        ReportConfig.logger.i("ReportLog-$tag", msg)
    }
}
