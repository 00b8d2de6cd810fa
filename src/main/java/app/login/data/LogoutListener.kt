/*
 * Logout callback; both outcomes get the LogoutRequest, success also a nullable LogoutResult.
 */
package app.login.data

/**
 * 登出回调
 */
interface LogoutListener {
    fun onLogoutSuccess(logoutResult: LogoutResult?, request: LogoutRequest)

    fun onLogoutFailed(request: LogoutRequest)
}
