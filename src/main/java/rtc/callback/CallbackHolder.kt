/*
 * Holds three optional lambdas that the notify methods invoke. An unset lambda makes its notify
 * call a silent no-op, and failures are routed to resultCallback.
 */
package rtc.callback

import rtc.data.ErrorInfo2

class CallbackHolder {
    var successCallback: ((Int, String?) -> Unit)? = null
    var errorCallback: ((Int, String?, ErrorInfo2) -> Unit)? = null
    var resultCallback: ((Int, String?) -> Unit)? = null

    fun notifyFailure(role: Int, controlRole: String?) {
        resultCallback?.invoke(role, controlRole)
    }

    fun notifyError(role: Int, controlRole: String?, error: ErrorInfo2) {
        errorCallback?.invoke(role, controlRole, error)
    }

    fun notifySuccess(role: Int, controlRole: String?) {
        successCallback?.invoke(role, controlRole)
    }
}
