/*
 * Result callback where each event carries a role and an optional control id.
 */
package rtc.callback

import rtc.data.ErrorInfo2

interface ResultCallback {
    fun notifyFailure(role: Int, controlId: String?)
    fun notifyError(role: Int, controlId: String?, error: ErrorInfo2)
    fun onSuccess(role: Int, controlId: String?)
}
