/*
 * Contract for a login-status service: it reports the current status, which may be null, and
 * reacts to login start, stop, logout, retry and account change.
 */
package preload

import services.Service2
import com.tencent.wesing.module.WnsClientConstant

interface PreloadLoginView : Service2 {
    fun getLoginStatus(): WnsClientConstant.ELoginStatus?
    fun onLoginStart()
    fun onLoginStop()
    fun onLogout()
    fun onRetry()
    fun onAccountChange(account: String?)
}
