/*
 * Defines a log output that prints a LogState with any number of nullable messages.
 */
package logger

import com.tencent.rmonitor.common.logger.LogState

interface LogPrinter {
    fun print(state: LogState, vararg messages: String?)
}
