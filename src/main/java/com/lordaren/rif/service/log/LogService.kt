package com.lordaren.rif.service.log

import com.lordaren.rif.service.Service2

/**
 * Log service of the live framework, registered in [com.lordaren.rif.service.ServiceManager].
 */
interface LogService : Service2 {

    fun v(tag: String?, message: String?)

    fun v(tag: String?, message: String?, throwable: Throwable?)

    fun d(tag: String?, message: String?)

    fun d(tag: String?, message: String?, throwable: Throwable?)

    fun i(tag: String?, message: String?)

    fun i(tag: String?, message: String?, throwable: Throwable?)

    fun w(tag: String?, message: String?)

    fun w(tag: String?, message: String?, throwable: Throwable?)

    fun e(tag: String?, message: String?)

    fun e(tag: String?, message: String?, throwable: Throwable?)

    /**
     * Deletes the log files.
     */
    fun clear()

    /**
     * Merges the log files before an upload.
     */
    fun mergeLog()

    /**
     * Uploads the logs of the last [duration] milliseconds; [onResult] tells whether it succeeded.
     */
    fun report(duration: Long, onResult: (Boolean) -> Unit)
}
