/*
 * Sign-in callback delivering an AccountChallenge, or an error whose message is non-null.
 */
package app.login.data

/**
 * 登录回调
 */
interface SignInListener {
    fun onAccountInfo(accountInfo: AccountChallenge)

    fun onError(code: Int, message: String)
}
