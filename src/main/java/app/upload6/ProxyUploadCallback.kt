/*
 * Base class for proxied upload callbacks keyed by method id: success with result, progress over
 * total, and error with code, message and cookie Bundle.
 */
package app.upload6

import android.os.Bundle

abstract class ProxyUploadCallback {
    abstract fun onProxyUploadSucceed(methodId: String, result: Any?)
    abstract fun onProxyUploadProgress(methodId: String, progress: Long, total: Long)
    abstract fun onProxyUploadError(mehtodId: String, what: Int, msg: String?, cookie: Bundle?)
}
