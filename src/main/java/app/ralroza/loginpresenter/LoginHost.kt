/*
 * Callbacks a login host provides: result, dialog hiding, progress, retry, activity, and optional
 * no-op channel hooks.
 */
package app.ralroza.loginpresenter

import android.app.Activity

interface LoginHost {
    fun onLoginResult(code: Int, subCode: Int, message: String)

    fun hideLoginDialog()

    fun isLoginInProgress(): Boolean

    fun onLoginRetry()

    fun getHostActivity(): Activity?

    fun onChannelSelected(i: Int) {
    }

    fun onChannelChanged(i: Int) {
    }
}
