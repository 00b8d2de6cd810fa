/*
 * Static logging facade that fetches LogService from ServiceManager on first use and forwards each
 * level to it. While the lookup yields null, calls are dropped and the lookup is retried on the
 * next call.
 */
package logging2

import com.lordaren.rif.service.ServiceManager
import com.lordaren.rif.service.log.LogService

object AppLog {
    @JvmField
    var logService: LogService? = null

    @JvmStatic
    fun debug(tag: String, message: String?) {
        ensureService()
        logService?.d(tag, message)
    }

    @JvmStatic
    fun info(tag: String, message: String?) {
        ensureService()
        logService?.i(tag, message)
    }

    /** info and error under the short names some callers use. */
    @JvmStatic
    fun d(tag: String, message: String?) = debug(tag, message)

    @JvmStatic
    fun i(tag: String, message: String?) = info(tag, message)

    @JvmStatic
    fun e(tag: String, message: String?) = error(tag, message)

    @JvmStatic
    fun warn(tag: String, message: String?) {
        ensureService()
        logService?.w(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String?) {
        ensureService()
        logService?.e(tag, message)
    }

    @JvmStatic
    fun errorWithCause(tag: String, message: String?, cause: Throwable?) {
        ensureService()
        logService?.e(tag, message, cause)
    }

    /**
     * onResult is handed to the service. With no service it is never invoked.
     */
    fun report(id: Long, onResult: (Boolean) -> Unit) {
        ensureService()
        logService?.report(id, onResult)
    }

    /**
     * Looks the service up only while the field is null, so a service assigned directly through
     * the JvmField is kept.
     */
    fun ensureService() {
        if (logService == null) {
            logService = ServiceManager.getService(LogService::class.java)
        }
    }
}
