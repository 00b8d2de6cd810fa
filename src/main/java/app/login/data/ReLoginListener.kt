/*
 * Re-login callback: an AccountCredential when ready, else a code and optional message.
 */
package app.login.data

/**
 * 重登回调
 */
interface ReLoginListener {
    fun onCredentialReady(credential: AccountCredential)

    fun onError(code: Int, message: String?)
}
