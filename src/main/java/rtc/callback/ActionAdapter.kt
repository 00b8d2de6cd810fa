/*
 * Adapts the ResultCallback interface onto a CallbackHolder by forwarding each event with
 * unchanged arguments. onSuccess maps to notifySuccess, and both failure and error keep their
 * names.
 */
package rtc.callback

import androidx.annotation.RestrictTo
import rtc.data.ErrorInfo2

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class ActionAdapter(val action: CallbackHolder) : ResultCallback {

    override fun notifyFailure(role: Int, controlId: String?) {
        action.notifyFailure(role, controlId)
    }

    override fun notifyError(role: Int, controlId: String?, error: ErrorInfo2) {
        action.notifyError(role, controlId, error)
    }

    override fun onSuccess(role: Int, controlId: String?) {
        action.notifySuccess(role, controlId)
    }
}
