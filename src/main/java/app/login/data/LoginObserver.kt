/*
 * Login callback: an AccountInfoHolder on success, a code and nullable message on failure.
 */
package app.login.data

/**
 * 登录监听
 */
interface LoginObserver {
    fun onLoginSuccess(accountInfo: AccountInfoHolder)

    fun onLoginFailed(code: Int, message: String?)
}
