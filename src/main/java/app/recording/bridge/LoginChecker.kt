/*
 * Lets the recording ask the app for a login check; RecordServiceFacade inherits it.
 */
package app.recording.bridge

import android.app.Activity
import app.login5.LoginState
import app.login5.ProgressCallback

interface LoginChecker {
    fun checkAndShowLoginDialog(
        activity: Activity?,
        param: LoginState?,
        listener: ProgressCallback?
    ): Boolean
}
