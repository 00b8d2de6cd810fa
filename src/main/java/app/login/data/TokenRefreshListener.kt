/*
 * Token refresh callback: a fresh AccountSnapshot, or a code with optional message.
 */
package app.login.data

/**
 * Token刷新回调
 */
interface TokenRefreshListener {
    fun onTokenRefreshed(accountSnapshot: AccountSnapshot)

    fun onError(code: Int, message: String?)
}
