package app.login2

import android.content.Context
import android.content.SharedPreferences
import util.log.Logger2

/**
 * This is one process-wide mutable holder; every field can be reassigned at any time.
 */
object SdkConfig {
    var context: Context? = null
    var preferences: SharedPreferences? = null
    var deviceInfo: DeviceInfo? = null
    var accountInfo: AccountInfo? = null
    var initialized: Boolean = false
    /**
     * That is 300 000 ms, which is five minutes.
     */
    var timeoutMillis: Long = 300_000L
    var retryCount: Int = 3
    var enabled: Boolean = true
    /**
     * By default all log calls are discarded until another Logger2 is assigned.
     */
    @JvmField
    var logger: Logger2 = object: Logger2 {
        override fun e(tag: String, message: String) {
            // NOP
        }
        
        override fun i(tag: String, message: String) {
            // NOP
        }
        
        override fun w(tag: String, message: String) {
            // NOP
        }
    }

    /** The same logger, for the callers that ask for it with a call. */
    fun getLogger(): Logger2 = logger
}
