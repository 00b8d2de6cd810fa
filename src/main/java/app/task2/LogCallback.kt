/*
 * Receives the download library's log messages, one method per severity.
 */
package app.task2

interface LogCallback {
    fun debugLog(message: String?)

    fun errorLog(message: String?)

    fun infoLog(message: String?)

    fun traceLog(message: String?)

    fun warnLog(message: String?)
}
